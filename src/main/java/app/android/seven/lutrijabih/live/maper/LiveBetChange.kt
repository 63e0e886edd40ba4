/*
 * Describes a match's active flag, its active bet count and its mutable list of bets.
 */
package app.android.seven.lutrijabih.live.maper

data class LiveBetChange(
    val idMatch: Int,
    val active: Boolean,
    val activeBets: Int,
    val bets: ArrayList<LiveMatchBets>
)
