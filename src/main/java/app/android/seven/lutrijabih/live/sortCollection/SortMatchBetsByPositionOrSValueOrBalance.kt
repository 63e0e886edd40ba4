/*
 * Orders match bets by mbPosition, then by numeric special value, then with the mostBalanced bet
 * first; a null on either side makes the pair equal.
 */
package app.android.seven.lutrijabih.live.sortCollection

import app.android.seven.lutrijabih.live.maper.LiveMatchBets

class SortMatchBetsByPositionOrSValueOrBalance : Comparator<LiveMatchBets> {
    override fun compare(lhs: LiveMatchBets?, rhs: LiveMatchBets?): Int {
        if (lhs != null && rhs != null) {
            var lhsIsBalanced = lhs.mostBalanced
            var rhsIsBalanced = rhs.mostBalanced
            var lvalue = "0"
            var rvalue = "0"
            var lSvalue = 0.0
            var rSvalue = 0.0
            try {
                lSvalue = (if (lhs.mbSpecialValue != "*" && !lhs.mbSpecialValue.contains(":") && !lhs.mbSpecialValue.contains(
                        "|"
                    )
                ) {
                    lhs.mbSpecialValue
                } else {
                    lvalue
                }).toDouble()
            } catch (e: Exception) {
            }
            try {
                rSvalue = (if (rhs.mbSpecialValue != "*" && !rhs.mbSpecialValue.contains(":") && !rhs.mbSpecialValue.contains(
                        "|"
                    )
                ) {
                    rhs.mbSpecialValue
                } else {
                    rvalue
                }).toDouble()
            } catch (e: Exception) {
            }
            // This writes back into the compared objects, so an mbPosition of 0 stays 999 after
            // sorting and places such bets after the positioned ones.
            if (lhs.mbPosition == 0)
                lhs.mbPosition = 999;
            if (rhs.mbPosition == 0)
                rhs.mbPosition = 999;
            val canonicalOrder = lhs.mbPosition.compareTo(rhs.mbPosition)
            return if (canonicalOrder == 0) {
                val canonicalOrder1 = lSvalue.compareTo(rSvalue)
                // With equal position and value, a balanced bet comes before an unbalanced one; if
                // both or neither are balanced, the value comparison here is 0.
                if (canonicalOrder1 == 0) {
                    if (lhsIsBalanced && !rhsIsBalanced)
                        return -1
                    if (!lhsIsBalanced && rhsIsBalanced)
                        return 1
                    return lSvalue.compareTo(rSvalue)
                }
                lSvalue.compareTo(rSvalue)
            } else {
                lhs.mbPosition.compareTo(rhs.mbPosition)
            }
        }
        return 0
    }
}
