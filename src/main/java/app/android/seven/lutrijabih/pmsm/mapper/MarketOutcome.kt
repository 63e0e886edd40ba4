/*
 * Pairs a required outcome name with a nullable betslip name.
 */
package app.android.seven.lutrijabih.pmsm.mapper

data class MarketOutcome(
    val name: String,
    val betslipName: String?
)
