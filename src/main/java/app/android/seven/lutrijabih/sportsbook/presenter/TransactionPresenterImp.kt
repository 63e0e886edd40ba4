/*
 * Loads a date-ranged, paged list of wallet transactions for a view, sending the access token read
 * from the local token table as a bearer header. getTransactions and reloadTransactions fetch one
 * page whose items replace the cached list, and the first successful result starts a
 * PublishProcessor pipeline. loadNextPage pushes page numbers into that pipeline, and each page it
 * returns is appended to the cache. Both paths share the date range, the loading and end-of-list
 * flags and the cached list. A 401 response starts a token refresh, and a failed refresh deletes
 * the stored tokens and tells the view the user is logged out.
 */
package app.android.seven.lutrijabih.sportsbook.presenter

import app.android.seven.lutrijabih.api.UserApiService
import app.android.seven.lutrijabih.api.WalletApiService
import app.android.seven.lutrijabih.base.BasePresenterImpl
import app.android.seven.lutrijabih.database.MainDataBase
import app.android.seven.lutrijabih.sportsbook.mapper.TransactionData
import app.android.seven.lutrijabih.sportsbook.mapper.TransactionsResponse
import app.android.seven.lutrijabih.sportsbook.view.TransactionView
import app.android.seven.lutrijabih.utils.DisposableManager
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.json.JSONObject
import retrofit2.Response
import timber.log.Timber

class TransactionPresenterImp @Inject constructor(
    disposableManager: DisposableManager,
    mainDataBase: MainDataBase,
    private val apiService: WalletApiService,
    private val userApiService: UserApiService
) : BasePresenterImpl<TransactionView>(disposableManager, mainDataBase), TransactionPresenter {
    /**
     * The last requested range is kept so that reload and pagination can reuse it. Both dates are
     * set together in getTransactions.
     */
    private var startDate: String? = null
    private var endDate: String? = null
    /**
     * True while a next-page request is in flight. The pagination filter drops new page numbers
     * until it is cleared.
     */
    private var loadingNewPage = false
    /**
     * Set once a page comes back short or empty, which stops loadNextPage. A fresh first-page load
     * clears it again.
     */
    private var endOfList = false
    private val paginator = PublishProcessor.create<Int>()
    /**
     * A cache of every item shown so far, so that showLoadedTransactionList can redraw the list
     * without a network call.
     */
    private val transactionList = ArrayList<TransactionData>()

    override fun getTransactions(dateFrom: String, dateTo: String, page: Int) {
        this.startDate = dateFrom
        this.endDate = dateTo
        disposableManager.add(getTransactionsData(getParams(dateFrom, dateTo, page)))
    }

    override fun reloadTransactions() {
        // Does nothing until getTransactions has run once. Otherwise it re-fetches page 1 of the
        // stored range.
        if (startDate != null) {
            disposableManager.add(getTransactionsData(getParams(startDate!!, endDate!!, 1)))
        }
    }

    override fun showLoadedTransactionList() {
        if (transactionList.isNotEmpty()) {
            view?.updateList(transactionList)
        }
    }

    override fun loadNextPage(page: Int) {
        if (endOfList) return
        // Page numbers are only emitted once a range exists. The pipeline reads both dates with
        // non-null assertions.
        if (startDate != null && endDate != null) {
            paginator.onNext(page)
        }
    }

    private fun getTransactionsData(params: HashMap<String, String>): Disposable {
        return mainDataBase.tokensDao().getToken()
            .flatMap { token ->
                apiService.getTransactions(
                    "Bearer ${token.accessToken}",
                    params
                )
            }
            .doOnSuccess {
                // The refresh runs on the side. The 401 response still reaches the subscriber
                // below and is handled there as an error.
                if (it.code() == 401) {
                    requestTokenRefresh()
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Runs on every first-page load, so a reload reopens paging after the end of the
                // list was reached.
                endOfList = false
                view?.showLoading(true)
            }
            .doAfterTerminate { view?.showLoading(false) }
            .subscribe({ response ->
                if (response.isSuccessful) {
                    response.body()?.data?.let {
                        handleTransactionsData(it)
                    }
                } else {
                    // The error body is handed over as raw text when there is one. Otherwise the
                    // generic API error handler gets the whole response.
                    val errorMessage = response.errorBody()?.string()
                    if (errorMessage != null) {
                        handleErrorResponseBody(errorMessage)
                    } else handleApiError(response)
                }
            }, {
                it.printStackTrace()
            })
    }

    private fun setupListPagination() {
        disposableManager.add(
            paginator
                .onBackpressureDrop()
                .toObservable()
                .filter {
                    // While a page is loading, further page numbers are discarded rather than
                    // queued, so a page is not requested twice.
                    !loadingNewPage
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    onNewPageLoad(true)
                }
                .concatMapMaybe {
                    // concatMapMaybe runs requests one after another. onErrorComplete turns a
                    // failed request into an empty result, so one error does not end the
                    // pagination stream.
                    requestMoreTransactions(getParams(startDate!!, endDate!!, it))
                        .doOnError(Throwable::printStackTrace)
                        .toMaybe()
                        .onErrorComplete()
                }
                .subscribe({ response ->
                    if (response.isSuccessful) {
                        response.body()?.data?.let {
                            handleTransactionsDataUpdate(it)
                        }
                    } else {
                        handleApiError(response)
                    }
                }, {
                    it.printStackTrace()
                })
        )
    }

    private fun requestMoreTransactions(params: HashMap<String, String>): Single<Response<TransactionsResponse>> {
        return mainDataBase.tokensDao().getToken()
            .flatMap { token ->
                apiService.getTransactions(
                    "Bearer ${token.accessToken}",
                    params
                )
            }
            .doOnSuccess {
                if (it.code() == 401) {
                    requestTokenRefresh()
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterTerminate { onNewPageLoad(false) }
    }

    private fun onNewPageLoad(loading: Boolean) {
        // This flag is set before each request and cleared when it terminates, in either case.
        loadingNewPage = loading
        view?.showNewItemsLoader(loadingNewPage)
    }

    private fun handleTransactionsData(list: List<TransactionData>) {
        view?.updateList(list)
        transactionList.clear()
        transactionList.addAll(list)
        // The pagination pipeline is subscribed only once, after the first successful load. Later
        // reloads reuse it.
        if (!paginator.hasSubscribers()) {
            setupListPagination()
        }
    }

    private fun handleTransactionsDataUpdate(list: List<TransactionData>) {
        // Example: a first page of 10 items followed by a second of 10 gives 20, so paging
        // continues. A third page of 3 gives 23, so endOfList becomes true.
        transactionList.addAll(list)
        view?.updateList(transactionList, true)
        // A partial or empty page means there is nothing more to load
        endOfList = transactionList.size % 10 != 0 || list.isEmpty()
    }

    private fun getParams(dateFrom: String, dateTo: String, page: Int): HashMap<String, String> {
        // The page size of 10 must match the modulo 10 used to detect the end of the list.
        return hashMapOf(
            "dateFrom" to dateFrom,
            "dateTo" to dateTo,
            "page" to page.toString(),
            "pageSize" to "10"
        )
    }

    private fun requestTokenRefresh() {
        disposableManager.add(
            mainDataBase.tokensDao().getToken()
                .subscribeOn(Schedulers.io())
                .flatMap { token ->
                    userApiService.refreshToken(token.refreshToken)
                }.subscribe({
                    if (it.isSuccessful) {
                        if (it.body() != null) {
                            // The body is re-serialised with Gson and parsed into a JSONObject so
                            // the nested token fields can be read by key.
                            val body = JSONObject(Gson().toJson(it.body()).toString())
                            if (body.get("data") is JSONObject) {
                                mainDataBase.tokensDao().updateAccessAndRefreshToken(
                                    body.getJSONObject("data").getString("accessToken"),
                                    body.getJSONObject("data").getString("refreshToken")
                                )
                            }
                        }
                    } else {
                        Timber.e("Error on getting refresh token")
                        onUnauthorizedError()
                    }
                }, {
                    Timber.e("Error on getting refresh token from DB")
                    onUnauthorizedError()
                })
        )
    }

    private fun onUnauthorizedError() {
        // Tokens are deleted off the main thread, and the view is notified on the main thread only
        // after the deletion completes.
        disposableManager.add(
            Completable.fromAction { mainDataBase.tokensDao().deleteTokens() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    view?.onUserLoggedOut()
                }
        )
    }
}
