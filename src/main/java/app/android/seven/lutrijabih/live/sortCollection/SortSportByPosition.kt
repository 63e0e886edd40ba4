/*
 * Orders sports by ascending position with 0 counted as 9999, so sports without a position come
 * last; the result is the difference itself.
 */
package app.android.seven.lutrijabih.live.sortCollection

import app.android.seven.lutrijabih.live.maper.LiveSportData

class SortSportByPosition : Comparator<LiveSportData> {
    override fun compare(o1: LiveSportData, o2: LiveSportData): Int =
        (if (o1.position == 0) 9999 else o1.position) - (if (o2.position == 0) 9999 else o2.position)

}
