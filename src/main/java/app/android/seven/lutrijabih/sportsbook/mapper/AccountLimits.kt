/*
 * Plain holder for a limit amount, its type string and day span.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

class AccountLimits(
    val limitAmount : Float,
    val userAmountLimitType : String,
    val daysSpan : Int
)
