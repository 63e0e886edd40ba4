/*
 * Lists TicketItemData rows in a RecyclerView. Each TicketHistoryViewHolder gets the shared
 * TicketClickCallback when it is created, and bind fills it from the row's data. updateData
 * replaces the list and redraws every row.
 */
package app.android.seven.lutrijabih.sportsbook.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.android.seven.lutrijabih.databinding.ItemTicketHistoryFinalBinding
import app.android.seven.lutrijabih.sportsbook.callback.TicketClickCallback
import app.android.seven.lutrijabih.sportsbook.mapper.TicketItemData
import app.android.seven.lutrijabih.sportsbook.view.adapter.viewholder.TicketHistoryViewHolder

class TicketHistoryAdapter(
  private var adapterList:List<TicketItemData>,
  private var callback:TicketClickCallback
):RecyclerView.Adapter<TicketHistoryViewHolder>() {

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): TicketHistoryViewHolder {
    val binding = ItemTicketHistoryFinalBinding.inflate(LayoutInflater.from(parent.context),parent,false)
    // The same callback instance goes to every holder. Assigning a new callback would reach only
    // holders created afterwards.
    return TicketHistoryViewHolder(binding = binding,callback)
  }

  override fun getItemCount(): Int = adapterList.size

  override fun onBindViewHolder(
    holder: TicketHistoryViewHolder,
    position: Int
  ) {
    // Holders are reused across positions, so bind must overwrite every field a previous row set.
    holder.bind(adapterList[position])
  }

  /**
   * Stores the reference without copying it, then rebinds all visible rows.
   */
  fun updateData(tickets:List<TicketItemData>) {
    this.adapterList = tickets
    notifyDataSetChanged()
  }
}
