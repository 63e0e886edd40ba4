/*
 * One-method callback receiving the day name chosen as a period filter.
 */
package app.android.seven.lutrijabih.lotto.view.adapter.callback

interface LottoFilterListener {
    fun onPeriodSelected(dayName: String)
}
