/*
 * Lists TicketBet objects from the pmsm response package as reoffer rows, with one footer row
 * after them. It uses the same footer scheme as the preview adapter but builds
 * TicketReofferViewHolder on the shared ticket item layout. Binding does not branch on view type;
 * it relies on the safe cast alone to skip the footer.
 */
package app.android.seven.lutrijabih.sportsbook.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.android.seven.lutrijabih.databinding.ItemTicketDetailFinalBinding
import app.android.seven.lutrijabih.databinding.ItemTicketDetailFooterBinding
import app.android.seven.lutrijabih.pmsm.response.TicketBet
import app.android.seven.lutrijabih.sportsbook.view.adapter.viewholder.TicketDetailFooterViewHolder
import app.android.seven.lutrijabih.sportsbook.view.adapter.viewholder.TicketReofferViewHolder

class TicketReofferAdapter(private val adapterList: List<TicketBet>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_ITEM = 1
        private const val TYPE_FOOTER = 2
    }

    override fun getItemCount(): Int {
        // The extra count is the footer, so an empty list still yields one row.
        return adapterList.size + 1 // +1 for the footer item
    }

    override fun getItemViewType(position: Int): Int {
        // The last position, adapterList.size, is always the footer.
        return if (position == itemCount - 1) TYPE_FOOTER else TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_ITEM -> {
                val itemBinding = ItemTicketDetailFinalBinding.inflate(layoutInflater, parent, false)
                // The item layout is shared with the detail adapters, but a reoffer-specific
                // holder binds it.
                TicketReofferViewHolder(itemBinding)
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

    /**
     * For the footer holder the safe cast gives null, so bind is not called and
     * adapterList[position] is not evaluated. That index would be one past the end of the list at
     * the footer position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder as? TicketReofferViewHolder)?.bind(adapterList[position], position + 1)
    }
}
