/*
 * Fills one row of a ticket's detail list from three bet models: a settled sportsbook ticket bet
 * with a resolution status and results, a SportBets item whose status is an integer code, and a
 * TicketBet with a fix flag. Each bind method sets the position, status icon, start time, match
 * name, pick, "F" fix label and odd. Two private helpers build the match title from the
 * competitors and the half-time/full-time score line. Views that one model does not use are
 * hidden, so a recycled row does not keep them.
 */
package app.android.seven.lutrijabih.sportsbook.view.adapter.viewholder

import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.databinding.ItemTicketDetailFinalBinding
import app.android.seven.lutrijabih.pmsm.mapper.TicketBet
import app.android.seven.lutrijabih.pmsm.utils.Helper
import app.android.seven.lutrijabih.pmsm.utils.getDateTime
import app.android.seven.lutrijabih.pmsm.utils.formatUTCtoDefaltDateTo
import app.android.seven.lutrijabih.sportsbook.mapper.EventCompetitor
import app.android.seven.lutrijabih.sportsbook.mapper.SMTicketData
import app.android.seven.lutrijabih.sportsbook.mapper.SportBets
import app.android.seven.lutrijabih.utils.formatToMainBetName
import app.android.seven.lutrijabih.utils.lBiHNumberFormatter
import app.android.seven.lutrijabih.utils.remove
import app.android.seven.lutrijabih.utils.show
import java.util.Locale

class TicketDetailViewHolder(private val binding: ItemTicketDetailFinalBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindSMTicket(
        ticketBet: SMTicketData.TicketBet,
        ticketUnitBets: SMTicketData.TicketUnit,
        position: Int
    ) {
        binding.apply {
            // Position is printed as given, so 3 becomes "3."; the caller decides whether counting
            // starts at 0 or 1.
            tvTdMatchPos.text = String.format("%d.",position)
            // The id is uppercased so any casing matches; OPEN and unknown statuses get a
            // transparent image, which shows no icon.
            val betStatusIcon = when (ticketBet.combineResolutionStatus.id.uppercase(Locale.getDefault())) {
                "PAYEDOUT" -> R.drawable.ic_ok
                "WON" -> R.drawable.ic_ok
                "LOST" -> R.drawable.ic_lost_td
                "OPEN" -> android.R.color.transparent
                "VOID" -> R.drawable.ic_resource_void
                "HALFLOST" -> R.drawable.ic_lost_void
                "HALFWON" -> R.drawable.ic_won_void
                else -> android.R.color.transparent
            }
            ivTdStakeIcon.setImageResource(betStatusIcon)
            // The pattern puts time, short weekday and day.month on three separate lines inside
            // one text view.
            tvTdMatchDateTime.text = ticketBet.event.startsAt.getDateTime("HH:mm\nEEE.\ndd.MM.")
            // The banker flag is not on the bet itself: it is looked up in the ticket unit's bets
            // by matching bet id, and no match means no fix label.
            val ticketUnitBet = ticketUnitBets.ticketUnitBets.find {it.betId == ticketBet.id && it.banker }
            if(ticketUnitBet != null) {
                tvTdSystemFixLabel.show()
                // Produces "F - ", shown before the match name for fixed (banker) bets.
                tvTdSystemFixLabel.text =
                        String.format("%s%s", "F", " - ")
            } else {
                tvTdSystemFixLabel.remove()
            }
            tvTdMatchName.text = getMatchName(ticketBet.event.name, ticketBet.eventCompetitors ,ticketBet.tournament.prefix)
            // Shows half-time first, then full-time.
            tvTdMatchResults.text = getMatchResults(ticketBet.eventResults)
            tvTdBetPick.text = Helper().setFullBetNameFromTicket(ticketBet.market.name,ticketBet.eventMarketCompetitors, ticketBet.specialValues)
            tvTdBetPickValue.text = ticketBet.marketOutcome.name
            // Hidden on every bind so a recycled row from a void bet does not keep the
            // struck-through odd; only VOID shows it again.
            tvTdBetPickOddValueVoid.remove()
            when(ticketBet.combineResolutionStatus.id.uppercase(Locale.getDefault())) {
                "VOID" -> {
                    // A void bet counts at odd 1.0, so that is shown as the odd while the original
                    // odd appears struck through beside it.
                    tvTdBetPickOddValue.text = 1.0.lBiHNumberFormatter()
                    tvTdBetPickOddValueVoid.text = ticketBet.odd.lBiHNumberFormatter()
                    tvTdBetPickOddValueVoid.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                    tvTdBetPickOddValueVoid.show()
                }
                else -> {
                    tvTdBetPickOddValue.text = ticketBet.odd.lBiHNumberFormatter()
                }
            }
        }
    }

    fun bind(bet: SportBets, position: Int) {
        binding.apply {
            tvTdMatchPos.text = String.format("%d.",position)
            // Status 10 gets the won icon, 15 the lost icon, and any other code no icon.
            val betStatusIcon = when (bet.status) {
                10 -> R.drawable.ic_ok
                15 -> R.drawable.ic_lost_td
                else -> android.R.color.transparent
            }
            ivTdStakeIcon.setImageResource(betStatusIcon)
            tvTdMatchDateTime.text = bet.matchDateTimeUTC.formatUTCtoDefaltDateTo("HH:mm\nEEE.\ndd.MM.")
            tvTdMatchName.text = bet.matchName
            // This model carries no results, so the results view is hidden.
            tvTdMatchResults.remove()
            // Cleared first so a bet with no name shows an empty pick, not the previous row's
            // text.
            tvTdBetPick.text = ""
            val betName = bet.bet?.betShortName ?: bet.bet?.betDisplayName
            betName?.let {
                // The special value is merged into the name only when grouping is explicitly false
                // (null does not count) and the value is not the "*" placeholder.
                tvTdBetPick.text  = if (bet.bet?.betGroupingEnabled == false && bet.specialValue != "*"){
                        it.formatToMainBetName(bet.specialValue)
                    } else {
                        it
                    }
            }
            // Here the banker flag is the string "1", not a boolean.
            if (bet.ticketBetBank == "1") {
                tvTdSystemFixLabel.show()
                tvTdSystemFixLabel.text =
                    String.format("%s%s", "F", " - ")
            } else {
                tvTdSystemFixLabel.remove()
            }
            tvTdBetPickValue.text = bet.betOutcome?.betOutcomeOdd
            tvTdBetPickOddValue.text = bet.oddValue.lBiHNumberFormatter()
        }
    }

    fun bind(bet: TicketBet, position: Int) {
        binding.apply {
            tvTdMatchPos.text = String.format("%d.",position)
            // This model has no status, so the icon is cleared.
            ivTdStakeIcon.setImageResource(android.R.color.transparent)
            tvTdMatchDateTime.text = bet.event.startsAt.formatUTCtoDefaltDateTo("HH:mm\nEEE.\ndd.MM.")
            tvTdMatchName.text = getMatchName(bet.event.name, bet.eventCompetitors, bet.tournament.prefix)
            tvTdMatchResults.remove()
            tvTdBetPick.text = Helper().setFullBetNameFromTicket(bet.market.name,bet.eventMarketCompetitors, bet.specialValues)
            if (bet.isFix) {
                tvTdSystemFixLabel.show()
                tvTdSystemFixLabel.text =
                    String.format("%s%s", "F", " - ")
            } else {
                tvTdSystemFixLabel.remove()
            }
            // The shorter betslip name is preferred, with the outcome name as the fallback.
            tvTdBetPickValue.text = bet.marketOutcome.betslipName ?: bet.marketOutcome.name
            tvTdBetPickOddValue.text = bet.odd.lBiHNumberFormatter()
        }
    }

    // Half-time and full-time scores, "(-:-)" where a score is missing
    private fun getMatchResults(results: List<SMTicketData.EventResult>): String {
        // Names are matched ignoring case, and the first match wins. A missing score becomes
        // "(-:-)", so a bet without results shows "(-:-) (-:-)".
        val resultFT = results.find { it.resultType.constName.equals("FT", true) }?.value ?: "(-:-)"
        val resultHT = results.find { it.resultType.constName.equals("HT", true) }?.value ?: "(-:-)"
        return "$resultHT $resultFT"
    }

    // Falls back to the event name unless both home (type 1) and away (type 2) teams are known
    private fun getMatchName(name: String, eventCompetitors: List<EventCompetitor>, prefix: String?): String {
        // If several competitors share a type, the last one wins.
        var teamHome: String? = null
        var teamAway: String? = null
        eventCompetitors.forEach {
            if (it.type == 1) {
                teamHome = it.teamName
            }
            if (it.type == 2) {
                teamAway = it.teamName
            }
        }
        // The prefix is repeated before each team. For example, prefix "U21" with teams A and B
        // gives "U21 / A - U21 / B", and a null prefix gives "A - B".
        val showPrefix = if (prefix != null) "$prefix / " else ""
        return  (if(teamHome == null || teamAway == null) {
            name
        } else {
            "$showPrefix$teamHome - $showPrefix$teamAway"
        })
    }
}
