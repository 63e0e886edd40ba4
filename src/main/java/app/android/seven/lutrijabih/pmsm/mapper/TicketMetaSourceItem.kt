/*
 * Pairs a type string with a uuid, both read-only and non-null.
 */
package app.android.seven.lutrijabih.pmsm.mapper

data class TicketMetaSourceItem(
    val type: String,
    val uuid: String
)
