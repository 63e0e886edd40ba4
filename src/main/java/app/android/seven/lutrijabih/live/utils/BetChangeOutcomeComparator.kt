/*
 * Orders items by the mboPosition of LiveMatchBetOutcome; any item of another type throws
 * ClassCastException.
 */
package app.android.seven.lutrijabih.live.utils

import app.android.seven.lutrijabih.live.maper.LiveMatchBetOutcome

class BetChangeOutcomeComparator<T> : Comparator<T> {


    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as LiveMatchBetOutcome).mboPosition, (o2 as LiveMatchBetOutcome).mboPosition)

    }
}
