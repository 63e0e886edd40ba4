/*
 * Shows a flat mixed list of market headers and outcome rows, where each entry becomes a visible
 * header, a visible outcome row or an empty placeholder. getItemViewType decides visibility from
 * the entry's activity and show flags. onCreateViewHolder builds the matching holder, and
 * onBindViewHolder binds by holder class. listUpdatedPos is shared between onItemChanged and
 * getItemViewType. It holds positions of inactive entries that must stay visible, and it overrides
 * the activity checks for those indices.
 */
package app.android.seven.lutrijabih.pmsm.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.android.seven.lutrijabih.databinding.ItemSingleBetBinding
import app.android.seven.lutrijabih.databinding.ItemSingleMatchBinding
import app.android.seven.lutrijabih.live.view.adapter.viewHolder.EmptyItem
import app.android.seven.lutrijabih.pmsm.callback.ExpandableAdapterClickListener
import app.android.seven.lutrijabih.pmsm.mapper.EventAdapterBodyData
import app.android.seven.lutrijabih.pmsm.mapper.EventAdapterHeaderData
import app.android.seven.lutrijabih.pmsm.view.viewholder.BetButtonItem
import app.android.seven.lutrijabih.pmsm.view.viewholder.BetHeaderItem

import timber.log.Timber

class OutcomesExpandableAdapter(
    private var marketData: MutableList<Any>,
    private val clickListener: ExpandableAdapterClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * HIDEN_ITEM_BUTTON and HIDEN_ITEM_HEADER both fall to the placeholder branch in
     * onCreateViewHolder. They only keep hidden headers and hidden rows apart as view types.
     */
    companion object {
        private const val HEADER_ITEM = 1
        private const val BODY_ITEM = 2
        private const val HIDEN_ITEM_BUTTON = 3
        private const val HIDEN_ITEM_HEADER = 4
    }

    // Positions that stay visible after an update even though their market is inactive
    private var listUpdatedPos = mutableSetOf<Int>()

    /**
     * A header is shown when active is 1 or its position is recorded, so an inactive header at
     * position 3 appears only after onItemChanged(3). A body row at a recorded position is shown
     * even when show is false. Otherwise it needs both show true and isMarketActive 1. Entries of
     * any other type are hidden.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            marketData[position] is EventAdapterHeaderData -> {
                if (((marketData[position] as EventAdapterHeaderData).active == 1) || listUpdatedPos.contains(
                        position
                    )
                )
                    HEADER_ITEM
                else
                    HIDEN_ITEM_HEADER
            }

            marketData[position] is EventAdapterBodyData -> {
                if (listUpdatedPos.contains(position))
                    BODY_ITEM
                else {
                    if (
                        (marketData[position] as EventAdapterBodyData).show &&
                        (marketData[position] as EventAdapterBodyData).isMarketActive == 1
                    )
                        BODY_ITEM
                    else HIDEN_ITEM_BUTTON
                }
            }

            else -> HIDEN_ITEM_BUTTON
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            HEADER_ITEM -> {
                val binding = ItemSingleMatchBinding.inflate(inflater, parent, false)
                val headerItem = BetHeaderItem(binding, clickListener)
                headerItem
            }

            BODY_ITEM -> {
                val binding = ItemSingleBetBinding.inflate(inflater, parent, false)
                val bodyItem = BetButtonItem(binding, clickListener)
                bodyItem
            }

            else -> {
                // Hidden and unknown types get a bare View with no layout, so they take up no
                // visible content.
                EmptyItem(View(parent.context))
            }
        }
    }

    /**
     * Dispatches on the holder class rather than the view type. The casts assume the entry at this
     * position still has the type it had when the holder was created. Placeholder holders are only
     * logged.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            holder is BetHeaderItem -> {
                holder.bind(marketData[position] as EventAdapterHeaderData)
            }

            holder is BetButtonItem -> {
                holder.bind(marketData[position] as EventAdapterBodyData)
            }

            else -> {
                Timber.e("POINT - onBindViewHolder: holder is empty item $holder.")
            }
        }
    }

    override fun getItemCount(): Int = marketData.size

    /**
     * Returns the raw entry, which may be either data class, so callers must check its type.
     */
    fun getDataAtPosition(position: Int) = marketData[position]

    /**
     * Records only entries that are inactive, because active ones are already visible through
     * getItemViewType. For header and body entries a position is never removed here. Removal
     * happens only when the entry at that index is of some other type.
     */
    fun onItemChanged(pos: Int) {
        when (marketData[pos]) {
            is EventAdapterHeaderData -> {
                if ((marketData[pos] as EventAdapterHeaderData).active != 1)
                    listUpdatedPos.add(pos)
            }

            is EventAdapterBodyData -> {
                if ((marketData[pos] as EventAdapterBodyData).isMarketActive != 1)
                    listUpdatedPos.add(pos)
            }

            else -> {
                listUpdatedPos.remove(pos)
            }
        }

        // Makes RecyclerView ask getItemViewType again, so the new visibility takes effect for
        // this row.
        notifyItemChanged(pos)
    }
}
