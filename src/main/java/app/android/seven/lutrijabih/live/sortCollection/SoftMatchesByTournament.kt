/*
 * Orders live matches by ascending tournamentPosition, with 0 read as 9999 so tournaments without
 * a position go after all positioned ones. Equal positions fall back to tournamentName in natural
 * String order. If either match is null, the pair counts as equal.
 */
package app.android.seven.lutrijabih.live.sortCollection

import app.android.seven.lutrijabih.live.maper.LiveMatches

class SoftMatchesByTournament : Comparator<LiveMatches> {
    override fun compare(lhs: LiveMatches?, rhs: LiveMatches?): Int {
        if (lhs != null && rhs != null) {
            val canonicalOrder: Int =
                (if (lhs.tournamentPosition == 0)
                    9999
                else
                    lhs.tournamentPosition).compareTo(
                    if (rhs.tournamentPosition == 0)
                        9999
                    else
                        rhs.tournamentPosition
                )
            // Example: positions 3 and 0 compare as 3 against 9999, so the first match sorts
            // ahead.
            return if (canonicalOrder == 0) {
                lhs.tournamentName.compareTo(rhs.tournamentName)
            } else {
                ((if (lhs.tournamentPosition == 0)
                    9999
                else
                    lhs.tournamentPosition).compareTo(
                    if (rhs.tournamentPosition == 0)
                        9999
                    else
                        rhs.tournamentPosition
                ))
            }
        }
        return 0
    }
}
