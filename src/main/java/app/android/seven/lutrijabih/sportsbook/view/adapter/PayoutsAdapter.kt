/*
 * Shows a list of PayoutData rows in a RecyclerView. Each holder inflates its own
 * ItemPayoutsBinding, and PayoutViewHolder.bind fills it from the row's PayoutData. updateData
 * swaps in a new list and redraws everything.
 */
package app.android.seven.lutrijabih.sportsbook.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.android.seven.lutrijabih.databinding.ItemPayoutsBinding
import app.android.seven.lutrijabih.sportsbook.mapper.PayoutData
import app.android.seven.lutrijabih.sportsbook.view.adapter.viewholder.PayoutViewHolder

class PayoutsAdapter(
  private var adapterList:List<PayoutData>
):RecyclerView.Adapter<PayoutViewHolder>() {

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): PayoutViewHolder {
    val binding = ItemPayoutsBinding.inflate(LayoutInflater.from(parent.context),parent,false)
    return PayoutViewHolder(binding = binding)
  }

  override fun getItemCount(): Int = adapterList.size

  override fun onBindViewHolder(
    holder: PayoutViewHolder,
    position: Int
  ) {
    // The position comes from RecyclerView and is always below getItemCount, so the index is
    // within adapterList.
    holder.bind(payout = adapterList[position])
  }

  /**
   * Only the reference is replaced; notifyDataSetChanged then forces a full rebind, with no
   * per-item animations.
   */
  fun updateData(payouts:List<PayoutData>){
    this.adapterList = payouts
    notifyDataSetChanged()
  }
}
