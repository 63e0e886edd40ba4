/*
 * Shows a list of ticket history items in a RecyclerView. Each row is inflated from the ticket
 * history layout and wrapped in an SmTicketHistoryHolder that gets the row click callback, then
 * filled through the holder's bind. updateData swaps in a whole new list.
 */
package app.android.seven.lutrijabih.pmsm.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.android.seven.lutrijabih.databinding.ItemTicketHistoryFinalBinding
import app.android.seven.lutrijabih.pmsm.mapper.TicketHistoryItem

class SmTicketHistoryAdapter(
    private var ticketList: List<TicketHistoryItem>,
    private val itemClickListener: (ticketHash: String, isCashOutType: Boolean, cashoutInProgress: Boolean) -> Unit
) : RecyclerView.Adapter<SmTicketHistoryHolder>() {

    override fun getItemCount(): Int {
        return ticketList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SmTicketHistoryHolder {
        val binding = ItemTicketHistoryFinalBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // No cash-out callback is passed, so the holder's cash-out listener stays null for these
        // rows.
        return SmTicketHistoryHolder(binding, itemClickListener)
    }

    override fun onBindViewHolder(holder: SmTicketHistoryHolder, position: Int) {
        holder.bind(ticketList[position])
    }

    fun updateData(tickets: List<TicketHistoryItem>) {
        ticketList = tickets
        // Every row is redrawn because no per-item diff is computed; the adapter keeps the given
        // list reference.
        notifyDataSetChanged()
    }
    fun isListEmpty(): Boolean = ticketList.isEmpty()
}
