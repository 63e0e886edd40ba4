/*
 * Shows a list of bets followed by one footer row in a RecyclerView. getItemCount adds one slot
 * past the last bet, and getItemViewType marks that last slot as the footer. onCreateViewHolder
 * picks the layout and holder by that type, and onBindViewHolder fills only the bet rows. With an
 * empty list the adapter still shows the single footer.
 */
package app.android.seven.lutrijabih.sportsbook.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.android.seven.lutrijabih.databinding.ItemTicketDetailFinalBinding
import app.android.seven.lutrijabih.databinding.ItemTicketDetailFooterBinding
import app.android.seven.lutrijabih.sportsbook.mapper.SportBets
import app.android.seven.lutrijabih.sportsbook.view.adapter.viewholder.TicketDetailFooterViewHolder
import app.android.seven.lutrijabih.sportsbook.view.adapter.viewholder.TicketDetailViewHolder

class TicketLiveDetailAdapter(private val betList: List<SportBets>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These view type ids are only compared with each other inside this adapter, so their values
     * just have to differ.
     */
    private val TYPE_ITEM = 1
    private val TYPE_FOOTER = 2

    override fun getItemCount(): Int {
        return betList.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // For 3 bets itemCount is 4, so position 3 is the footer and positions 0 to 2 are bets.
        return if (position == itemCount - 1) TYPE_FOOTER else TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_ITEM) {
            val binding = ItemTicketDetailFinalBinding.inflate(inflater, parent, false)
            TicketDetailViewHolder(binding)
        } else {
            val binding = ItemTicketDetailFooterBinding.inflate(inflater, parent, false)
            TicketDetailFooterViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TicketDetailViewHolder) {
            // Bet rows get a 1-based number, so position 0 is bound as row 1.
            holder.bind(betList[position], position + 1)
        }
        // If it's the footer, do nothing
    }
}
