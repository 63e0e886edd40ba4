/*
 * Orders sport bets by betPosition, with 0 counting as 999 so bets without a position go last,
 * then by betDisplayId parsed as an Int.
 */
package app.android.seven.lutrijabih.live.sortCollection

import app.android.seven.lutrijabih.live.maper.LiveBets

class SortSportBetsByPositionOrDisplay : Comparator<LiveBets> {
    override fun compare(lhs: LiveBets, rhs: LiveBets): Int {
        val lhsPosition = if (lhs.betPosition == 0)  999 else lhs.betPosition
        var rhsPosition = if (rhs.betPosition == 0)  999 else rhs.betPosition
        val leftBetDisplayId: Int? = lhs.betDisplayId?.toIntOrNull()
        val rightBetDisplayId: Int? = rhs.betDisplayId?.toIntOrNull()

        val canonicalOrder = lhsPosition.compareTo(rhsPosition)
        // A null or non-numeric betDisplayId counts as 999; for example, with equal positions, the
        // ids "2" and "abc" compare as 2 against 999.
        return if (canonicalOrder == 0) {

            (leftBetDisplayId ?: 999).compareTo(rightBetDisplayId ?: 999)
        } else {
            lhsPosition.compareTo(rhsPosition)
        }
    }
}
