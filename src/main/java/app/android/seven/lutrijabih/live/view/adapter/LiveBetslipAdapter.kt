/*
 * Feeds the live betslip RecyclerView. Each list entry becomes a bet row or a system row depending
 * on which field is set, and one footer row follows the entries. Rows with neither field become
 * empty placeholders. The stake and single-info settings are stored here and passed to every bet
 * row when it is bound, so changing them or the list triggers a full rebind.
 */
package app.android.seven.lutrijabih.live.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.android.seven.lutrijabih.databinding.BetslipFooterItemBinding
import app.android.seven.lutrijabih.databinding.BetslipLiveItemBinding
import app.android.seven.lutrijabih.databinding.SystemItemBinding
import app.android.seven.lutrijabih.live.maper.LiveBetslipData
import app.android.seven.lutrijabih.live.view.adapter.callback.LiveBetslipItemListener
import app.android.seven.lutrijabih.live.view.adapter.viewHolder.EmptyItem
import app.android.seven.lutrijabih.live.view.adapter.viewHolder.LiveBetslipItemHolder
import app.android.seven.lutrijabih.live.view.adapter.viewHolder.LiveClearBetslipItem
import app.android.seven.lutrijabih.live.view.adapter.viewHolder.LiveSystemHolder

/**
 * mListener goes to the bet rows and the footer; systemClickListener goes to the system rows.
 */
class LiveBetslipAdapter(
    private var liveBetslipDataList: List<LiveBetslipData>,
    private val mListener: LiveBetslipItemListener,
    private val systemClickListener: (Int, Boolean) -> Unit

) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val TYPE_LIVE_ITEM = 1
    private val TYPE_FOOTER = 2
    private val HIDDEN_ITEM = 3
    /**
     * Zero is the system row type and is distinct from the other three.
     */
    private var TYPE_SYSTEM_ITEM = 0


    /**
     * Shared by all bet rows; each setter below stores the value and rebinds every row.
     */
    private var showSingleInfo = false
    private var singleBetStake = 1.0
    /**
     * The footer is added only when there are entries. With 3 entries there are 4 rows and
     * position 3 is the footer; an empty list shows nothing at all, not even the footer.
     */
    override fun getItemCount(): Int {
        if (liveBetslipDataList.isEmpty()) {
            return 0
        } else
            return liveBetslipDataList.size + 1 // +1 for footer item
    }

    override fun getItemViewType(position: Int): Int {

        // getItem returns null only for the footer position, which is past the end of the list, so
        // null is the footer test.
        val item = getItem(position)
        if (item == null) {
            return TYPE_FOOTER
        }
        // betslipItem is checked first, so an entry with both fields set is shown as a bet row.
        return when {
            item.betslipItem != null -> TYPE_LIVE_ITEM
            item.systemItem != null -> TYPE_SYSTEM_ITEM
            else -> HIDDEN_ITEM
        }
    }

    /**
     * Any lookup exception, including an index past the end, becomes null, which the callers read
     * as the footer.
     */
    private fun getItem(position: Int): LiveBetslipData? {
        try {
            return liveBetslipDataList[position]
        } catch (e: Exception) {
            return null
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_FOOTER -> {
                val binding = BetslipFooterItemBinding.inflate(inflater, parent, false)
                LiveClearBetslipItem(binding)
            }
            TYPE_SYSTEM_ITEM -> {
                val systemBinding = SystemItemBinding.inflate(inflater, parent, false)
                LiveSystemHolder(systemBinding,systemClickListener)
            }
            TYPE_LIVE_ITEM -> {
                val binding = BetslipLiveItemBinding.inflate(inflater, parent, false)
                LiveBetslipItemHolder(binding, mListener)
            }
            else -> {
                // Hidden entries get a bare View with no binding, and onBindViewHolder leaves it
                // untouched.
                EmptyItem(View(parent.context))
            }
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LiveBetslipItemHolder) {
            // Both searches run on every bet-row bind. The second argument tells each row whether
            // any system entry exists, and the last gives the index of the first bet entry, so a
            // row can tell whether it is first. For the list [bet, bet, system], systemIndex is 2
            // and betslipItemIndex is 0.
            val systemIndex = liveBetslipDataList.indexOfFirst { it.systemItem != null }
            val betslipItemIndex = liveBetslipDataList.indexOfFirst { it.betslipItem != null }
            val betslipItem = liveBetslipDataList[position].betslipItem
            betslipItem?.let { item ->
                holder.bind(item, showSingleInfo, singleBetStake, systemIndex != -1, betslipItemIndex)
            }
        }else if (holder is LiveSystemHolder) {
            val systemItem = liveBetslipDataList[position].systemItem
            systemItem?.let { item ->
                holder.bind(item)
            }
        }else if (holder is LiveClearBetslipItem) {
            // The footer gets only the listener; it carries no data from the list.
            holder.bind(mListener)
        }
    }

    /**
     * The list is replaced, not copied, and the whole RecyclerView rebinds.
     */
    fun updateBetslipList(data: List<LiveBetslipData>) {
        liveBetslipDataList = data
        notifyDataSetChanged()
    }

    fun updateSingleInfo(showSingleInfo: Boolean) {
        this.showSingleInfo = showSingleInfo
        notifyDataSetChanged()
    }

    fun setSingleBetStake(singleBetStake: Double) {
        this.singleBetStake = singleBetStake
        notifyDataSetChanged()
    }

    /**
     * After this the count becomes 0, so the footer disappears as well.
     */
    fun removeItems() {
        liveBetslipDataList = emptyList()
        notifyDataSetChanged()
    }
}
