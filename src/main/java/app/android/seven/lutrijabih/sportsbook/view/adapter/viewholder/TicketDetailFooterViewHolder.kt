/*
 * Drives the cash-out button in a ticket detail footer. bind removes the button. bindCashOut works
 * out the amount on offer and sets the button's visibility, loading state, label and enabled
 * state. It then wires clicks to the optional listener, passing that amount.
 */
package app.android.seven.lutrijabih.sportsbook.view.adapter.viewholder

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.databinding.ItemTicketDetailFooterBinding
import app.android.seven.lutrijabih.sportsbook.mapper.SMTicketData
import app.android.seven.lutrijabih.utils.hide
import app.android.seven.lutrijabih.utils.lBiHNumberFormatter
import app.android.seven.lutrijabih.utils.remove
import app.android.seven.lutrijabih.utils.setOnSingleClickListener
import app.android.seven.lutrijabih.utils.show

class TicketDetailFooterViewHolder(
    private val binding: ItemTicketDetailFooterBinding,
    private val cashOutButtonListener: ((payout: Double) -> Unit)? = null
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(): View = binding.bCashItOut.remove()

    fun bindCashOut(cashoutInfo: SMTicketData.Cashout?, isLoading: Boolean, showCashOut: Boolean) {
        // The elvis applies only to the else branch. The result is winnings when tax is "Player",
        // otherwise payout, and 0.0 when the info or its payout is null.
        val payout = if (cashoutInfo?.tax == "Player") cashoutInfo.winnings else cashoutInfo?.payout ?: 0.0
        // A disabled cash-out forces 0.0. For example, enabled with winnings 50.0 offers 50.0,
        // while disabled offers 0.0.
        val availablecashout = if(cashoutInfo != null && cashoutInfo.cashoutEnabled) payout else 0.0
        when {
            showCashOut -> binding.bCashItOut.show()
            else -> binding.bCashItOut.remove()
        }
        when {
            isLoading -> binding.cashOutProgress.show()
            else -> binding.cashOutProgress.hide()
        }

        binding.bCashItOut.apply {
            // While loading, the label turns transparent so only the progress indicator is
            // visible.
            if (isLoading) {
                setTextColor(ContextCompat.getColor(context, android.R.color.transparent))
            } else {
                setTextColor(ContextCompat.getColor(context, R.color.betslip_btn_txt_color))
            }
            // An offer of zero disables the button and shows the plain label with no amount.
            if (availablecashout == 0.0){
                binding.bCashItOut.isEnabled = false
                text = resources.getString(R.string.general_cash_out)
            }else {
                binding.bCashItOut.isEnabled = true
                text = "${resources.getString(R.string.general_cash_out)}: ${availablecashout.lBiHNumberFormatter()}"
            }
        }
        // The listener receives the amount shown on the label, and clicks do nothing when no
        // listener was given.
        binding.bCashItOut.setOnSingleClickListener {
            cashOutButtonListener?.invoke(availablecashout)
        }
    }
}
