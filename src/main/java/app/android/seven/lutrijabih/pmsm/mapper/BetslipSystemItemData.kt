/*
 * Pairs an AvailableSelectedSystemsItem with two bet counts and a mutable show flag that defaults
 * to true.
 */
package app.android.seven.lutrijabih.pmsm.mapper

data class BetslipSystemItemData(val systemItemData: AvailableSelectedSystemsItem, val numberOfBets: Int, val numberOfFixBets: Int, var show: Boolean = true)
