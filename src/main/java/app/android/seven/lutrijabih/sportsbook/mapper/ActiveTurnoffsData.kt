/*
 * Pairs a list of ActiveTurnOff items with a float array; instances compare by reference, not by
 * fields.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

class ActiveTurnoffsData(val accountTurnOffRequests: List<ActiveTurnOff>,
                         val monthsSpanList: FloatArray)
