/*
 * Holds one sportsbook ticket as a tree of data classes. The top-level record carries payment,
 * odds, winnings and payout ranges, and nests bets, units, hashes, a PIN and optional cashout
 * details. Its one behavior is getDateFormatted, which turns the createdAt text into a short local
 * display string. Everything else is value data with generated equals, hashCode and copy.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

import app.android.seven.lutrijabih.pmsm.utils.convertUTCtoLocalTime
import java.util.Locale
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Among the top-level fields only cashout is nullable. paidOutDatetime and paidOutDatetimeMs are
 * typed Any, so callers must check their runtime type before using them.
 */
data class SMTicketData(
    val id: String,
    val product: String,
    val createdAt: String,
    val createdAtMs: Long,
    val type: String,
    val cancellable: Boolean,
    val status: Status,
    val numberOfCombinations: Int,
    val deliveryPlatformId: String,
    val paymentMethodId: String,
    val paymentAmount: Double,
    val paymentTaxAmount: Double,
    val stakeAmount: Double,
    val oddMin: Double,
    val oddMax: Double,
    val winningAmountMin: Double,
    val winningAmountMax: Double,
    val payoutTaxAmountMin: Double,
    val payoutTaxAmountMax: Double,
    val payoutAmountMin: Double,
    val payoutAmountMax: Double,
    val displayPayoutAmount: Double,
    val paidOutStatus: Boolean,
    val paidOutDatetime: Any,
    val paidOutDatetimeMs: Any,
    val paidOutOdd: Double,
    val paidOutWinningAmount: Double,
    val paidOutTaxAmount: Double,
    val paidOutAmount: Double,
    val ticketRequest: TicketRequest,
    val cashouted: Boolean,
    val ticketBets: List<TicketBet>,
    val ticketUnits: List<TicketUnit>,
    val ticketHashes: List<TicketHashe>,
    val requestUuid: String,
    val maxPossiblePayout: Double,
    val taxAuthorityId: String,
    val ticketAppliedBonuses: List<Any>,
    val pin: Pin,
    val cashout: Cashout?
) {
    /**
     * Runs createdAt through convertUTCtoLocalTime with an ISO-like pattern, then parses the
     * returned text back with that same pattern. It then reformats the value as two-digit day,
     * month and year plus 24-hour time. The quoted 'Z' is matched as a literal letter, so parsing
     * applies no zone offset, and any shift to local time must already be in the converted string.
     */
    fun getDateFormatted(): String {
        val format = createdAt.convertUTCtoLocalTime("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

        // Parsing throws a DateTimeParseException if the converted text does not match the pattern
        // exactly, including three millisecond digits, and nothing here catches it.
        val dateTime = LocalDateTime.parse(
            format,
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        )
        // The output drops seconds and milliseconds, so a time of 14:05:59.999 renders as 14:05.
        return dateTime.format(DateTimeFormatter.ofPattern("dd.MM.yy HH:mm", Locale.getDefault()))
    }

    data class Status(
        val id: String,
        val value: String
    )

    data class TicketRequest(
        val requestUuid: String
    )

    data class EventResult(
        val id: Int,
        val resultType: ResultType,
        val value: String
    )

    data class ResultType(
        val constName: String,
        val id: Int,
        val name: String,
        val position: Int,
        val shortName: String
    )

    /**
     * Represents one selection on the ticket with its own odd, and keeps its event, market,
     * outcome and tournament details as separate nested types.
     */
    data class TicketBet(
        val id: Int,
        val eventMarketId: Int,
        val eventMarketOutcomeId: Int,
        val odd: Double,
        val combineResolutionStatus: CombineResolutionStatus,
        val displayId: String,
        val eventMarketCompetitors: List<EventMarketCompetitors>,
        val market: Market,
        val marketOutcome: MarketOutcome,
        val event: Event,
        val eventCompetitors: List<EventCompetitor>,
        val specialValues: List<String>,
        val eventResults: List<EventResult>,
        val tournament: Tournament
    ) {
        data class CombineResolutionStatus(
            val id: String,
            val name: String
        )

        data class Market(
            val id: Int,
            val name: String,
            val isSpecial: Boolean,
            val isCompetitor: Boolean
        )

        data class MarketOutcome(
            val id: Int,
            val name: String,
            val shortcut: String,
            val betslipName: String
        )

        data class Event(
            val id: Int,
            val name: String,
            val startsAt: String,
            val displayId: String
        )

        /**
         * prefix is the only var in these classes, so it alone can be reassigned after
         * construction; shortName and prefix may be null.
         */
        data class Tournament(
            val id: Int,
            val name: String,
            val shortName: String?,
            var prefix: String?
        )
    }

    /**
     * Holds stake and odds figures for a group of bets. Each entry in ticketUnitBets flags an
     * integer betId as banker or ways, and independentBets carries banker and nonBanker counts
     * alongside a total.
     */
    data class TicketUnit(
        val id: Int,
        val numberOfCombinations: Int,
        val paymentAmount: Double,
        val stakeAmount: Double,
        val stakePerCombination: Double,
        val oddMin: Double,
        val oddMax: Double,
        val winningAmountMin: Double,
        val winningAmountMax: Double,
        val selectedSystems: List<Int>,
        val ticketUnitBets: List<TicketUnitBet>,
        val independentBets: IndependentBets
    ) {
        data class TicketUnitBet(
            val betId: Int,
            val banker: Boolean,
            val ways: Boolean
        )

        data class IndependentBets(
            val banker: Int,
            val nonBanker: Int,
            val total: Int
        )
    }
    data class TicketHashe(
        val type: String,
        val hash: String
    )
    data class Pin(
        val value: String
    )
    /**
     * winnings and payout are numbers, while tax and the disallowed code and details are nullable
     * strings.
     */
    data class Cashout(
        val cashoutEnabled: Boolean,
        val winnings: Double,
        val tax: String?,
        val payout: Double,
        val cashoutDisallowedCode: String?,
        val cashoutDisallowedDetails: String?
    )
}
