/*
 * Binds one wallet transaction row. The icon and amount colour follow the sign of amount, and text
 * fields are copied through, with "-" shown for a missing reference or round number. amount and
 * taxAmount are divided by 100 before being formatted into the currency string.
 */
package app.android.seven.lutrijabih.sportsbook.view.adapter.viewholder

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.databinding.ItemTransactionBinding
import app.android.seven.lutrijabih.sportsbook.mapper.TransactionData
import app.android.seven.lutrijabih.utils.lBiHNumberFormatter

class TransactionViewHolder(private val binding: ItemTransactionBinding): RecyclerView.ViewHolder(binding.root) {

    fun bind(transaction: TransactionData) {
        with(binding) {
            ivTransactionItemIcon.setImageResource(
                if (transaction.amount > 0f) {
                    R.drawable.ic_money
                } else {
                    R.drawable.ic_money_red
                })

            tvTransactionTypeDesc.text = transaction.type
            tvTransactionDateTime.text = transaction.creationDate
            tvTransDesc.text = transaction.description
            // A null or blank reference shows "-"; roundNumber below is checked only for
            // emptiness, so a blank value is shown as it is.
            tvTransId.text = if (transaction.reference.isNullOrBlank()) {
                "-"
            } else {
                transaction.reference
            }

            tvTransRoundNum.text = if (transaction.roundNumber.isEmpty()) {
                "-"
            } else {
                transaction.roundNumber
            }

            tvTransactionAmount.apply {
                text = String.format(
                        context.getString(R.string.general_amount_with_currency),
                        (transaction.amount / 100f).lBiHNumberFormatter()
                )

                setTextColor(
                        ContextCompat.getColor(context,
                                if (transaction.amount > 0f) R.color.wallet_balance_green_txt else R.color.colorAccent)
                )
            }

            tvTransactionTaxAmount.text = String.format(binding.root.context.getString(R.string.general_amount_with_currency), (transaction.taxAmount / 100f).lBiHNumberFormatter())
            tvTransactionId.text = String.format(binding.root.context.getString(R.string.pref_id), transaction.id)
        }
    }
}
