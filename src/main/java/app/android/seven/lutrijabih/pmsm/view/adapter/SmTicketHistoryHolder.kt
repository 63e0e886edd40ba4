/*
 * Fills one ticket history row in one of two modes. bind shows a ticket with a status icon, its
 * stake, and a paid, cashed-out or possible-payout line. bindCashOutData shows a ticket offered
 * for cash-out, with an enabled or disabled cash-out button and a loading indicator. Both modes
 * set a row click that reports the ticket hash, whether the row came from cash-out data, and
 * whether a cash-out is in progress.
 */
package app.android.seven.lutrijabih.pmsm.view.adapter

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.databinding.ItemTicketHistoryFinalBinding
import app.android.seven.lutrijabih.pmsm.mapper.TicketHistoryItem
import app.android.seven.lutrijabih.pmsm.response.CashOutItem
import app.android.seven.lutrijabih.pmsm.utils.formatUTCtoDefaltDate
import app.android.seven.lutrijabih.utils.lBiHNumberFormatter
import app.android.seven.lutrijabih.utils.remove
import app.android.seven.lutrijabih.utils.setOnSingleClickListener
import app.android.seven.lutrijabih.utils.show

import timber.log.Timber

class SmTicketHistoryHolder(
    private val binding: ItemTicketHistoryFinalBinding,
    private val itemClickListener: (ticketHash: String, isCashOutType: Boolean, cashoutInProgress: Boolean) -> Unit,
    private val cashOutClickListener: ((ticketHash: String, cashoutAmount: Double) -> (Unit))? = null,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(ticketItem: TicketHistoryItem) = with(binding) {
        // Holders are recycled, so the cash-out button that an earlier bindCashOutData may have
        // shown is hidden first.
        showCashOutButton(false)
        // Set icon based on ticket status
        ivThStatusIcon.setImageResource(
            when (ticketItem.ticketStatus) {
                "PAYEDOUT" -> R.drawable.ic_tiket_won
                "CASHOUTED" -> R.drawable.ic_tiket_won
                "PAIDOUT" -> R.drawable.ic_tiket_won
                "WON" -> R.drawable.ic_tiket_won
                "LOST" -> R.drawable.ic_tiket_lost
                "OPEN" -> R.drawable.ic_tiket_a
                "VOID" -> R.drawable.ic_tiket_won
                else -> R.drawable.ic_tiket_a
            }
        )

        tvThTicketNumber.text = ticketItem.id
        tvThItemDateTime.text = ticketItem.date.formatUTCtoDefaltDate()

        val payInStr = ticketItem.payIn?.let { it.lBiHNumberFormatter() }
        // The label is joined before formatting, so %s fills only the amount, e.g. label then
        // "10,00 KM".
        tvThItemStake.text = String.format(
            root.context.getString(R.string.general_uplata_label) + " %s KM",
            payInStr
        )

        val amountString = StringBuilder()
        // Statuses in this list take the paid line even when cashouted is true, so a cashouted
        // VOID ticket shows the paid-win text.
        if (listOf("WON", "VOID", "PAYEDOUT", "PAIDOUT").contains(ticketItem.ticketStatus)) {
            amountString.append(root.context.getString(R.string.paid_win))
            amountString.append(" ")
            amountString.append(ticketItem.payout?.let { it.lBiHNumberFormatter() })
            amountString.append(" KM")

        } else if (ticketItem.cashouted) {
            amountString.append(root.context.getString(R.string.cash_outed))
            amountString.append(" ")
            // The cashouted branch needs payout to be non-null; the !! throws otherwise.
            amountString.append(ticketItem.payout!!.lBiHNumberFormatter())
            amountString.append(" KM")
        } else {
            amountString.append(root.context.getString(R.string.possible_payout))
            amountString.append(" ")
            // Every other status, including LOST, OPEN and CASHOUTED without the flag, lands here
            // and needs maxPossiblePayout to be non-null.
            amountString.append(ticketItem.maxPossiblePayout!!.lBiHNumberFormatter())
            amountString.append(" KM")
        }
        tvThItemPossibleWin.text = amountString.toString()

        // The listener is replaced on each bind, so a recycled row never opens the ticket it
        // showed before. These rows always report a non-cash-out click.
        itemView.setOnClickListener {
            Timber.i("Open Ticket Details")
            itemClickListener(ticketItem.id, false, false)
        }
    }

    /**
     * The icon is always the open-ticket one here, and every text comes straight from the cash-out
     * item.
     */
    fun bindCashOutData(cashOutData: CashOutItem) = with(binding) {
        ivThStatusIcon.setImageResource(R.drawable.ic_tiket_a)
        tvThTicketNumber.text = cashOutData.ticketHash
        tvThItemDateTime.text = cashOutData.creationDatetime.formatUTCtoDefaltDate()

        val payInString = cashOutData.payin.lBiHNumberFormatter()
        tvThItemStake.text = String.format(
            root.context.getString(R.string.general_uplata_label) + " %s KM",
            payInString
        )
        tvThItemPossibleWin.text = root.context.getString(R.string.possible_payout) + " " +
                cashOutData.payoutAmountMax.lBiHNumberFormatter() + " KM"

        showCashOutButton(true)
        setCashOutButton(cashOutData)
        // While a cash-out is in progress, the spinner shows and the button text turns
        // transparent, so the spinner takes the label's place.
        showLoader(cashOutData.cashoutInProgress)

        itemView.setOnClickListener {
            Timber.i("Open Ticket Details")
            itemClickListener(cashOutData.ticketHash, true, cashOutData.cashoutInProgress)
        }
    }

    private fun showCashOutButton(showIt: Boolean) {
        binding.bCashItOut.isVisible = showIt
    }

    private fun setCashOutButton(
        data: CashOutItem
    ) {
        // Only a taxPayer of exactly "Player" uses the after-tax amount; any other value uses the
        // before-tax amount.
        val cashoutAmount = if (data.taxPayer == "Player") {
            data.cashoutAmountAfterTax
        } else {
            data.cashoutAmountBeforeTax
        }

        // The button is enabled and shows the amount only when the amount is positive and cash-out
        // is enabled, e.g. 25.0 gives label plus ": " plus the formatted 25. An amount of 0.0 or a
        // disabled flag leaves a bare, disabled label.
        if (cashoutAmount > 0 && data.cashoutEnabled) {
            binding.bCashItOut.isEnabled = true
            binding.bCashItOut.text = binding.bCashItOut.resources.getString(R.string.general_cash_out) + ": " + cashoutAmount.lBiHNumberFormatter()
        } else {
            binding.bCashItOut.isEnabled = false
            binding.bCashItOut.text = binding.bCashItOut.resources.getString(R.string.general_cash_out)
        }

        // The callback gets the same tax-dependent amount shown on the button. With no callback
        // set, a click does nothing.
        binding.bCashItOut.setOnSingleClickListener {
            if (cashOutClickListener != null) {
                cashOutClickListener.invoke(data.ticketHash, cashoutAmount)
            }
        }
    }

    private fun showLoader(showIt: Boolean) = with(binding) {
        if (showIt) {
            cashOutProgress.show()
            bCashItOut.setTextColor(
                ContextCompat.getColor(
                    bCashItOut.context,
                    android.R.color.transparent
                )
            )
        } else {
            cashOutProgress.remove()
            // The normal text colour is restored so a button reused after an in-progress row is
            // readable again.
            bCashItOut.setTextColor(
                ContextCompat.getColor(
                    bCashItOut.context,
                    R.color.betslip_btn_txt_color
                )
            )
        }
    }
}
