/*
 * Shows the bets of one ticket, followed by one footer row for cash-out. getItemViewType marks
 * only the last position as the footer, and onCreateViewHolder picks a holder for each type.
 * onBindViewHolder passes each bet with ticketUnits and a 1-based number, or passes the cash-out
 * state to the footer. The two update methods change cashOutInfo and isCashOutLoading and each
 * redraws all rows. showCashOut keeps its constructor value.
 */
package app.android.seven.lutrijabih.sportsbook.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.android.seven.lutrijabih.databinding.ItemTicketDetailFinalBinding
import app.android.seven.lutrijabih.databinding.ItemTicketDetailFooterBinding
import app.android.seven.lutrijabih.sportsbook.mapper.SMTicketData
import app.android.seven.lutrijabih.sportsbook.view.adapter.viewholder.TicketDetailFooterViewHolder
import app.android.seven.lutrijabih.sportsbook.view.adapter.viewholder.TicketDetailViewHolder

class TicketDetailAdapter(
  private val adapterList:List<SMTicketData.TicketBet>,
  private val ticketUnits: SMTicketData.TicketUnit,
  private var cashOutInfo:SMTicketData.Cashout?,
  private var showCashOut:Boolean,
  private var isCashOutLoading:Boolean,
  private val cashOutButtonListener:((Double)->Unit)
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  companion object{
    private const val TYPE_ITEM = 1
    private const val TYPE_FOOTER = 2
  }

  // One extra row for the cash-out footer
  override fun getItemCount(): Int = adapterList.size+1

  override fun getItemViewType(position: Int): Int {
    // With 3 bets itemCount is 4, so position 3 is the footer and positions 0–2 are bets. With no
    // bets the only row, 0, is the footer.
    return if(position == itemCount- 1)TYPE_FOOTER else TYPE_ITEM
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): RecyclerView.ViewHolder =when(viewType){
    TYPE_FOOTER->{
      val binding = ItemTicketDetailFooterBinding.inflate(LayoutInflater.from(parent.context),parent,false)
      // Every footer holder gets the same cashOutButtonListener.
      TicketDetailFooterViewHolder(binding = binding,cashOutButtonListener)
    }
    TYPE_ITEM->{
      val binding = ItemTicketDetailFinalBinding.inflate(LayoutInflater.from(parent.context),parent,false)
      TicketDetailViewHolder(binding = binding)
    }else ->{
      val binding = ItemTicketDetailFooterBinding.inflate(LayoutInflater.from(parent.context),parent,false)
      TicketDetailFooterViewHolder(binding = binding,cashOutButtonListener)
    }
  }

  override fun onBindViewHolder(
    holder: RecyclerView.ViewHolder,
    position: Int
  ) {
    // The bet is looked up only for item rows, because the footer position equals adapterList.size
    // and would be out of range.
    val currentList =if(getItemViewType(position)==TYPE_ITEM) adapterList[position] else null
    // Bet rows get position+1, so the first bet is numbered 1. The as? casts skip binding when the
    // holder does not match the row type.
    if(getItemViewType(position) == TYPE_ITEM){
    (holder as? TicketDetailViewHolder)?.bindSMTicket(currentList!!,ticketUnits,position+1)
    }else (holder as? TicketDetailFooterViewHolder)?.bindCashOut(cashOutInfo,isCashOutLoading,showCashOut)
  }

  /**
   * Replaces the cash-out data. notifyDataSetChanged rebinds every row, including the footer that
   * reads it.
   */
  fun updateCashOutInfo(newCashOutInfo:SMTicketData.Cashout) {
    this@TicketDetailAdapter.cashOutInfo = newCashOutInfo
    notifyDataSetChanged()
  }

  /**
   * The flag is read only when the footer is bound, so the full refresh is what makes the loader
   * appear or disappear.
   */
  fun showHideCashOutLoader(showIt:Boolean) {
    this@TicketDetailAdapter.isCashOutLoading = showIt
    notifyDataSetChanged()
  }
}
