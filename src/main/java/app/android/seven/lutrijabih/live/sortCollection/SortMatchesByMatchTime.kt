package app.android.seven.lutrijabih.live.sortCollection

import app.android.seven.lutrijabih.live.maper.LiveMatches

class SortMatchesByMatchTime : Comparator<LiveMatches> {
    override fun compare(lhs: LiveMatches?, rhs: LiveMatches?): Int {
        if (lhs != null && rhs != null) {
            // Ascending by matchtime parsed as Int, a missing status or a non-numeric matchtime
            // counting as 0; ties put the larger matchDateTime first.
            val canonicalOrder = (lhs.currentStatus?.matchtime?.toIntOrNull() ?: 0).compareTo(
                rhs.currentStatus?.matchtime?.toIntOrNull() ?: 0
            )
            return if (canonicalOrder == 0) {
                rhs.matchDateTime.compareTo(lhs.matchDateTime)
            } else {
                canonicalOrder
            }
        }
        return 0
    }
}
