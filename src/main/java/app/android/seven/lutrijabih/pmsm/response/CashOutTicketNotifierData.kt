/*
 * One cash-out event, and every field except type defaults to null.
 */
package app.android.seven.lutrijabih.pmsm.response

data class CashOutTicketNotifierData(
    val type: String,
    val ticketHash: String? = null,
    val cashOutValue: Double? = null,
    val errorMessage: String? = null
)
