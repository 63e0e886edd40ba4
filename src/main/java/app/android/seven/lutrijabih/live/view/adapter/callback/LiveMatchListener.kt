/*
 * Live match row callbacks: favorite a match, open its details, pick an outcome by its ids, and
 * recheck filters.
 */
package app.android.seven.lutrijabih.live.view.adapter.callback

interface LiveMatchListener {
    fun setFavoriteMatch(matchId: Int, sportId: Int)
    fun openMatchDetails(matchId: Int)
    fun matchBetOutcomePressed(matchId: Int, sportId: Int, idMb: String, idBet: String, idMbo: String)
    fun checkFilter()
}
