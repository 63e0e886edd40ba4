package app.android.seven.lutrijabih.sportsbook.mapper

/**
 * A punter's prematch tickets as the report and history services list them.
 */
data class SMTicketHistoryResponse(val tickets: List<SMTicket>)
