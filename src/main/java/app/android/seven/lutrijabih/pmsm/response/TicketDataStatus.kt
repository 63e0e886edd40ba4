/*
 * Wraps a TicketStatusInfo as the single status property of a response.
 */
package app.android.seven.lutrijabih.pmsm.response

data class TicketDataStatus(val status:TicketStatusInfo)
