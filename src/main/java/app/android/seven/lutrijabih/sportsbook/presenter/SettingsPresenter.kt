/*
 * Contract for submitting a new account turn-off or amount limit.
 */
package app.android.seven.lutrijabih.sportsbook.presenter

interface SettingsPresenter {

    fun addNewTurnOff(monthsSpan: Int)

    fun addNewRestriction(limitAmount: String, userAmountLimitType: String, daysSpan: Int)
}
