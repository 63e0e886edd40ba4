/*
 * Holds one bet slip selection: its event, market and outcome ids and display texts, plus mutable
 * fields for the odd, previous odd, fix and ways flags, and activity states.
 */
package app.android.seven.lutrijabih.pmsm.entity

data class BetslipBets(
    val eventMarketOutcomeId: Int,
    val eventMarketId: Int,
    val eventId: Long,
    var odd: Double,
    val marketId: Int,
    val marketOutcomeId: Int,
    val specialValues: List<String> = emptyList(),
    val matchName: String,
    val matchDateTime: String,
    val betName: String,
    val betOutcomeName: String,
    var isFix: Boolean = false,
    var isWays: Boolean = false,
    var oldOdd: Double = 0.0,
    var isEventActive: Boolean = true,
    var isMarketActive: Boolean = true,
    var isOutcomeActive: Boolean = true
)
