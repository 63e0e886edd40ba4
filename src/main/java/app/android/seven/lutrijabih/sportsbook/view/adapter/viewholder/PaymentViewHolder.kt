/*
 * Fills one payment row in a RecyclerView list from a PaymentsData item: its description, incoming
 * date, amount with currency, and id.
 */
package app.android.seven.lutrijabih.sportsbook.view.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.databinding.ItemPaymentsBinding
import app.android.seven.lutrijabih.sportsbook.mapper.PaymentsData
import app.android.seven.lutrijabih.utils.lBiHNumberFormatter

class PaymentViewHolder constructor(private val binding: ItemPaymentsBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(payment: PaymentsData) {
        binding.tvPaymentTypeDesc.text = payment.description
        binding.tvPaymentDateTime.text = payment.paymentIncomingDate
        // The stored amount is divided by 100 before formatting, so 2500 shows as 25. The result
        // is then inserted into the currency template string.
        binding.tvPaymentAmount.text = String.format(binding.root.context.getString(R.string.general_amount_with_currency),
            (payment.amount / 100).lBiHNumberFormatter())

        binding.tvPaymentId.text = String.format("Id: %s", payment.id.toString())
    }
}
