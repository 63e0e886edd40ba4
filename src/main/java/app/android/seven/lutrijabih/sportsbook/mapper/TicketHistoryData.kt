/*
 * Holds a list of TicketHistory entries and, unlike the other classes here, is not Parcelable.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

data class TicketHistoryData(
    val data: List<TicketHistory>
)
