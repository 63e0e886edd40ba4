/*
 * Pairs a type string with a hash string, and neither may be null.
 */
package app.android.seven.lutrijabih.pmsm.mapper

data class TicketHashe(
    val type: String,
    val hash: String
)
