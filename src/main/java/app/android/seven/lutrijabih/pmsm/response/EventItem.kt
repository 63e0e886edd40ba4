/*
 * Models one sports event as returned in a response, carrying its sport, category and tournament
 * ids and names, start time, competitors and markets, plus display positions and short names.
 */
package app.android.seven.lutrijabih.pmsm.response

/**
 * Fields declared with var can be reassigned after construction, and active defaults to 1 when a
 * constructor call leaves it out.
 */
data class EventItem(

    val id: Long,

    val rootEventId: String?,

    val sportId: Int,

    val categoryId: Int,

    val categoryName: String,
    var categoryPosition: Int?,

    val tournamentId: Int,

    val tournamentName: String,
    var tournamentPosition: Int?,

    val name: String,

    val totalMarkets: Int,

    val startsAt: String,

    val competitors: List<CompetitorsItem>,

    var markets: List<MarketsItem>,

    var active: Int? = 1,

    var categoryShortName: String?,

    var isoCode: String?,

    var tournamentShortName: String?,

    var tempMarketData: TempMarketData?,

    var tournamentPrefix: String?

)
