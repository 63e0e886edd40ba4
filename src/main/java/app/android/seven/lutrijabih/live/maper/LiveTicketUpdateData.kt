/*
 * Carries one ticket update: id, message, type and a nested LiveTicketStatus.
 */
package app.android.seven.lutrijabih.live.maper

data class LiveTicketUpdateData (
    val id: String,
    val message: String,
    val type: String,
    val status: LiveTicketStatus
)
