/*
 * Wraps the decoded ticket history payload under a single data field.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

data class TicketHistoryResponse (val data: TicketHistoryDataResponse)
