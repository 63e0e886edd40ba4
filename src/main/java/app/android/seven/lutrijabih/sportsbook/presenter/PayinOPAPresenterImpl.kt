/*
 * Drives a pay-in form by prefilling the phone from the contact API, validating amount, phone and
 * security code, and posting them to the wallet API's opaPayIn with the stored Bearer token. Every
 * subscription goes to the shared disposableManager, and view calls go through the nullable view.
 * After each pay-in response the recaptcha is reloaded and a token refresh starts. If the response
 * was a 401 and that refresh fails, stored tokens are deleted and the view is told the user is
 * logged out.
 */
package app.android.seven.lutrijabih.sportsbook.presenter

import app.android.seven.lutrijabih.api.UserApiService
import app.android.seven.lutrijabih.api.WalletApiService
import app.android.seven.lutrijabih.base.BasePresenterImpl
import app.android.seven.lutrijabih.database.MainDataBase
import app.android.seven.lutrijabih.sportsbook.mapper.UserData
import app.android.seven.lutrijabih.sportsbook.view.PayinOPAView
import app.android.seven.lutrijabih.utils.DisposableManager

import com.google.gson.Gson

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Response

import timber.log.Timber

class PayinOPAPresenterImpl @Inject constructor(
    disposableManager: DisposableManager,
    mainDataBase: MainDataBase,
    private val apiService: WalletApiService,
    private val userApiService: UserApiService
    ) : BasePresenterImpl<PayinOPAView>(disposableManager, mainDataBase), PayinOPAPresenter {

        private var lutrijaBaseUrl: String? = null

        override fun setPhoneNumber() {
            disposableManager.add(mainDataBase.tokensDao().getToken()
                .flatMap {
                    userApiService.getUserContactData("Bearer ${it.accessToken}")
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    view?.showLoader(true)
                }
                .doAfterTerminate {
                    view?.showLoader(false)
                }
                .subscribe({
                    // Only a successful response fills the field; the body goes through Gson and
                    // org.json to reach "data" as UserData, and a null phone falls back to a fixed
                    // prefix string.
                    if (it.isSuccessful) {
                        val response = JSONObject(Gson().toJson(it.body()))  as JSONObject
                        val data = Gson().fromJson(response.getJSONObject("data").toString(), UserData::class.java)
                        view?.setPhoneNumber(data.phone ?: "+3876")
                    }
                }, {
                    Timber.e(it, "Error on getting user contact data")
                })
            )
        }

        override fun setRecaptchaImage() {
            view?.loadRecaptcha()
        }

        override fun validateInputsAndSendRequest(amount: String, telephoneNum: String, secCode: String) {
            // The request is sent only when the amount parses once commas become dots, is not a
            // literal zero, and phone and security code are non-blank. Otherwise each failing
            // field gets its own error, so amount "0" with a blank security code shows both the
            // security-code and zero-amount errors.
            if (amount.isEmpty() || amount.replace(",", ".").toDoubleOrNull() == null || amount.toDoubleOrNull() == 0.0 || telephoneNum.trim().isEmpty() || secCode.trim().isEmpty()) {
                if (secCode.trim().isEmpty()) {
                    view?.showSecCodeEmptyError()
                }

                if (telephoneNum.trim().isEmpty()) {
                    view?.showTelephoneEmptyError()
                }

                // These checks use the raw string, so an amount that does not parse as typed, such
                // as "" or "5,0", gets the empty-amount error.
                if (amount.toDoubleOrNull() != null) {
                    if (amount.toDouble() == 0.0) {
                        view?.showZeroAmountError()
                    }
                } else {
                    view?.showAmountEmptyError()
                }
            } else {
                disposableManager.add(getVoucherPayinReq(getPayoutFieldMap(amount, telephoneNum, secCode))
                    .subscribe({
                        // Non-2xx codes pass the raw error text to handleErrorResponseBody;
                        // transport failures show the exception message as a toast.
                        if (it.isSuccessful) {
                            view?.clearFields()
                            view?.showTransactionInProgressDialog()
                        } else {
                            handleErrorResponseBody(it.errorBody()?.string())
                        }
                    }, {
                        it.printStackTrace()
                        it.message?.let { it -> view?.showToastMsg(it) }
                    })
                )
            }
        }

        /**
         * Returns the chain unsubscribed; the processing flag is set on subscribe and cleared
         * after success or error.
         */
        private fun getVoucherPayinReq(fields: HashMap<String, String>): Single<Response<ResponseBody>> {
            return mainDataBase.tokensDao().getToken()
                .flatMap { apiService.opaPayIn("Bearer ${it.accessToken}", fields) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { response ->
                    setRecaptchaImage()
                    // The refresh runs after every response, and the flag only decides whether a
                    // failed refresh logs out: a 401 then a failed refresh deletes tokens, a 200
                    // then one only logs.
                    requestTokenRefresh(response.code() == 401)
                }.doOnSubscribe {
                    view?.onRequestPayInProcessing(true)
                }.doAfterTerminate {
                    view?.onRequestPayInProcessing(false)
                }
        }

        /**
         * Values are sent as typed, so an amount of "5,0" goes out with its comma.
         */
        private fun getPayoutFieldMap(amount: String, phone: String, secCode: String): HashMap<String, String> {
            return hashMapOf(
                "Amount" to amount,
                "PhoneNumber" to phone,
                "secCode" to secCode
            )
        }

        /**
         * With no observeOn, the callbacks and the token update stay on io. New tokens are stored
         * only when "data" is a JSON object.
         */
        private fun requestTokenRefresh(authErr: Boolean = false) {
            disposableManager.add(mainDataBase.tokensDao().getToken()
                .subscribeOn(Schedulers.io())
                .flatMap { userApiService.refreshToken(it.refreshToken) }
                .subscribe({
                    if (it.isSuccessful) {
                        it.body()?.let { body ->
                            val json = JSONObject(Gson().toJson(body).toString())
                            if (json.get("data") is JSONObject) {
                                mainDataBase.tokensDao().updateAccessAndRefreshToken(
                                    json.getJSONObject("data").getString("accessToken"),
                                    json.getJSONObject("data").getString("refreshToken")
                                )
                            }
                        }
                    } else {
                        Timber.e("Error on getting refresh token")
                        if (authErr) onUnauthorizedError()
                    }
                }, {
                    Timber.e("Error on getting refresh token from DB")
                    if (authErr) onUnauthorizedError()
                })
            )
        }

        /**
         * The view is told only after the tokens have been deleted on io.
         */
        private fun onUnauthorizedError() {
            disposableManager.add(Completable.fromAction{
                mainDataBase.tokensDao().deleteTokens()
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe{
                    view?.onUserLoggedOut()
                })
        }
}
