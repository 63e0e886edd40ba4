/*
 * Sends a password change request for a non-empty username and reports the outcome to the injected
 * ChangePasswordView. validateInput drives the whole flow: it checks the input, shows loading and
 * calls the user API off the main thread. It then hides loading before showing success or an
 * error. Subscriptions are held in disposableManager until dispose clears them.
 */
package app.android.seven.lutrijabih.sportsbook.presenter

import app.android.seven.lutrijabih.api.UserApiService
import app.android.seven.lutrijabih.sportsbook.view.ChangePasswordView
import app.android.seven.lutrijabih.utils.DisposableManager

import com.google.gson.JsonObject

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

class ChangePasswordPresenterImpl @Inject constructor(private val mView: ChangePasswordView,
                                                      val userApiService: UserApiService,
                                                      val disposableManager: DisposableManager
) : ChangePasswordPresenter {

    /**
     * Only the exact empty string triggers emptyUsername; a value such as a single space counts as
     * non-empty and is sent.
     */
    override fun validateInput(username: String) {
        if (username == "") {
            mView.emptyUsername()
        }
        if (username != "") {
            mView.showLoading()
            val jsonObject = JsonObject().apply {
                addProperty("userName", username)
            }
            disposableManager.add(userApiService.changePassword(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mView.hideLoading()
                    if (response.isSuccessful) {
                        mView.showSuccessMessage()
                    } else {
                        // For a failed reply, the error body is parsed as JSON and its message
                        // field, if present, is shown. A body that is not valid JSON is only
                        // logged, leaving the view with loading hidden and no message.
                        val errorBody = response.errorBody()
                        try {
                            val json = JSONObject(errorBody!!.string())
                            if (json.has("message")) {
                                val message = json.getString("message")
                                mView.showError(message)
                            }
                        } catch (e: JSONException) {
                            Timber.e(e)
                        }
                    }
                }, { t: Throwable ->
                    Timber.e("validateInput: Error")
                    Timber.e(t)
                    mView.hideLoading()
                    // A throwable without a message is only logged, so the user sees loading end
                    // with no error text.
                    t.message?.let { mView.showError(it) }
                }))
        }
    }


    override fun dispose() {
      disposableManager.dispose()
    }
}
