/*
 * Submits new account turn-offs and amount limits from the settings dialog. Each request reads the
 * stored token, calls its endpoint with a Bearer header on an io thread, and reports back on the
 * main thread through a DisposableSingleObserver. Both requests handle failure the same way: an
 * HTTP error body is searched for a message, and a stream error shows the exception's message.
 * Success in either case calls the view's successfullRequest.
 */
package app.android.seven.lutrijabih.sportsbook.presenter

import app.android.seven.lutrijabih.api.UserApiService
import app.android.seven.lutrijabih.database.MainDataBase
import app.android.seven.lutrijabih.sportsbook.mapper.AccountLimits
import app.android.seven.lutrijabih.sportsbook.mapper.AccountTurnoff
import app.android.seven.lutrijabih.sportsbook.mapper.TokenData
import app.android.seven.lutrijabih.sportsbook.view.SettingsDialogView
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import retrofit2.Response
import timber.log.Timber
import javax.inject.Inject

class SettingsPresenterImpl @Inject constructor(
    val settingsView: SettingsDialogView,
    val userApiService: UserApiService,
    val mainDatabase: MainDataBase
) : SettingsPresenter {

    override fun addNewTurnOff(monthsSpan: Int) {
        getToken()
            .flatMap {
                // monthsSpan is wrapped unchanged in AccountTurnoff, with no range check here.
                userApiService.requestTurnoffAccount("Bearer ${it.accessToken}", AccountTurnoff(monthsSpan))
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object: DisposableSingleObserver<Response<Any>>() {
                override fun onSuccess(t: Response<Any>) {
                    Timber.i("Ovo je apply "+ t.isSuccessful)
                    if(t.isSuccessful) {
                        settingsView.successfullRequest()
                    } else {
                        val errorBody = t.errorBody()!!.string()
                        val obj = JSONObject(errorBody)
                        // When the parsed body has no error key, neither branch runs and the view
                        // receives no callback.
                        if (obj.has("error")!!) {
                            // A structured error with an ErrorMessages array shows its first
                            // Message; otherwise a top-level message is shown, or failing that the
                            // error value as text.
                            if (obj.optJSONObject("error")?.has("ErrorMessages") == true) {
                                val message = obj.getJSONObject("error").getJSONArray("ErrorMessages").getJSONObject(0).getString("Message")
                                settingsView.showError(message)
                            } else {
                                val message = obj.optString("message", obj.optString("error"))
                                    settingsView.showError(message)
                            }
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    // A throwable without a message falls back to its toString, so showError never
                    // receives null.
                    val errorMsg = e.message ?: e.toString()
                    settingsView.showError(errorMsg)
                }

            })
    }

    override fun addNewRestriction(limitAmount: String, userAmountLimitType: String, daysSpan: Int) {
        // Only the exactly empty string is rejected here; a blank or non-numeric amount passes
        // this check.
        if (limitAmount == "") {
            settingsView.inputError()
            return
        }
        getToken()
            .flatMap {
                // The amount is multiplied by 100 before sending, for example "12.5" becomes
                // 1250.0. A non-numeric amount makes toFloat throw inside flatMap, which RxJava
                // delivers to onError, so the exception message is shown.
                userApiService.requestUserLimits("Bearer ${it.accessToken}", AccountLimits(limitAmount.toFloat()*100, userAmountLimitType, daysSpan))
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableSingleObserver<Response<Any>>() {
                override fun onSuccess(t: Response<Any>) {
                    Timber.i("Ovo je apply " + t.isSuccessful)
                    if (t.isSuccessful) {
                        settingsView.successfullRequest()
                    } else {
                        val errorBody = t.errorBody()!!.string()
                        val obj = JSONObject(errorBody)
                        // The same resolution as in addNewTurnOff applies: first the ErrorMessages
                        // entry, then message, then the error value, and no error key means no
                        // callback.
                        if (obj.has("error")!!) {
                            if (obj.optJSONObject("error")?.has("ErrorMessages") == true) {
                                val message = obj.getJSONObject("error").getJSONArray("ErrorMessages").getJSONObject(0).getString("Message")
                                settingsView.showError(message)
                            } else {
                                val message = obj.optString("message", obj.optString("error"))
                                settingsView.showError(message)
                            }
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    val errorMsg = e.message ?: e.toString()
                    settingsView.showError(errorMsg)
                }

            })
    }

    private fun getToken(): Single<TokenData> {
        return mainDatabase.tokensDao().getToken()
    }
}
