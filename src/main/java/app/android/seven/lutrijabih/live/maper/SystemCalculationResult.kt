/*
 * Holds possible winnings, payout tax and minimum winnings as doubles.
 */
package app.android.seven.lutrijabih.live.maper

data class SystemCalculationResult(val possibleWinnings: Double, val payOutTax: Double, val minWinnings : Double)
