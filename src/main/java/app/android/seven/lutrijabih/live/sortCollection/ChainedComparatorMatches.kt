/*
 * Combines several comparators into one for LiveMatches: each pair is passed to them in the order
 * given, and the first nonzero result decides; if all of them tie, or none were given, the result
 * is 0.
 */
package app.android.seven.lutrijabih.live.sortCollection

import app.android.seven.lutrijabih.live.maper.LiveMatches

class ChainedComparatorMatches(vararg comparators: Comparator<LiveMatches>) :
    Comparator<LiveMatches> {

    private var listComparators: List<Comparator<LiveMatches>> =
        listOf(*comparators)

    override fun compare(emp1: LiveMatches?, emp2: LiveMatches?): Int {
        for (comparator in listComparators) {
            val result = comparator.compare(emp1, emp2)
            if (result != 0) {
                return result
            }
        }
        return 0
    }
}
