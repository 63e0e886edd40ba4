package app.android.seven.lutrijabih.live.sortCollection

import app.android.seven.lutrijabih.live.maper.LiveMatches

class SortMatchesByMatchTime : Comparator<LiveMatches> {
    override fun compare(lhs: LiveMatches?, rhs: LiveMatches?): Int {
        if (lhs != null && rhs != null) {
            // Ascending by matchtime parsed as Int, a missing status counting as "0"; ties put the
            // larger matchDateTime first.
            val canonicalOrder = ((lhs.currentStatus?.matchtime ?: "0").toIntOrNull() ?: 0).compareTo(
                (rhs.currentStatus?.matchtime ?: "0").toIntOrNull() ?: 0
            )
            return if (canonicalOrder == 0) {
                rhs.matchDateTime.compareTo(lhs.matchDateTime)
            } else {
                ((lhs.currentStatus?.matchtime ?: "0").toIntOrNull() ?: 0).compareTo(
                    (rhs.currentStatus?.matchtime ?: "0").toIntOrNull() ?: 0
                )
            }
        }
        return 0
    }
}
