/*
 * Pairs an id string with a value string, both non-null.
 */
package app.android.seven.lutrijabih.pmsm.response

data class TicketStatusInfo(
    val id: String,
    val value: String
)
