/*
 * Shows a list of PaymentsData rows in a RecyclerView. Each holder gets a freshly inflated
 * ItemPaymentsBinding, and PaymentViewHolder.bind draws the row. updateData replaces the whole
 * list and redraws every row.
 */
package app.android.seven.lutrijabih.sportsbook.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.android.seven.lutrijabih.databinding.ItemPaymentsBinding
import app.android.seven.lutrijabih.sportsbook.mapper.PaymentsData
import app.android.seven.lutrijabih.sportsbook.view.adapter.viewholder.PaymentViewHolder

class PaymentsAdapter(
  private var adapterList:List<PaymentsData>
):RecyclerView.Adapter<PaymentViewHolder>() {

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): PaymentViewHolder {
    val binding = ItemPaymentsBinding.inflate(LayoutInflater.from(parent.context),parent,false)
    return PaymentViewHolder(binding = binding)
  }

  /**
   * The row count always follows whichever list was assigned last.
   */
  override fun getItemCount(): Int = adapterList.size

  override fun onBindViewHolder(
    holder: PaymentViewHolder,
    position: Int
  ) {
    holder.bind(adapterList[position])
  }

  /**
   * Keeps the passed list by reference, so later changes to it appear at the next bind.
   * notifyDataSetChanged rebinds every visible row.
   */
  fun updateData(payments:List<PaymentsData>) {
    this.adapterList = payments
    notifyDataSetChanged()
  }
}
