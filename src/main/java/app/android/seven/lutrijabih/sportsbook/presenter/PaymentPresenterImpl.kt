/*
 * Loads a date-filtered, paged list of wallet payments for a PaymentView, reading the stored
 * access token from the local database before each request. A first page, from getPayments or
 * reloadPayments, replaces the cached paymentsList. After the first first-page load that returns
 * data, a pagination stream on a PublishProcessor is subscribed, so loadNextPage fetches further
 * pages and appends them. startDate and endDate are shared state: reloads and next pages do
 * nothing until getPayments has set them. A 401 starts a token refresh, and if that refresh fails
 * the tokens are deleted and the view is told the user is logged out.
 */
package app.android.seven.lutrijabih.sportsbook.presenter

import app.android.seven.lutrijabih.api.UserApiService
import app.android.seven.lutrijabih.api.WalletApiService
import app.android.seven.lutrijabih.base.BasePresenterImpl
import app.android.seven.lutrijabih.database.MainDataBase
import app.android.seven.lutrijabih.sportsbook.mapper.PaymentsData
import app.android.seven.lutrijabih.sportsbook.mapper.PaymentsResponse
import app.android.seven.lutrijabih.sportsbook.view.PaymentView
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

class PaymentPresenterImpl @Inject constructor(
    disposableManager: DisposableManager,
    mainDataBase: MainDataBase,
    private val apiService: WalletApiService,
    private val userApiService: UserApiService
) : BasePresenterImpl<PaymentView>(disposableManager, mainDataBase), PaymentPresenter {

    /**
     * True while a next page is in flight; the pagination filter drops page numbers emitted
     * meanwhile.
     */
    private var loadingNewPage: Boolean = false
    private var startDate: String? = null
    private var endDate: String? = null
    /**
     * Page numbers pushed by loadNextPage; values emitted before setupListPagination subscribes
     * are lost.
     */
    private val paginator = PublishProcessor.create<Int>()
    /**
     * Accumulated rows: a first page replaces them, later pages append to them, and
     * showLoadedPaymentsList replays them.
     */
    private val paymentsList = mutableListOf<PaymentsData>()

    override fun getPayments(dateFrom: String, dateTo: String, page: Int) {
        startDate = dateFrom
        endDate = dateTo
        disposableManager.add(getPaymentsData(getParams(dateFrom, dateTo, page)))
    }

    /**
     * Reloads page 1 with the last dates and always starts a token refresh; without authErr a
     * failed refresh only logs.
     */
    override fun reloadPayments() {
        if (startDate != null && endDate != null) {
            disposableManager.add(getPaymentsData(getParams(startDate!!, endDate!!, 1)))
        }
        requestTokenRefresh()
    }

    override fun showLoadedPaymentsList() {
        if (paymentsList.isNotEmpty()) {
            view?.updateList(paymentsList)
        }
    }

    /**
     * Ignored until getPayments has stored the date range, because the pagination stream reads
     * startDate!! and endDate!!.
     */
    override fun loadNextPage(page: Int) {
        if (startDate != null && endDate != null) {
            paginator.onNext(page)
        }
    }

    /**
     * The token lookup and network call run on the io scheduler, while the result, the loading
     * indicator and errors are handled on the main thread. A 401 starts a refresh that logs the
     * user out if it fails, and the unsuccessful response still goes to handleErrorResponseBody.
     */
    private fun getPaymentsData(params: HashMap<String, String>): Disposable {
        return mainDataBase.tokensDao()
            .getToken()
            .flatMap { apiService.getPayments("Bearer ${it.accessToken}", params) }
            .doOnSuccess {
                if (it.code() == 401) {
                    requestTokenRefresh(true)
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view?.showLoading(true) }
            .doAfterTerminate { view?.showLoading(false) }
            .subscribe(
                {
                    if (it.isSuccessful) {
                        it.body()?.data?.let { data ->
                            handlePaymentListData(data)
                        }
                    } else {
                        handleErrorResponseBody(it.errorBody()?.string())
                    }
                }, { e -> e.printStackTrace() })
    }

    // Page requests are dropped while a previous page is still loading
    private fun setupListPagination() {
        // concatMapMaybe runs one page request at a time, and onBackpressureDrop discards
        // emissions it cannot accept yet.
        disposableManager.add(paginator
            .onBackpressureDrop()
            .filter { !this@PaymentPresenterImpl.loadingNewPage }
            .concatMapMaybe {
                // Set before the request so the filter rejects further pages; requestMorePayments
                // clears it in doAfterTerminate.
                onNewPageLoad(true)
                // Errors are logged and turned into an empty Maybe, so one failed page does not
                // end the paginator subscription.
                requestMorePayments(getParams(startDate!!, endDate!!, it))
                    .doOnError(Throwable::printStackTrace)
                    .toMaybe()
                    .onErrorComplete()
            }
            .subscribe({
                if (it.isSuccessful) {
                    it.body()?.data?.let { data ->
                        handlePaymentListDataUpdate(data)
                    }
                } else {
                    handleApiError(it)
                }
            }, Throwable::printStackTrace))
    }

    /**
     * Same request as getPaymentsData but returned unsubscribed, so the pagination stream can
     * sequence it; the loading flag clears on success or error.
     */
    private fun requestMorePayments(params: HashMap<String, String>): Single<Response<PaymentsResponse>> {
        return mainDataBase.tokensDao()
            .getToken()
            .flatMap { apiService.getPayments("Bearer ${it.accessToken}", params) }
            .doOnSuccess {
                if (it.code() == 401) {
                    requestTokenRefresh(true)
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterTerminate { onNewPageLoad(false) }
    }

    /**
     * For example, a reload replaces a 30-row list with the 10 rows of page 1. Pagination is set
     * up again only when the processor has no live subscriber.
     */
    private fun handlePaymentListData(list: List<PaymentsData>) {
        view?.updateList(list)
        paymentsList.clear()
        paymentsList.addAll(list)
        if (!paginator.hasSubscribers()) {
            setupListPagination()
        }
    }

    /**
     * Sends the whole accumulated list with true, unlike the first-page update.
     */
    private fun handlePaymentListDataUpdate(list: List<PaymentsData>) {
        paymentsList.addAll(list)
        view?.updateList(
            paymentsList,
            true
        )
    }

    private fun onNewPageLoad(loading: Boolean) {
        loadingNewPage = loading
        view?.showNewItemsLoader(loading)
    }

    /**
     * Reads the refresh token on io and exchanges it. There is no observeOn, so the callbacks run
     * off the main thread. The response body is serialized with Gson and re-parsed so the fields
     * under "data" can be read by name, and the tokens are stored only when "data" is a JSON
     * object.
     */
    private fun requestTokenRefresh(authErr: Boolean = false) {
        disposableManager.add(mainDataBase.tokensDao()
            .getToken()
            .subscribeOn(Schedulers.io())
            .flatMap { userApiService.refreshToken(it.refreshToken) }
            .subscribe(
                {
                    if (it.isSuccessful) {
                        if (it.body() != null) {
                            val json = JSONObject(Gson().toJson(it.body()).toString())
                            if (json.get("data") is JSONObject) {
                                mainDataBase.tokensDao().run {
                                    updateAccessAndRefreshToken(
                                        json.getJSONObject("data")
                                            .getString("accessToken"),
                                        json.getJSONObject("data")
                                            .getString("refreshToken")
                                    )
                                }
                            }
                        }
                    } else {
                        Timber.e("Error on getting refresh token")
                        // authErr is true only for refreshes triggered by a 401.
                        if (authErr) {
                            onUnauthorizedError()
                        }
                    }
                },
                {
                    Timber.e("Error on getting refresh token from DB")
                    if (authErr) {
                        onUnauthorizedError()
                    }
                }
            ))
    }

    /**
     * Deletes the tokens on io, then notifies the view on the main thread.
     */
    private fun onUnauthorizedError() {
        disposableManager.add(Completable.fromAction {
            mainDataBase.tokensDao().deleteTokens()
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                view?.onUserLoggedOut()
            })
    }

    /**
     * Example: page 2 gives dateFrom, dateTo, page "2" and pageSize "10"; the page size is fixed
     * at 10.
     */
    private fun getParams(dateFrom: String, dateTo: String, page: Int): HashMap<String, String> {
        return hashMapOf(
            "dateFrom" to dateFrom,
            "dateTo" to dateTo,
            "page" to page.toString(),
            "pageSize" to 10.toString()
        )
    }
}
