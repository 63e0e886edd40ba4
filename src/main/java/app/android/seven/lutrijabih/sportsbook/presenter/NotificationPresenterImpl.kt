/*
 * Loads and saves a user's notification settings, each time reading the stored access token from
 * the local database and sending it as a Bearer header to the user API. Both chains run on the io
 * scheduler and deliver results on the Android main thread. On a successful load, the response's
 * "data" object is mapped into NotificationTypeModels for the view. For either call, an error body
 * is parsed for a message. Only the load call drives the view's progress bar.
 */
package app.android.seven.lutrijabih.sportsbook.presenter

import app.android.seven.lutrijabih.api.UserApiService
import app.android.seven.lutrijabih.database.MainDataBase
import app.android.seven.lutrijabih.sportsbook.mapper.NotificationTypeModels
import app.android.seven.lutrijabih.sportsbook.view.NotificationFragmentView

import com.google.gson.Gson

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.json.JSONObject

import retrofit2.Response

import timber.log.Timber

class NotificationPresenterImpl @Inject constructor(val mView : NotificationFragmentView, val userApiService: UserApiService, val mainDatabase: MainDataBase) : NotificationPresenter{

    private fun getToken() =
            mainDatabase.tokensDao().getToken()

    override fun getNotifications() {
        // The network call is built only after the token Single emits, so a failed token read goes
        // straight to onError and no request is sent.
        getToken().flatMap {
            userApiService.getNotifications("Bearer ${it.accessToken}")
        }.subscribeOn(Schedulers.io()).doOnSubscribe {
            // Because this sits below subscribeOn, it runs on the thread that subscribes, before
            // the token read starts on io.
            mView.showProgressbar()
        }.observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<Any>>(){
                    override fun onSuccess(t: Response<Any>) {
                        if (t.isSuccessful) {
                            // The body is re-serialized with Gson so that org.json can pick out
                            // the "data" object, which Gson then maps again into
                            // NotificationTypeModels.
                            val jsonObject = JSONObject(Gson().toJson(t.body())).getJSONObject("data")
                            val notificationTypeModels: NotificationTypeModels? = Gson().fromJson(jsonObject.toString(), NotificationTypeModels::class.java)
                            mView.hideProgressbar()
                            mView.showNotifications(notificationTypeModels!!)
                        } else {
                            mView.hideProgressbar()
                            val error = t.errorBody()!!.string()
                            val jsonErrorObject = JSONObject(error)
                            Timber.i("TEST error $jsonErrorObject")
                            // An error.ErrorMessages array yields the first entry's Message;
                            // without that array the top-level message is used, and a body with no
                            // "error" key shows nothing.
                            if (jsonErrorObject.has("error")) {
                                if (jsonErrorObject.getJSONObject("error").has("ErrorMessages")) {
                                    val jsonObjectErrorMSG = jsonErrorObject.getJSONObject("error").getJSONArray("ErrorMessages").getJSONObject(0)
                                    mView.showError(jsonObjectErrorMSG.getString("Message"))
                                } else {
                                    mView.showError(jsonErrorObject.getString("message"))
                                }
                            }
                        }
                    }

                    // Transport or token-read failures only hide the progress bar and log; the
                    // view gets no message.
                    override fun onError(e: Throwable) {
                        mView.hideProgressbar()
                        Timber.i(e.message)
                    }
                })
    }

    /**
     * Unlike getNotifications this shows no progress and only logs on success; error responses
     * reach the view through the same error-body parsing.
     */
    override fun requestChangeNotification(notificationTypeModels: NotificationTypeModels?) {
        getToken().flatMap {
            // The callbacks below, including showError, run on the main thread.
            userApiService.saveNotifications("Bearer ${it.accessToken}", notificationTypeModels!!)
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<Any>>(){
                    override fun onError(e: Throwable) {
                        Timber.i("Ovo je error ${e.message}")
                    }

                    override fun onSuccess(t: Response<Any>) {
                        if (t.isSuccessful) {
                            Timber.i("Ovo je success ${t.isSuccessful}")
                        } else {
                            val error = t.errorBody()!!.string()
                            val jsonErrorObject = JSONObject(error)
                            if (jsonErrorObject.has("error")) {
                                if (jsonErrorObject.getJSONObject("error").has("ErrorMessages")){
                                    val jsonObjectErrorMSG = jsonErrorObject.getJSONObject("error").getJSONArray("ErrorMessages").getJSONObject(0)
                                    mView.showError(jsonObjectErrorMSG.getString("Message"))
                                } else {
                                    mView.showError(jsonErrorObject.getString("message"))
                                }
                            }
                        }
                    }
                })
    }

}
