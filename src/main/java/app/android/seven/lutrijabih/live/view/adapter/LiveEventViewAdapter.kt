/*
 * Shows the bets of a live match as a flat RecyclerView list of group headers and bet buttons. The
 * row type comes from which field of each entry is filled. Header clicks send a String and bet
 * clicks send three Strings to lambdas supplied by the screen. New data is swapped in with
 * setNewAdapterData, and the adapter sends no notification of its own.
 */
package app.android.seven.lutrijabih.live.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.android.seven.lutrijabih.databinding.ItemSingleBetBinding
import app.android.seven.lutrijabih.databinding.ItemSingleMatchBinding
import app.android.seven.lutrijabih.live.maper.LiveEventAdapterData
import app.android.seven.lutrijabih.live.view.adapter.viewHolder.EmptyItem
import app.android.seven.lutrijabih.live.view.adapter.viewHolder.LiveBetChildHolder
import app.android.seven.lutrijabih.live.view.adapter.viewHolder.LiveBetGroupHolder

class LiveEventViewAdapter(
    private var betList: List<LiveEventAdapterData>,
    private val headerClickListener: (String) -> Unit,
    private val betClickListener: (String, String, String) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        private const val HEADER_ITEM = 1
        private const val BODY_ITEM = 2
        private const val HIDDEN_ITEM_BUTTON = 3

    }

    override fun getItemCount(): Int = betList.size

    /**
     * The header wins. After that only a button whose isVisible is true gives a bet row, so a null
     * or invisible button gives a hidden placeholder.
     */
    override fun getItemViewType(position: Int): Int {
        val bet = betList[position]
        return when {
            bet.header != null -> HEADER_ITEM
            bet.button?.isVisible == true -> BODY_ITEM
            else -> HIDDEN_ITEM_BUTTON
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            HEADER_ITEM -> {
                val binding = ItemSingleMatchBinding.inflate(inflater, parent, false)
                LiveBetGroupHolder(binding, headerClickListener)
            }

            BODY_ITEM -> {
                val binding = ItemSingleBetBinding.inflate(inflater, parent, false)
                LiveBetChildHolder(binding, betClickListener)
            }

            else -> {
                // Placeholder rows are a bare View that is never bound.
                EmptyItem(View(parent.context))

            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The placeholder holder matches neither branch and is skipped.
        when (holder) {
            is LiveBetGroupHolder -> {
                val currentItem = getDataAtPosition(position)
                currentItem.header?.let { holder.bind(it) }

            }
            is LiveBetChildHolder -> {
                val currentItem = getDataAtPosition(position)
                currentItem.button?.let { holder.bind(it) }

            }
        }
    }

    // Get the data at the specified position
    fun getDataAtPosition(position: Int): LiveEventAdapterData {
        // Throws IndexOutOfBoundsException for a position outside the current list.
        return betList[position]
    }

    /**
     * This only swaps the reference. The RecyclerView keeps its old layout until the caller
     * notifies the adapter, and getItemCount already reports the new size before then.
     */
    fun setNewAdapterData(newData: List<LiveEventAdapterData>) {
        betList = newData
    }
}
