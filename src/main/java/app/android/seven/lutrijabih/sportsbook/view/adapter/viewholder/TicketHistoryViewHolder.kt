/*
 * Shows one row of the ticket history list: a status icon, the ticket id, date, stake and a payout
 * line. A tap is routed by the runtime type of the wrapped ticket. An SMTicket opens the detail
 * activity with its hash, and a TicketHistory opens it with the whole object. Any other ticket is
 * passed to the callback by id as a lotto ticket.
 */
package app.android.seven.lutrijabih.sportsbook.view.adapter.viewholder

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.databinding.ItemTicketHistoryFinalBinding
import app.android.seven.lutrijabih.pmsm.utils.formatUTCtoDefaltDate
import app.android.seven.lutrijabih.sportsbook.callback.TicketClickCallback
import app.android.seven.lutrijabih.sportsbook.mapper.SMTicket
import app.android.seven.lutrijabih.sportsbook.mapper.TicketHistory
import app.android.seven.lutrijabih.sportsbook.mapper.TicketItemData
import app.android.seven.lutrijabih.sportsbook.view.activity.TicketDetailActivity
import app.android.seven.lutrijabih.utils.lBiHNumberFormatter
import timber.log.Timber

class TicketHistoryViewHolder(private val binding: ItemTicketHistoryFinalBinding, private val callback: TicketClickCallback) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(ticket: TicketItemData) {
        binding.apply {
            // Status strings are matched exactly, with case. PAYEDOUT, CASHOUTED, PAIDOUT, WON and
            // VOID share the won icon, and OPEN and unknown statuses share one icon.
            ivThStatusIcon.setImageResource(
                when(ticket.ticketStatus) {
                    "PAYEDOUT" -> R.drawable.ic_tiket_won
                    "CASHOUTED" -> R.drawable.ic_tiket_won
                    "PAIDOUT" -> R.drawable.ic_tiket_won
                    "WON" -> R.drawable.ic_tiket_won
                    "LOST" -> R.drawable.ic_tiket_lost
                    "OPEN" -> R.drawable.ic_tiket_a
                    "VOID" -> R.drawable.ic_tiket_won
                    else -> {
                        R.drawable.ic_tiket_a
                    }
                }
            )
            tvThTicketNumber.text = ticket.id
            tvThItemDateTime.text = ticket.date.formatUTCtoDefaltDate()
            val stake = ticket.payIn?.lBiHNumberFormatter()
            // The localized stake label is followed by the formatted amount and the currency "KM".
            tvThItemStake.text = String.format(root.context.getString(R.string.general_uplata_label)+" %s KM", stake)
            tvThItemPossibleWin.text = StringBuilder().apply {
                // Settled statuses show the paid payout. Otherwise a cashed-out ticket shows its
                // payout and any other ticket its maximum possible payout. Those two fields must
                // be non-null in their branches, or the !! throws while binding.
                when(ticket.ticketStatus) {
                    in listOf("WON", "VOID", "PAYEDOUT", "PAIDOUT") -> {
                        append(root.context.getString(R.string.paid_win))
                        append(" ")
                        append(ticket.payout?.lBiHNumberFormatter())
                        append(" KM")
                    }
                    else -> {
                        if(ticket.cashouted) {
                            append(root.context.getString(R.string.cash_outed))
                            append(" ")
                            append(ticket.payout!!.lBiHNumberFormatter())
                            append(" KM")
                        } else {
                            append(root.context.getString(R.string.possible_payout))
                            append(" ")
                            append(ticket.maxPossiblePayout!!.lBiHNumberFormatter())
                            append(" KM")
                        }
                    }
                }
            }.toString()
            // The listener is set again on each bind so it captures this row's ticket, not a
            // recycled one.
            root.setOnClickListener {
                Timber.i("Open Ticket Details")
                // The checks run in order, so anything that is neither SMTicket nor TicketHistory
                // is handled as a lotto ticket.
                if (ticket.ticket is SMTicket) {
                    Timber.i("bind: OPEN Pm Sm Ticket")
                    openSmTicket(root.context, (ticket.ticket as SMTicket).normalTicketHash)
                } else if (ticket.ticket is TicketHistory) {
                    Timber.i("Open Live Ticket")
                    openLiveTicket(root.context, ticket.ticket as TicketHistory)
                } else {
                    Timber.i("bind: OPEN Lotto Ticket")
                    callback.onLottoTicketClicked(ticket.id)
                }
            }
        }
    }

    private fun openSmTicket(ct: Context, ticket: String?) {
        val ticketDetailIntent = Intent(ct, TicketDetailActivity::class.java).apply {
            // The extra key tells the detail screen it receives a ticket hash, and the hash itself
            // may be null.
            putExtra("pm_sm_ticket_details", ticket)
        }
        ct.startActivity(ticketDetailIntent)
    }

    private fun openLiveTicket(ct: Context, ticket: TicketHistory) {
        val ticketDetailIntent = Intent(ct, TicketDetailActivity::class.java).apply {
            // The whole TicketHistory object travels in the intent, which requires a type that
            // putExtra accepts (Serializable or Parcelable).
            putExtra("live_ticket_details", ticket)
        }
        ct.startActivity(ticketDetailIntent)
    }
}
