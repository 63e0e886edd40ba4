/*
 * Declares the transaction list presenter contract: fetching by date range and page, loading
 * further pages, reloading, and redisplaying an already loaded list.
 */
package app.android.seven.lutrijabih.sportsbook.presenter

import app.android.seven.lutrijabih.base.BasePresenter
import app.android.seven.lutrijabih.sportsbook.view.TransactionView

interface TransactionPresenter : BasePresenter<TransactionView> {

    fun loadNextPage(page : Int)
    /**
     * page selects which page of results is requested.
     */
    fun getTransactions(dateFrom: String, dateTo: String, page: Int)
    fun reloadTransactions()
    fun showLoadedTransactionList()
}
