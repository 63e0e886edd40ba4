/*
 * Holds one ticket history entry as a data class whose equality compares all ten properties.
 */
package app.android.seven.lutrijabih.pmsm.mapper

/**
 * Only id and ticketStatus are read-only; every other property can be reassigned in place.
 */
data class TicketHistoryItem(
    val id: String,
    val ticketStatus: String,
    var ticketResolutionStatus: String?,
    var date: Long,
    var payIn: Double?,
    var maxPossiblePayout: Double?,
    var payout: Double?,
    var bonus: String?,
    var bonusPercentage: String?,
    var cashouted: Boolean

)
