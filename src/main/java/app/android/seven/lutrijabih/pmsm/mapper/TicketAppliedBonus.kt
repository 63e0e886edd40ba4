/*
 * Holds a bonus range as minimum and maximum amounts and whole-number percentages.
 */
package app.android.seven.lutrijabih.pmsm.mapper

data class TicketAppliedBonus(
    val amountMin: Double,
    val amountMax: Double,
    val minPercentage: Int,
    val maxPercentage: Int
)
