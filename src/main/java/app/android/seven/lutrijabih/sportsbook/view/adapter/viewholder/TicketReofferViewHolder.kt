/*
 * Fills one ticket-detail row for a single bet. bind writes the position, a reformatted start
 * time, a home-away match name, the market and outcome text and the odd. When oddValueModified is
 * set, the odd turns red and the previous odd is shown struck through beside it. The private
 * helpers only compute values for bind.
 */
package app.android.seven.lutrijabih.sportsbook.view.adapter.viewholder

import android.graphics.Paint
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.databinding.ItemTicketDetailFinalBinding
import app.android.seven.lutrijabih.pmsm.response.EventCompetitor
import app.android.seven.lutrijabih.pmsm.response.TicketBet
import app.android.seven.lutrijabih.pmsm.utils.Helper
import app.android.seven.lutrijabih.pmsm.utils.formatMillisToFormat
import app.android.seven.lutrijabih.utils.lBiHNumberFormatter
import app.android.seven.lutrijabih.utils.remove
import app.android.seven.lutrijabih.utils.show

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TicketReofferViewHolder(private val binding: ItemTicketDetailFinalBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(ticketBet: TicketBet, position: Int): View =
        with(binding) {
            tvTdMatchPos.text = String.format("%d.", position)
            // The start time in millis is rendered with the same pattern parseDate expects, then
            // re-parsed and split into three lines: time, weekday abbreviation and day.month.
            tvTdMatchDateTime.text =
                parseDate(
                    ticketBet.event.startsAt.formatMillisToFormat(
                        "yyyy-MM-dd HH:mm:ss"
                    )
                )
            tvTdMatchName.text = getMatchName(ticketBet)

            tvTdBetPick.text =
                Helper().setFullBetNameFromTicket(ticketBet.market.name, ticketBet.eventMarketCompetitors, ticketBet.specialValues)
            tvTdBetPickValue.text =
                ticketBet.marketOutcome.betslipName ?: ticketBet.marketOutcome.name

            with(tvTdBetPickOddValue) {
                text = ticketBet.odd.lBiHNumberFormatter()
                setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        getOddTxtColorRes(ticketBet.oddValueModified)
                    )
                )
            }

            // Both branches are needed because RecyclerView reuses holders; without remove(), a
            // struck-through old odd from an earlier bet would stay visible here.
            if (ticketBet.oddValueModified) {
                tvTdBetPickOddValueVoid.text = ticketBet.oldOdd.lBiHNumberFormatter()
                tvTdBetPickOddValueVoid.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                tvTdBetPickOddValueVoid.show()
            } else tvTdBetPickOddValueVoid.remove()
        }

    private fun parseDate(date: String): String {
        var parsed = date
        try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val date: Date = inputFormat.parse(parsed) as Date
            val outputFormat = SimpleDateFormat("HH:mm\nEEE.\ndd.MM.", Locale.getDefault())
            parsed = outputFormat.format(date)
        } catch (e: ParseException) {
            // Here date is the parameter again, since the parsed Date exists only inside try; on
            // failure the raw text just has its space turned into a line break.
            parsed = date.replace(" ", "\n")
        }
        return parsed
    }

    /**
     * Indexes 0 and 1 are read unchecked, so at least two competitors are required. If neither is
     * type 1, index 1 is home and index 0 away; if both are, index 0 is home.
     */
    private fun getMatchName(tBet: TicketBet): String {
        // Competitor type 1 marks the home side; the other competitor is the away side
        val homeCompetitor: EventCompetitor = when {
            tBet.eventCompetitors[0].type == 1 -> {
                tBet.eventCompetitors[0]
            }
            else -> {
                tBet.eventCompetitors[1]
            }
        }

        val awayCompetitor: EventCompetitor = when {
            tBet.eventCompetitors[0].type != 1 -> {
                tBet.eventCompetitors[0]
            }
            else -> {
                tBet.eventCompetitors[1]
            }
        }

        val homeCompetitorName = homeCompetitor.teamName
        // An away name of "-" is blanked, so home "A" with away "-" gives "A - ".
        val awayCompetitorName =
            if (awayCompetitor.teamName != "-") awayCompetitor.teamName else ""

        return "$homeCompetitorName - $awayCompetitorName"
    }

    /**
     * Returns a colour resource id, which bind resolves with ContextCompat.getColor.
     */
    private fun getOddTxtColorRes(isOddModified: Boolean): Int =
        if (isOddModified) R.color.live_odd_update_red else R.color.primary_text_color_dark_theme
}
