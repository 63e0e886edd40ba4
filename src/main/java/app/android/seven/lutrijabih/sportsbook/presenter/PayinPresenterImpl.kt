/*
 * Pays a voucher into the user's account. Input is validated first. A JSON payload is built, an
 * endpoint is chosen by voucher type, and the request is sent with the stored access token.
 * Success, or the error body, is passed to the view. Every response reloads the recaptcha and
 * refreshes the stored tokens. When the response was 401 and the refresh also fails, the tokens
 * are deleted and the view is told the user is logged out. Every subscription is added to
 * disposableManager.
 */
package app.android.seven.lutrijabih.sportsbook.presenter

import app.android.seven.lutrijabih.api.UserApiService
import app.android.seven.lutrijabih.api.WalletApiService
import app.android.seven.lutrijabih.base.BasePresenterImpl
import app.android.seven.lutrijabih.database.MainDataBase
import app.android.seven.lutrijabih.sportsbook.view.PayinView
import app.android.seven.lutrijabih.utils.DisposableManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response
import timber.log.Timber
import javax.inject.Inject

class PayinPresenterImpl @Inject constructor(
    disposableManager: DisposableManager,
    mainDataBase: MainDataBase,
    private val apiService: WalletApiService,
    private val userApiService: UserApiService
) : BasePresenterImpl<PayinView>(disposableManager, mainDataBase), PayinPresenter {

    override fun setRecaptchaImage() {
        view?.loadRecaptcha("https://integrator.example/")
    }

    /**
     * The two blank checks are separate, so both errors show when both fields are blank.
     * Whitespace-only input counts as blank, and no request is sent unless both fields have text.
     */
    override fun validateInputsAndSendVoucher(voucherType: String, voucherCode: String, secCode: String){
        if (voucherCode.isBlank() || secCode.isBlank()){
            view?.let {
                if (secCode.isBlank())
                    it.showSecCodeEmptyError()
                if (voucherCode.isBlank())
                    it.showVoucherEmptyError()
            }
        }else{
            voucherPayIn(voucherType, voucherCode, secCode)
        }
    }

    private fun voucherPayIn(voucherType: String, voucherCode: String, secCode: String) {
        val payload = getPayoutFieldMap(voucherCode, secCode)
        val req = getVoucherPayinReq(voucherType, payload)
        // A non-2xx status still arrives in this first lambda as a Response. Only failures of the
        // token read or of the call itself reach the error lambda.
        val disposable = req.subscribe({ resp ->
            if (resp.isSuccessful){
                view?.showSuccessMsg("Uplata na račun je uspješno izvršena.")
            }else{
                val errBodyErrorMsg = resp.errorBody()?.string()
                handleErrorResponseBody(errBodyErrorMsg)
            }
        }, {
            Timber.e(it)
            // The toast appears only when the throwable has a message.
            it.message?.let { errMsg -> view?.showToastMsg(errMsg) }
        })
        disposableManager.add(disposable)
    }


    /**
     * The token is read from the database before the call, and both run on the io scheduler; the
     * callbacks run on the main thread. For example, "kliker" goes to klikerPayIn, while "bon" or
     * any other unmatched type goes to voucherPayIn.
     */
    private fun getVoucherPayinReq(voucherType: String, payload: JsonObject): Single<Response<ResponseBody>> =
        mainDataBase.tokensDao()
            .getToken()
            .flatMap {
                val token = "Bearer ${it.accessToken}"
                // "abcBon" and "kliker" have their own endpoints, every other type is a plain voucher
                if (voucherType == "abcBon")
                   return@flatMap apiService.abcPayIn(token, payload)
                if (voucherType == "kliker")
                    return@flatMap apiService.klikerPayIn(token, payload)
                else
                    return@flatMap apiService.voucherPayIn(token, payload)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                setRecaptchaImage()
                requestTokenRefresh(it.code() == 401)
            }
            .doOnSubscribe {
                view?.onVoucherPayInProcessing(true)
            }
            .doAfterTerminate {
                view?.onVoucherPayInProcessing(false)
            }

    private fun getPayoutFieldMap(voucherCode: String, secCode: String): JsonObject {
        val jsonObject = JsonObject()
        // The key is sent spelled "vaucherCode".
        jsonObject.addProperty("vaucherCode", voucherCode)
        jsonObject.addProperty("secCode", secCode)
        return jsonObject
    }

    /**
     * With the default false, a failed refresh is only logged and the user stays logged in.
     */
    private fun requestTokenRefresh(onErrFromTokenRefreshReqAlsoForAuth: Boolean = false) {
        val disposable = mainDataBase.tokensDao().getToken()
            .subscribeOn(Schedulers.io())
            .flatMap {
                return@flatMap userApiService.refreshToken(it.refreshToken)
            }
            .subscribe({
                if (it.isSuccessful){
                    if (it.body() != null){
                        // The body is serialized with Gson and reparsed with org.json to read
                        // data.accessToken and data.refreshToken. When "data" is not an object,
                        // the stored tokens stay unchanged.
                        val jsonStr: String = Gson().toJson(it.body()).toString()
                        val jsonObj = JSONObject(jsonStr)
                        if (jsonObj.get("data") is JSONObject){
                            mainDataBase.tokensDao().updateAccessAndRefreshToken(
                                jsonObj.getJSONObject("data").getString("accessToken"),
                                jsonObj.getJSONObject("data").getString("refreshToken"))
                        }
                    }
                }else{
                    Timber.e("Error on getting refresh token")

                    //if error is for unauthorized -> token is expired for that reason logout
                    if (onErrFromTokenRefreshReqAlsoForAuth)
                        onUnauthorizedError()
                }
            },{
                // Covers a failed database read and a failed refresh call alike.
                Timber.e("Error on getting refresh token from DB")
                if (onErrFromTokenRefreshReqAlsoForAuth)
                    onUnauthorizedError()
            })
        disposableManager.add(disposable)
    }

    private fun onUnauthorizedError() {
        // The tokens are deleted on the io scheduler, and the view is told only after the deletion
        // completes, on the main thread.
        val disp = Completable.fromAction { mainDataBase.tokensDao().deleteTokens() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                view?.onUserLoggedOut()
            }
        disposableManager.add(disp)
    }
}
