/*
 * Holds a status and request uuid; equality compares both read-only strings.
 */
package app.android.seven.lutrijabih.pmsm.mapper

data class TicketPendingData(
    val status: String,
    val requestUuid: String
)
