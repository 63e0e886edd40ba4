/*
 * Pairs a numeric value with a type string; both are read-only.
 */
package app.android.seven.lutrijabih.pmsm.mapper

data class TicketPayment(
    val value: Double,
    val type: String
)
