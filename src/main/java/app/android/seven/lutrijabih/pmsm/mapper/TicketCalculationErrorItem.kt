/*
 * Pairs a numeric error code with a text detail.
 */
package app.android.seven.lutrijabih.pmsm.mapper

data class TicketCalculationErrorItem(
    val code: Int,
    val detail: String
)
