/*
 * Holds a ticket status as a value string paired with a name.
 */
package app.android.seven.lutrijabih.live.maper

data class LiveTicketStatus(
    val value: String,
    val name: String
)
