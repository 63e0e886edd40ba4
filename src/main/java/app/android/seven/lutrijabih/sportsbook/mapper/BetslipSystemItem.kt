/*
 * Betslip system option with a fixed minimum, a mutable maximum and a selection flag.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

data class BetslipSystemItem(
        val combinationMin: Int,
        var combinationMax: Int,
        var isSelected: Boolean
)
