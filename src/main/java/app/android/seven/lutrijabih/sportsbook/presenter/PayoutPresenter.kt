/*
 * Contract for a payout-list presenter: load by date range and page, reload, show the already
 * loaded list, and request the next page.
 */
package app.android.seven.lutrijabih.sportsbook.presenter

import app.android.seven.lutrijabih.base.BasePresenter
import app.android.seven.lutrijabih.sportsbook.view.PayoutView

interface PayoutPresenter : BasePresenter<PayoutView> {
    fun getPayouts(dateFrom: String, dateTo: String, page: Int)
    fun reloadPayouts()
    fun showLoadedPaymentList()
    fun loadNextPage(page: Int)
}
