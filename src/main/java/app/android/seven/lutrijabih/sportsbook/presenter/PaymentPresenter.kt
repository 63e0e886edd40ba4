/*
 * Contract for a presenter that loads payments for a date range page by page, reshows the loaded
 * list, and reloads.
 */
package app.android.seven.lutrijabih.sportsbook.presenter

import app.android.seven.lutrijabih.base.BasePresenter
import app.android.seven.lutrijabih.sportsbook.view.PaymentView

interface PaymentPresenter : BasePresenter<PaymentView> {
    fun getPayments(dateFrom: String, dateTo: String, page: Int)
    fun showLoadedPaymentsList()
    fun loadNextPage(page: Int)
    fun reloadPayments()
}
