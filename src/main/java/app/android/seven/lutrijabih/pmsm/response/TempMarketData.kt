/*
 * Holds a market's bet names and outcome count; names default to "-" and stay mutable.
 */
package app.android.seven.lutrijabih.pmsm.response

data class TempMarketData(
    var betName: String? = "-",
    var betShortName: String? = "-",
    val outcomeSize: Int
)
