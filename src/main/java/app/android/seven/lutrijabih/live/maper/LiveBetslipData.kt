/*
 * Pairs an optional betslip item with an optional system item; both default to null.
 */
package app.android.seven.lutrijabih.live.maper

data class LiveBetslipData(
    val betslipItem: LiveBetslipItem? = null,
    val systemItem: LiveSystemItem? = null
)
