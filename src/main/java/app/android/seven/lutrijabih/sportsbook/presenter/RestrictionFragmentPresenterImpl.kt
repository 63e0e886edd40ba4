/*
 * Loads the user's active limits for the view. The stored token is read from the local database
 * and sent as a Bearer header to the limits endpoint on an io thread, and the response is handled
 * on the main thread. A successful body is reduced to its data object and passed to the view's
 * dialog, while a failed one is searched for a server message. The subscription is registered with
 * the injected DisposableManager, which owns its disposal.
 */
package app.android.seven.lutrijabih.sportsbook.presenter

import app.android.seven.lutrijabih.api.UserApiService
import app.android.seven.lutrijabih.database.MainDataBase
import app.android.seven.lutrijabih.sportsbook.mapper.ActiveLimitsData
import app.android.seven.lutrijabih.sportsbook.mapper.TokenData
import app.android.seven.lutrijabih.sportsbook.view.RestrictionFragmentView
import app.android.seven.lutrijabih.utils.DisposableManager
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import javax.inject.Inject

class RestrictionFragmentPresenterImpl @Inject constructor(val mView: RestrictionFragmentView,
                                                           val disposableManager: DisposableManager,
                                                           private val mainDatabase: MainDataBase,
                                                           val userApiService: UserApiService)
    : RestrictionFragmentPresenter {

    override fun getSpinnerItems() {
        val single = getToken()
            .flatMap {
                userApiService.getUserLimits("Bearer ${it.accessToken}")
            }.subscribeOn(Schedulers.io())
            .doOnSubscribe {
                // This sits after subscribeOn, so showLoading runs on the thread that subscribes,
                // not on the io scheduler.
                mView.showLoading()
            }.observeOn(AndroidSchedulers.mainThread())
        val disposable = single
            .subscribe({
                if (it.isSuccessful) {
                    // The body is re-serialized with Gson so org.json can pick out the data
                    // object, which Gson then maps to ActiveLimitsData.
                    val bodyToJson = Gson().toJson(it.body())
                    val getJustData = JSONObject(bodyToJson).getJSONObject("data")
                    val mappedData = Gson().fromJson(getJustData.toString(), ActiveLimitsData::class.java)
                    mView.hideLoading()
                    mView.createDialog(mappedData)
                } else {
                    // Loading is hidden before parsing, so the indicator stops even when the error
                    // body is not JSON and the handler returns after only logging.
                    mView.hideLoading()
                    val errorBody = it.errorBody()!!.string()
                    val obj = try {
                        JSONObject(errorBody)
                    } catch (e: JSONException) {
                        Timber.i(e.message)
                        return@subscribe
                    }
                    if (obj.has("error")!!) {
                        if (obj.optJSONObject("error")?.has("ErrorMessages") == true) {
                            val message = obj.getJSONObject("error").getJSONArray("ErrorMessages").getJSONObject(0).getString("Message")
                            mView.showError(message)
                        } else {
                            // When error carries no ErrorMessages array, a top-level message is
                            // shown; without one, the error value itself is shown as text.
                            val message = obj.optString("message", obj.optString("error"))
                            mView.showError(message)
                        }
                    }
                }
            }, {
                // Token-read or transport failures only stop loading and get logged, and the view
                // is shown no message.
                mView.hideLoading()
                Timber.i(it.message)
            })
        disposableManager.add(disposable)
    }

    private fun getToken(): Single<TokenData> {
        return mainDatabase.tokensDao().getToken()
    }
}
