/*
 * Fetches the wallet balance using the stored access token and pushes formatted amounts to the
 * attached view. getAccountBalance subscribes to a chain that reads the token from the local
 * database, calls the wallet API with a Bearer header and toggles the loading indicator. A 401
 * reply starts a token refresh. The refresh either stores the new token pair or, on failure,
 * deletes the tokens and reports a logout. Subscriptions go into the inherited disposableManager.
 */
package app.android.seven.lutrijabih.sportsbook.presenter

import app.android.seven.lutrijabih.api.UserApiService
import app.android.seven.lutrijabih.api.WalletApiService
import app.android.seven.lutrijabih.base.BasePresenterImpl
import app.android.seven.lutrijabih.database.MainDataBase
import app.android.seven.lutrijabih.sportsbook.mapper.AccountBalanceResponse
import app.android.seven.lutrijabih.sportsbook.view.AccBalanceView
import app.android.seven.lutrijabih.utils.DisposableManager
import app.android.seven.lutrijabih.utils.lBiHNumberFormatter

import com.google.gson.Gson

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.json.JSONObject

import retrofit2.HttpException
import retrofit2.Response

import timber.log.Timber

class AccBalancePresenterImpl @Inject constructor(
    disposableManager: DisposableManager,
    mainDataBase : MainDataBase,
    private val apiService: WalletApiService,
    private val userApiService: UserApiService
    ) : BasePresenterImpl<AccBalanceView>(disposableManager,mainDataBase), AccBalancePresenter {

    override fun getAccountBalance() {
        disposableManager.add(getAccBalanceData()
            .subscribe({ response ->
                if (response.isSuccessful) {
                    response.body()?.let {
                        handleAccBalanceData(it)
                    }
                } else {
                    // A 401 is left to the refresh started in getAccBalanceData, so no message is
                    // shown and the balance is not requested again here.
                    if (response.code() != 401) {
                        val message = response.errorBody()?.string()
                        handleErrorResponseBody(message)
                    }
                }
            }, {
                it.printStackTrace()
                handleError(it)
            }))
    }

    /**
     * Any error, including a failed token read or the thrown 500, makes retry(2) resubscribe up to
     * two more times. Each retry re-reads the token and shows loading again; only the third
     * failure reaches the subscriber.
     */
    private fun getAccBalanceData() : Single<Response<AccountBalanceResponse>> {
        return mainDataBase.tokensDao()
            .getToken()
            .flatMap {
                apiService.getBalance("Bearer ${it.accessToken}")
            }
            .doOnSuccess {
                // Retrofit Response wrappers succeed for error codes too, so throwing here turns a
                // 500 into an error that retry applies to.
                if (it.code() == 401) {
                    requestTokenRefresh()
                } else if(it.code() == 500) {
                    throw HttpException(it)
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                view?.showLoading(true)
            }
            .doAfterTerminate {
                view?.showLoading(false)
            }
            ?.retry(2)!!
    }

    /**
     * Each amount is divided by 100 before formatting, so an availableForPlay of 2500 is shown as
     * the formatted 25.
     */
    private fun handleAccBalanceData(data: AccountBalanceResponse) {
        view?.updateUI(
            avFromPayin = data.creditAmountAvailable.div(100).lBiHNumberFormatter(),
            avBonus = data.availableBonusAmount.div(100).lBiHNumberFormatter(),
            avWinnings = data.gameWinningAmountAvailable.div(100).lBiHNumberFormatter(),
            reserveAmount = data.reserveAmount.div(100).lBiHNumberFormatter(),
            avForBetting = data.availableForPlay.div(100).lBiHNumberFormatter(),
            avForPayout = data.availableForPayout.div(100).lBiHNumberFormatter(),
            conditionalBonusAmount = data.availableConditionalBonusAmount.div(100).lBiHNumberFormatter()
        )

        // Bonus lists are set only for positive amounts; zero leaves the view as it is.
        if (data.availableBonusAmount > 0) {
            view?.setBonuses(data.availableBonuses)
        }
        if (data.availableConditionalBonusAmount > 0) {
            view?.setConditionalBonuses(data.availableBonuses)
        }
    }

    /**
     * Runs separately from the balance request. With no observeOn, the result callback and its
     * database update run on a background thread.
     */
    private fun requestTokenRefresh() {
        disposableManager.add(
            mainDataBase.tokensDao()
                .getToken()
                .subscribeOn(Schedulers.io())
                .flatMap { userApiService.refreshToken(it.refreshToken) }
                .subscribe({
                    if (it.isSuccessful) {
                        if (it.body() != null) {
                            // The body is round-tripped through Gson into org.json to read the
                            // nested data object; if data is not an object, nothing is stored and
                            // no logout follows.
                            val json = Gson().toJson(it.body()).toString()
                            val obj = JSONObject(json)
                            if (obj.get("data") is JSONObject) {
                                mainDataBase.tokensDao().updateAccessAndRefreshToken(obj.getJSONObject("data").getString("accessToken"), obj.getJSONObject("data").getString("refreshToken"))
                            }
                        }
                    } else {
                        Timber.e("Error on getting refresh token")
                        // Both a rejected refresh and an error reading the token or calling the
                        // API end the session.
                        onUnauthorizedError()
                    }
                }, {
                    Timber.e("Error on getting refresh token from DB")
                    onUnauthorizedError()
                })
        )
    }

    /**
     * The view hears of the logout on the main thread only after the tokens are deleted on the io
     * scheduler.
     */
    private fun onUnauthorizedError() {
        disposableManager.add(
            Completable.fromAction {
                mainDataBase.tokensDao().deleteTokens()
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view?.onUserLoggedOut()
                })

        )
    }
}
