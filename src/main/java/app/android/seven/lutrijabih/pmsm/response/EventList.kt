/*
 * Describes an event list entry whose fields are all nullable, except active.
 */
package app.android.seven.lutrijabih.pmsm.response

/**
 * Nested events hold SingleEventItem entries; active is a Boolean here, unlike EventItem's Int.
 */
data class EventList(
    val events: List<SingleEventItem>?,
    val id: Long?,
    val sportId: Int?,
    val categoryId: Int?,
    val tournamentId: Int?,
    val name: String?,
    val startsAt: String?,
    val markets: ArrayList<MarketsItem>?,
    val competitors: List<CompetitorsItem>?,
    val active: Boolean,
    val tournamentPrefix: String?
)
