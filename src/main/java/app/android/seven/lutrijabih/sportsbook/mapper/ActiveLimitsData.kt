/*
 * Groups active limits with the available limit types and day-span choices.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

data class ActiveLimitsData(
    val activeLimits: List<ActiveLimits>,
    val limitTypes: ArrayList<LimitTypes>,
    val daysSpanList: ArrayList<Int>)
