/*
 * Fills one payout row from a PayoutData item, showing its type, status, creation date, amount and
 * id, and colouring the amount view by the payout status.
 */
package app.android.seven.lutrijabih.sportsbook.view.adapter.viewholder

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.databinding.ItemPayoutsBinding
import app.android.seven.lutrijabih.sportsbook.mapper.PayoutData
import app.android.seven.lutrijabih.utils.lBiHNumberFormatter

class PayoutViewHolder(private val binding: ItemPayoutsBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(payout: PayoutData) {
        binding.tvPayoutTypeDesc.text = payout.payoutTypeDescription
        binding.tvPayoutAmount.text = payout.statusDescription
        // The colour comes from an exact match on three status strings. Any other status,
        // including one spelled differently, gets the dark-theme primary text colour. This step
        // fixes the amount view's colour, and its final text is set further down.
        binding.tvPayoutAmount.setTextColor(
            ContextCompat.getColor(
                binding.tvPayoutAmount.context,
                when (payout.statusDescription) {
                    "Ispla\u0107eno" -> R.color.colorPrimary
                    "Na \u010dekanju" -> R.color.yellow_text
                    "Odbijeno" -> R.color.colorAccent
                    else -> R.color.primary_text_color_dark_theme
                }
            )
        )

        binding.tvPayoutStatus.text = payout.statusDescription
        binding.tvPayoutDateTime.text = payout.creationDate
        // The amount is divided by 100 before formatting, so 1500 shows as 15, and the result goes
        // into the currency template.
        binding.tvPayoutAmount.text = String.format(binding.root.context.getString(R.string.general_amount_with_currency), (payout.amount / 100).lBiHNumberFormatter())
        binding.tvPayoutId.text = String.format("Id: %s", payout.id)
    }
}
