/*
 * Holds a payment amount as a Double together with its type string.
 */
package app.android.seven.lutrijabih.pmsm.mapper

data class Payment(
    val value: Double,
    val type: String
)
