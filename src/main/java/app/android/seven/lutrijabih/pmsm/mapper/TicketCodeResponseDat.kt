/*
 * Wraps one Boolean in a field named data, nothing else.
 */
package app.android.seven.lutrijabih.pmsm.mapper

data class TicketCodeResponseDat(
    val data: Boolean
)
