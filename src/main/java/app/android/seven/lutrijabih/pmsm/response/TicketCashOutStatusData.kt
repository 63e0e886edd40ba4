/*
 * Wraps a TicketCashOutStatus as the single data property of a response.
 */
package app.android.seven.lutrijabih.pmsm.response

data class TicketCashOutStatusData(val data:TicketCashOutStatus)
