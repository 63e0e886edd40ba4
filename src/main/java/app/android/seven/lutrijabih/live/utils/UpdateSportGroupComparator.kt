/*
 * Sorts items cast to SportGroup by ascending sport_position; any other type throws
 * ClassCastException.
 */
package app.android.seven.lutrijabih.live.utils

import app.android.seven.lutrijabih.live.maper.SportGroup

class UpdateSportGroupComparator<T> : Comparator<T> {


    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as SportGroup).sport_position, (o2 as SportGroup).sport_position)

    }
}
