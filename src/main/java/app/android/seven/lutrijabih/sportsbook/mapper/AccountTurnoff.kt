/*
 * Data class carrying a single monthsSpan value for an account turnoff.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

data class AccountTurnoff(val monthsSpan : Int)
