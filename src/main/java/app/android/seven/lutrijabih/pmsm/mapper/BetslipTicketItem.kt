/*
 * Holds the ids and odd of one ticket selection. Only odd can change after creation, and
 * specialValue defaults to an empty list.
 */
package app.android.seven.lutrijabih.pmsm.mapper

/**
 * The generated equals and hashCode cover all seven properties, odd included, so changing odd
 * changes equality.
 */
data class BetslipTicketItem(val eventMarketOutcomeId: Int,
                             val eventMarketId: Int,
                             val eventId: Long,
                             var odd: Double,
                             val marketId: Int,
                             val marketOutcomeId: Int,
                             val specialValue: List<String> = emptyList())
