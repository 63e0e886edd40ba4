/*
 * Carries one snapshot of sports, categories, tournaments, bets and matches, each kept as its own
 * list.
 */
package app.android.seven.lutrijabih.live.maper

data class StateData (
    val sports: ArrayList<LiveSports>,
    val categories: ArrayList<LiveCategories>,
    val tournaments: ArrayList<LiveTournaments>,
    val bets: ArrayList<LiveBets>,
    val matches: ArrayList<LiveMatches>
)
