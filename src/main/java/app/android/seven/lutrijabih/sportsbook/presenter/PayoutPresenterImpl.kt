/*
 * Loads a user's payouts for a date range from the wallet API and shows them in a PayoutView. The
 * first page replaces the stored list, and later pages are added to the end of it. getPayouts
 * stores the dates and fetches a page. After the first page succeeds, a paginator stream is
 * subscribed, so page numbers from loadNextPage become requests one at a time, and any sent while
 * one is loading are dropped. Both request paths read the access token from the database. A 401
 * reply starts a token refresh, and a failed refresh deletes the tokens and tells the view the
 * user is logged out.
 */
package app.android.seven.lutrijabih.sportsbook.presenter

import app.android.seven.lutrijabih.api.UserApiService
import app.android.seven.lutrijabih.api.WalletApiService
import app.android.seven.lutrijabih.base.BasePresenterImpl
import app.android.seven.lutrijabih.database.MainDataBase
import app.android.seven.lutrijabih.sportsbook.mapper.PayoutData
import app.android.seven.lutrijabih.sportsbook.mapper.PayoutsResponse
import app.android.seven.lutrijabih.sportsbook.view.PayoutView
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

class PayoutPresenterImpl @Inject constructor(disposableManager: DisposableManager, mainDataBase: MainDataBase,
                                              private val apiService: WalletApiService,
                                              private val userApiService: UserApiService) :
    BasePresenterImpl<PayoutView>(disposableManager, mainDataBase), PayoutPresenter {

    /**
     * True while a next page is being fetched; the paginator's filter drops any page number
     * emitted during that time instead of queuing it.
     */
    private var loadingNewPage = false
    /**
     * Nothing is requested from this processor until setupListPagination subscribes, so page
     * numbers sent before then are lost.
     */
    private val paginator = PublishProcessor.create<Int>()
    private var startDate: String? = null
    private var endDate: String? = null

    private val payoutsList = mutableListOf<PayoutData>()

    override fun getPayouts(dateFrom: String, dateTo: String, page: Int) {

        // The range is kept so that reloadPayouts and later pages reuse it.
        startDate = dateFrom
        endDate = dateTo

        disposableManager.add(getPayoutsData(dateFrom, dateTo, page))
    }

    override fun reloadPayouts() {
        // Does nothing until getPayouts has stored both dates, and always starts again from page
        // 1.
        startDate?.let { startDate ->
            endDate?.let {endDate ->
                disposableManager.add(getPayoutsData(startDate, endDate, 1))
            }
        }
    }

    override fun showLoadedPaymentList() {
        view?.updateList(payoutsList)
    }

    override fun loadNextPage(page: Int) {
        startDate?.let {
            endDate?.let {
                // Both dates are checked here because the pagination stream reads them with !!.
                paginator.onNext(page)
            }
        }
    }

    private fun getPayoutsData(dateFrom: String, dateTo: String, page: Int): Disposable {

        return mainDataBase.tokensDao().getToken().flatMap { tokenData ->
            apiService.getPayouts(
                "Bearer ${tokenData.accessToken}",
                getParams(dateFrom, dateTo, page)
            ) }
            .doOnSuccess { response ->
                if (response.code() == 401) {
                    // The refresh runs on its own; this same 401 response still reaches the
                    // subscriber below as an unsuccessful one.
                    requestTokenRefresh()
                }
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe { view?.showLoading(true) }
            .doAfterTerminate { view?.showLoading(false) }
            .subscribe({ response ->
                response?.let {

                    if (it.isSuccessful) {

                        response.body()?.let { payoutsResponse ->

                            payoutsResponse.data?.let { listOfPayouts ->

                                handlePayoutListData(listOfPayouts)
                            }
                        }
                    } else {
                        response?.let {
                            // The error body text goes to handleErrorResponseBody; if the body or
                            // its text is null, handleApiError gets the response instead.
                            it.errorBody()?.let { errorResponse ->
                                errorResponse.string()?.let { stringResponse ->
                                    handleErrorResponseBody(stringResponse)
                                } ?: handleApiError(it)
                            } ?: handleApiError(it)
                        }
                    }
                }
            }, { error ->
                error.printStackTrace()
            })
    }

    private fun setupListPagination() {
        val paymentsDisposable =
            paginator.onBackpressureDrop().filter{ !loadingNewPage }
                .concatMapMaybe { page ->
                    onNewPageLoad(true)
                    // The loading flag is set before the request so later pages are filtered out
                    // until doAfterTerminate clears it; a failed request becomes an empty Maybe,
                    // which keeps the stream alive.
                    requestMorePayouts(getParams(startDate!!, endDate!!, page))
                        .doOnError(Throwable::printStackTrace)
                        .toMaybe()
                        .onErrorComplete()
                }.subscribe({
                    if (it.isSuccessful) {
                        it.body()?.let { response ->
                            response.data?.let { listOfPayouts ->
                                handlePayoutListDataUpdate(listOfPayouts)
                            }
                        }
                    } else {
                        handleApiError(it)
                    }
                },{
                    it.printStackTrace()
                })

        disposableManager.add(paymentsDisposable)
    }

    private fun requestMorePayouts(params: HashMap<String, String>): Single<Response<PayoutsResponse>> {

        return mainDataBase.tokensDao().getToken().flatMap { tokenData ->
            apiService.getPayouts(
                "Bearer ${tokenData.accessToken}",
                params
            ) }
            .doOnSuccess { response ->
                if (response.code() == 401) {
                    requestTokenRefresh()
                }
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doAfterTerminate { onNewPageLoad(false) }
    }

    private fun handlePayoutListData(listOfPayouts: List<PayoutData>) {
        view?.updateList(listOfPayouts)
        // The list is cleared because a first page starts a new list: after three pages of 10, a
        // reload leaves 10 rows.
        payoutsList.clear()
        payoutsList.addAll(listOfPayouts)

        // The pagination stream is set up once, after the first successful first page, and later
        // reloads reuse it.
        if (!paginator.hasSubscribers()) {
            setupListPagination()
        }
    }

    private fun handlePayoutListDataUpdate(listOfPayouts: List<PayoutData>) {
        payoutsList.addAll(listOfPayouts)
        view?.updateList(payoutsList, true)
    }

    private fun onNewPageLoad(loadingNewPage: Boolean) {
        this.loadingNewPage = loadingNewPage
        view?.showNewItemsLoader(loadingNewPage)
    }

    /**
     * Page size is fixed at 10, and each value is sent as text.
     */
    private fun getParams(dateFrom: String, dateTo: String, page: Int): HashMap<String, String> {
        return hashMapOf(
            "dateFrom" to dateFrom,
            "dateTo" to dateTo,
            "page" to page.toString(),
            "pageSize" to "10"
        )
    }

    private fun requestTokenRefresh() {
        disposableManager.add(mainDataBase.tokensDao().getToken()
            .subscribeOn(Schedulers.io()).flatMap { tokenData ->
                userApiService.refreshToken(tokenData.refreshToken) }.subscribe({ response ->
                response?.let {

                    if (it.isSuccessful) {

                        it.body()?.let { body ->

                            val responseObj = JSONObject(Gson().toJson(body).toString())

                            // The body is turned into JSON with Gson so its fields can be read
                            // whatever its type; tokens are saved only when it has a data object.
                            if (responseObj.opt("data") is JSONObject) {
                                mainDataBase.tokensDao().updateAccessAndRefreshToken(responseObj.getJSONObject("data").getString("accessToken"),
                                responseObj.getJSONObject("data").getString("refreshToken"))
                            }
                        }
                    } else {
                        Timber.e("Error on getting refresh token")
                        onUnauthorizedError()
                    }
                }
            },{
                Timber.e("Error on getting refresh token from DB")
                onUnauthorizedError()
            }))
    }

    private fun onUnauthorizedError() {
        // The tokens are deleted on the io scheduler, and the view hears of the logout on the main
        // thread afterwards.
        disposableManager.add(Completable.fromAction {
            mainDataBase.tokensDao()
                .deleteTokens()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe { view?.onUserLoggedOut() })
    }
}
