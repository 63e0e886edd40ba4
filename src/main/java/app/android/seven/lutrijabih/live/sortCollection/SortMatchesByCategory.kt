/*
 * Orders live matches by ascending categoryPosition, with 0 read as 9999 so categories without a
 * position come last; a null on either side gives 0.
 */
package app.android.seven.lutrijabih.live.sortCollection

import app.android.seven.lutrijabih.live.maper.LiveMatches

class SortMatchesByCategory : Comparator<LiveMatches> {
    override fun compare(lhs: LiveMatches?, rhs: LiveMatches?): Int {
        if (lhs != null && rhs != null) {
            val canonicalOrder: Int =
                (if (lhs.categoryPosition == 0)
                    9999 else lhs.categoryPosition).compareTo(
                    if (rhs.categoryPosition == 0) 9999 else rhs.categoryPosition
                )
            return if (canonicalOrder == 0) {
                // Equal positions are broken by categoryName only when both names are non-blank;
                // otherwise the repeated position comparison yields 0, so a blank name and
                // "Europe" at the same position count as equal.
                if (lhs.categoryName.isNotBlank() && rhs.categoryName.isNotBlank())
                    lhs.categoryName.compareTo(rhs.categoryName)
                else
                    ((if (lhs.categoryPosition == 0) 9999 else lhs.categoryPosition).compareTo(
                        if (rhs.categoryPosition == 0) 9999 else rhs.categoryPosition
                    ))
            } else {
                ((if (lhs.categoryPosition == 0) 9999 else lhs.categoryPosition).compareTo(
                    if (rhs.categoryPosition == 0) 9999 else rhs.categoryPosition
                ))
            }
        }
        return 0
    }
}
