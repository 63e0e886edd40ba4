/*
 * Holds one ticket bet, pairing sportsbook Market and Tournament types with this package's
 * MarketOutcome and Event, plus its odd.
 */
package app.android.seven.lutrijabih.pmsm.mapper

import app.android.seven.lutrijabih.sportsbook.mapper.EventCompetitor
import app.android.seven.lutrijabih.sportsbook.mapper.EventMarketCompetitors
import app.android.seven.lutrijabih.sportsbook.mapper.SMTicketData
import app.android.seven.lutrijabih.sportsbook.mapper.SMTicketData.TicketBet.Market

/**
 * Only isFix is mutable and defaults to false; since data-class equality covers it, toggling it
 * changes equals and hashCode.
 */
data class TicketBet(
    val id: Int,
    val odd: Double,
    val eventMarketCompetitors: List<EventMarketCompetitors>,
    val market: Market,
    val marketOutcome: MarketOutcome,
    val event: Event,
    val tournament: SMTicketData.TicketBet.Tournament,
    val eventCompetitors: List<EventCompetitor>,
    val specialValues: List<String>,
    var isFix: Boolean = false
)
