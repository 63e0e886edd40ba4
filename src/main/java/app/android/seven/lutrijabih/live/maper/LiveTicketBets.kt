/*
 * Holds one ticket bet: the outcome id as a String, Int bank and way values, and a Double odd
 * value.
 */
package app.android.seven.lutrijabih.live.maper

data class LiveTicketBets(
    val idMatchBetOutcome : String,
    val ticketBetBank : Int,
    val ticketBetWay : Int,
    val mboOddValue : Double
)
