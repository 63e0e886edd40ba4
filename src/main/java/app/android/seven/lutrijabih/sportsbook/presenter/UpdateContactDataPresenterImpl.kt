/*
 * Loads and saves a user's contact details for an UpdateContactDataView. Both flows first read the
 * stored access token from the tokens DAO. They then flatMap into a Retrofit call with a "Bearer "
 * header, run on the io scheduler, deliver on the Android main thread and are added to the
 * injected DisposableManager. getData unwraps the "data" object of the response into UserData.
 * updateContactData validates locally and reports each failing field to the view, sends a request
 * only when no check fails, and maps server validation errors back onto the matching fields.
 */
package app.android.seven.lutrijabih.sportsbook.presenter

import app.android.seven.lutrijabih.api.UserApiService
import app.android.seven.lutrijabih.database.MainDataBase
import app.android.seven.lutrijabih.sportsbook.mapper.TokenData
import app.android.seven.lutrijabih.sportsbook.mapper.UserData
import app.android.seven.lutrijabih.sportsbook.view.UpdateContactDataView
import app.android.seven.lutrijabih.utils.DisposableManager

import com.google.gson.Gson
import com.google.gson.JsonObject

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Response

/**
 * Every result, loading state and error is pushed to mView; the callbacks that follow a network
 * result run on the main thread.
 */
class UpdateContactDataPresenterImpl @Inject constructor(
    private val mView: UpdateContactDataView,
    private val disposable: DisposableManager,
    private val userApiService: UserApiService,
    private val mainDataBase: MainDataBase
): UpdateContactDataPresenter {
    override fun getData() {
        disposable.add(
            getToken().flatMap {
                // The token row's accessToken feeds the request, so a failing token query skips
                // the network call and goes straight to the error handler below.
                getContactData(it.accessToken)
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { mView.showLoading() }
                .subscribe({
                    if (it.isSuccessful) {
                        // The body arrives as untyped Any, so it is serialised back to JSON text
                        // with Gson and reparsed to reach the nested "data" object, which Gson
                        // then maps onto UserData.
                        val json = JSONObject(Gson().toJson(it.body()))
                        val data =
                            Gson().fromJson(json.getJSONObject("data").toString(), UserData::class.java)
                        mView.hideLoading()
                        mView.populateUserData(data)
                    } else {
                        mView.hideLoading()
                        mView.showError("Server error")
                    }
                },{
                    mView.hideLoading()
                    mView.showError(it.message ?: "Server error")
                })
        )
    }

    override fun updateContactData(phone: String, email: String, newPassword: String, confirmPassword: String, emailChecked: Boolean, smsChecked: Boolean, userData: UserData) {
        // A bare "+387" prefix counts as empty; such a value is also shorter than twelve
        // characters, so the view receives both phoneError calls.
        if (phone == "+387" || phone.isNullOrEmpty()) {
            mView.phoneError()
        }
        // Spaces are ignored: "+387 61 123 456" becomes "+38761123456", twelve characters, which
        // passes; anything shorter is flagged as invalid format.
        if (phone.replace(" ", "").length < 12) {
            mView.phoneError("invalid_format")
        }
        if (email.isNullOrEmpty()) {
            mView.emailError("")
        }
        if (!emailChecked && !smsChecked) {
            mView.communicationError()
        }
        // These password checks can overlap, e.g. new "abc" with an empty confirmation triggers
        // both this one and the inequality check below, so mismatchPassword may be called twice.
        if (newPassword.isNotEmpty() && confirmPassword.isEmpty()) {
            mView.mismatchPassword("")
        }
        if (newPassword.isEmpty() && confirmPassword.isNotEmpty()) {
            mView.mismatchPassword("")
        }
        if (confirmPassword != newPassword) {
            mView.mismatchPassword("")
        }
        // One combined gate over the same conditions: an empty phone fails the length test and
        // both one-sided password cases fail the inequality, so no request goes out after any
        // error was reported.
        if (phone == "+387"
            || phone.replace(" ", "").length < 12
            || email.isNullOrEmpty()
            || !emailChecked && !smsChecked
            || confirmPassword != newPassword
        ) {
            // DO NOT update userData userModel
            return
        } else {
            disposable.add(
                getToken()
                .flatMap {
                    // The request body is built by hand; the password pair is added only when both
                    // are equal and non-empty, so leaving both blank sends just contact fields.
                    val json = JsonObject()
                    json.addProperty("eMail", email)
                    json.addProperty("mailCommunicationType", emailChecked)
                    json.addProperty("smsCommunicationType", smsChecked)
                    json.addProperty("phone", phone)

                    if (confirmPassword == newPassword && newPassword != "") {
                        json.addProperty("password", newPassword)
                        json.addProperty("confirmPassword", confirmPassword)
                    }
                    updateContactData(it.accessToken, json)
                }.subscribeOn(Schedulers.io())
                .doOnSubscribe { mView.showLoading() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Loading is hidden first so every branch below, including the early return on
                    // unparseable bodies, leaves the view idle.
                    mView.hideLoading()
                    if (it.isSuccessful) {
                        mView.successfullyUpdatedData()
                    } else {

                        var json = try {
                            // The error body is read once as text; if it is not a JSON object, the
                            // handler shows a generic message and returns.
                            JSONObject(it.errorBody()!!.string())
                        } catch (e: JSONException) {
                            mView.showError("Server error")
                            return@subscribe
                        }
                        // A body without an "error" key shows nothing beyond hiding the loader; an
                        // "error" value that is not an object falls through to the top-level
                        // "message".
                        if (json.has("error")) {
                            if (json.optJSONObject("error") != null) {
                                if (!json.getJSONObject("error").has("ErrorMessages")) {
                                    mView.showError(json.getString("message"))
                                } else {
                                    val errorMessagesList =
                                        json.getJSONObject("error").getJSONArray("ErrorMessages")

                                    // Entries are walked from last to first, and each Key routes
                                    // its Message to the matching field callback; unknown keys go
                                    // to the general error.
                                    for (i in errorMessagesList.length() - 1 downTo 0) {
                                        when (errorMessagesList.getJSONObject(i).getString("Key")) {
                                            "request.EMail" -> mView.emailError(errorMessagesList.getJSONObject(i).getString("Message"))
                                            "request.Phone" -> mView.phoneError(errorMessagesList.getJSONObject(i).getString("Message"))
                                            "request.Password" -> mView.passwordError(errorMessagesList.getJSONObject(i).getString("Message"))
                                            "request.ConfirmPassword" -> mView.mismatchPassword(errorMessagesList.getJSONObject(i).getString("Message"))
                                            else -> mView.showError(errorMessagesList.getJSONObject(i).getString("Message"))
                                        }
                                    }
                                }
                            } else {
                                mView.showError(json.getString("message"))
                            }
                        }
                    }
                }, {
                        mView.hideLoading()
                        // Throwable.message may be null, in which case toString gives the view the
                        // text "null".
                        mView.showError(it.message.toString())
                })
            )
        }
    }


    /**
     * Both request flows start from this query, so a failed token read ends them before any
     * network call.
     */
    private fun getToken(): Single<TokenData> {
        return mainDataBase.tokensDao().getToken()
    }

    private fun getContactData(authorization: String): Single<Response<Any>> {
        return userApiService.getUserContactData("Bearer $authorization")
    }

    private fun updateContactData(authorization: String, userData: JsonObject): Single<Response<Any>> {
        return userApiService.updateUserContactData2("Bearer $authorization", userData)
    }
}
