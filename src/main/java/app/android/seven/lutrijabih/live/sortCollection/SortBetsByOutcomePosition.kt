/*
 * Orders bet outcomes by ascending mboPosition as it stands; unlike the other comparators here, a
 * position of 0 is not moved to the end.
 */
package app.android.seven.lutrijabih.live.sortCollection

import app.android.seven.lutrijabih.live.maper.LiveMatchBetOutcome

class SortBetsByOutcomePosition : Comparator<LiveMatchBetOutcome> {
    override fun compare(lhs: LiveMatchBetOutcome, rhs: LiveMatchBetOutcome): Int =
        lhs.mboPosition.compareTo(rhs.mboPosition)
}
