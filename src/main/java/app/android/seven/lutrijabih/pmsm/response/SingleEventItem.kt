/*
 * Holds one event as its numeric ids, name, start time kept as a string, market and competitor
 * lists, an active flag and a tournament prefix that may be null.
 */
package app.android.seven.lutrijabih.pmsm.response

data class SingleEventItem(
    val id:Long,
    val sportId:Int,
    val categoryId:Int,
    val tournamentId:Int,
    val name:String,
    val startsAt:String,
    val markets: ArrayList<MarketsItem>,
    val competitors: List<CompetitorsItem>,
    val active:Boolean,
    val tournamentPrefix:String?
)
