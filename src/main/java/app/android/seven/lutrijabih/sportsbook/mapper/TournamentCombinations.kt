/*
 * Pairs two bets and two tournaments under combination ids, and any field may be null.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

data class TournamentCombinations(
    val id_bet_combination: String?,
    val id_bet_1: String?,
    val id_bet_2: String?,
    val id_tournament_combination: String?,
    val id_tournament_1: String?,
    val id_tournament_2: String?
)
