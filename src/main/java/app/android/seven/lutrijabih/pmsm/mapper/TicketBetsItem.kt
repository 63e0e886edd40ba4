/*
 * Pairs an event market outcome id with its odd; equality compares both values.
 */
package app.android.seven.lutrijabih.pmsm.mapper

data class TicketBetsItem(
    val eventMarketOutcomeId: Int,
    val odd: Double
)
