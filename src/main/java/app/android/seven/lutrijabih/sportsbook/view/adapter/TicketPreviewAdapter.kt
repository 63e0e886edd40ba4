/*
 * Renders TicketBet entries from the pmsm mapper as numbered rows with a footer row after them,
 * using the same item and footer layouts and holders as the live detail list. The footer's place
 * comes from the extra slot counted in getItemCount and tested in getItemViewType. Binding
 * switches on that same type, so only positions below the list size are bound as bet rows.
 */
package app.android.seven.lutrijabih.sportsbook.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.android.seven.lutrijabih.databinding.ItemTicketDetailFinalBinding
import app.android.seven.lutrijabih.databinding.ItemTicketDetailFooterBinding
import app.android.seven.lutrijabih.pmsm.mapper.TicketBet
import app.android.seven.lutrijabih.sportsbook.view.adapter.viewholder.TicketDetailFooterViewHolder
import app.android.seven.lutrijabih.sportsbook.view.adapter.viewholder.TicketDetailViewHolder

class TicketPreviewAdapter(private val adapterList: List<TicketBet>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The companion constants give every instance the same view type ids.
     */
    companion object {
        private const val TYPE_ITEM = 1
        private const val TYPE_FOOTER = 2
    }

    override fun getItemCount(): Int {
        return adapterList.size + 1 // +1 for the footer item
    }

    override fun getItemViewType(position: Int): Int {
        // With 2 bets, itemCount is 3, so position 2 is the footer and positions 0 and 1 are bets.
        return if (position == itemCount - 1) TYPE_FOOTER else TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_ITEM -> {
                val itemBinding = ItemTicketDetailFinalBinding.inflate(layoutInflater, parent, false)
                TicketDetailViewHolder(itemBinding)
            }

            TYPE_FOOTER -> {
                val footerBinding = ItemTicketDetailFooterBinding.inflate(layoutInflater, parent, false)
                TicketDetailFooterViewHolder(footerBinding)
            }

            else -> {
                val footerBinding = ItemTicketDetailFooterBinding.inflate(layoutInflater, parent, false)
                TicketDetailFooterViewHolder(footerBinding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is worked out again from the position instead of from the holder's class, and
        // the safe cast below still skips binding if the holder is not a TicketDetailViewHolder.
        when (getItemViewType(position)) {
            // TYPE_ITEM positions are below adapterList.size, so the index is in range, and
            // position + 1 gives a 1-based row number.
            TYPE_ITEM -> {
                (holder as? TicketDetailViewHolder)?.bind(adapterList[position], position + 1)
            }
            // For the footer, no data binding is needed besides the layout itself
        }
    }
}
