/*
 * Names an outcome, its market and event, and whether it is selected.
 */
package app.android.seven.lutrijabih.pmsm.mapper

data class BetMessage(
    val eventMarketOutcomeId: Int,
    val eventMarketId: Int,
    val eventId: Long,
    val isSelected: Boolean
)
