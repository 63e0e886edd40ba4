/*
 * Ticket status, with optional detail, error data and ticket string that default to null.
 */
package app.android.seven.lutrijabih.pmsm.response

data class TicketStatusData(
    val ticketStatus: String,
    val ticketStatusDetail: String? = null,
    val ticketStatusErrorData: ErrorData? = null,
    val ticket: String? = null
)
