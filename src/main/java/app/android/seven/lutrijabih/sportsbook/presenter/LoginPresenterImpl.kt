/*
 * Handles sign-in: once both fields are non-empty, it posts the credentials and reads four tokens
 * from the response's data object. It then fires three authenticated requests together and merges
 * their results into a map the view shows. Network work is subscribed on the io scheduler and
 * observed on the main thread. Each subscription is added to the shared disposable manager, so
 * clearDisposables cancels whatever is still running. Failures are reported through errorLogin,
 * with a generic server-error text when no message can be read.
 */
package app.android.seven.lutrijabih.sportsbook.presenter

import app.android.seven.lutrijabih.api.UserApiService
import app.android.seven.lutrijabih.api.WalletApiService
import app.android.seven.lutrijabih.database.MainDataBase
import app.android.seven.lutrijabih.sportsbook.mapper.AccountBalanceResponse
import app.android.seven.lutrijabih.sportsbook.mapper.TokenData
import app.android.seven.lutrijabih.sportsbook.view.LoginView
import app.android.seven.lutrijabih.utils.DisposableManager
import app.android.seven.lutrijabih.utils.roundTo2DecimalPlaces

import com.google.gson.Gson
import com.google.gson.JsonObject

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

import retrofit2.HttpException
import retrofit2.Response

class LoginPresenterImpl @Inject constructor(
    val view: LoginView,
    private val userApiService: UserApiService,
    private val walletApiService: WalletApiService,
    private val mainDatabase: MainDataBase,
    private val disposableManager: DisposableManager
) : LoginPresenter {

    /**
     * Same instance as view; the code below uses both names for calls to the screen.
     */
    private val mView: LoginView = view

    /**
     * Each empty field gets its own message, so with both empty the view receives two errorLogin
     * calls and no request is made. Only an exact empty string counts as empty, so a value of
     * spaces is sent.
     */
    override fun validateInputs(username: String, password: String, rememberMe: Boolean) {
        if (username == "") {
            mView.errorLogin("Polje korisničko ime je prazno")
        }
        if (password == "") {
            mView.errorLogin("Polje lozinka je prazno")
        }
        if (password != "" && username != "") {
            requestUserLogin(username, password, rememberMe)
        }
    }

    override fun clearDisposables() {
        disposableManager.dispose()
    }

    /**
     * A non-2xx HTTP response still reaches the success lambda and is parsed from its error body,
     * while transport failures reach the error lambda. doOnError hides the loader only for the
     * latter; the non-2xx branch hides it itself.
     */
    private fun requestUserLogin(usernameTrim: String, passwordTrim: String, rememberMe: Boolean) {
        disposableManager.add(
            loginUser(usernameTrim, passwordTrim).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view.showLoading(true) }
                .doOnError { view.showLoading(false) }
                .subscribe({ response ->
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            // The body is typed Any, so Gson serializes it back to JSON text,
                            // which is re-parsed as an org.json object so fields can be read by
                            // name.
                            val jObj =
                                response.body()?.let { JSONObject(Gson().toJson(it).toString()) }

                            try {
                                // The username is stored before parsing; if parsing throws, the
                                // catch stores it again with rememberMe set to false.
                                mView.saveUsernameToPreference(usernameTrim, rememberMe)

                                // getJSONObject and getString throw JSONException when a key is
                                // absent or has another type, which sends control to the catch
                                // block.
                                val accessToken = jObj?.getJSONObject("data")
                                    ?.getString("accessToken")

                                val refreshToken = jObj?.getJSONObject("data")
                                    ?.getString("refreshToken")

                                val sevenAccessToken = jObj?.getJSONObject("data")
                                    ?.getString("sevenAccessToken")

                                val sevenId = jObj?.getJSONObject("data")
                                    ?.getString("sevenId")

                                // The loader is left on here; the second chain shows it again and
                                // hides it once it terminates.
                                requestTokensAndUserData(
                                    accessToken!!,
                                    refreshToken!!,
                                    sevenAccessToken!!,
                                    sevenId!!
                                )

                            } catch (e: JSONException) {
                                // Login was rejected; the server puts the reason under "data"
                                mView.errorLogin(jObj!!.getString("data"))
                                mView.saveUsernameToPreference(usernameTrim, false)
                                view.showLoading(false)

                            }

                        }

                    } else {
                        view.showLoading(false)
                        // A missing or unparseable error body becomes an empty object, which has
                        // no error key and so leads to the generic message.
                        val jObjError = try { JSONObject(response.errorBody()?.string()) } catch (e: Exception) { JSONObject() }

                        if (!jObjError.isNull("error")) {

                            try {
                                // Only the first entry's Message is shown; an empty array or a
                                // missing key throws and ends in the generic message.
                                if (jObjError.getJSONObject("error").has("ErrorMessages")) {
                                    jObjError.getJSONObject("error")
                                        .getJSONArray("ErrorMessages")
                                        .getJSONObject(0).getString("Message")
                                        ?.apply { view.errorLogin(this) }
                                } else {
                                    view.errorLogin("Greška na serveru")
                                }
                            } catch (e: Exception) {
                                view.errorLogin("Greška na serveru")
                            }
                        } else {
                            view.errorLogin("Greška na serveru")
                        }
                    }
                }, { error ->
                    error.cause?.message.let {
                        // Reads the message of the throwable's cause, not of the throwable itself,
                        // and falls back to the generic text when there is no cause or it has no
                        // message.
                        view.errorLogin(it ?: "Greška na serveru")
                    }
                }))
    }

    /**
     * Runs the combined fetch with the login tokens and hands the view a display name, the balance
     * text and the uid.
     */
    private fun requestTokensAndUserData(
        token: String,
        refreshToken: String,
        sevenAccessToken: String,
        sevenId: String
    ) {
        disposableManager.add(getUserDataForDisplay(token, refreshToken, sevenAccessToken, sevenId)
            .subscribeOn(
                Schedulers.io()
            )
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view.showLoading(true) }
            .doAfterTerminate { view.showLoading(false) }
            .subscribe({ userData ->

                val userName: String = (userData["userName"] ?: "") + " " + (userData["lastName"] ?: "")

                // The balance falls back to "0.00" and a missing name part becomes empty. The uid
                // goes to successfullLogin as it is, possibly null, while saveUserUID gets an
                // empty string in its place.
                view.successfullLogin(userName, userData["availableForBetting"] ?: "0.00", userData["uid"])

                view.saveUserUID(userData["uid"] ?: "")

            }, { error ->
                error.printStackTrace()

                // An HttpException shows its own text; any other error, such as a JSON parse
                // failure in the combiner, shows the generic text.
                if (error is HttpException) {

                    // A 500 status shows the generic text; any other code shows the HTTP status
                    // message.
                    if (error.code() == 500) {
                        view.errorLogin("Greška na serveru")
                    } else {
                        view.errorLogin(error.message() ?: "Greška na serveru")
                    }
                } else {
                    view.errorLogin("Greška na serveru")
                }
            }))
    }

    private fun fetchSessionKeys(token: String): Single<Response<Any>> {
        // The access token is sent as a Bearer header to request the rest of the session tokens.
        return userApiService.getRestOfTokens("Bearer $token")
    }

    private fun loginUser(usernameTrim: String, passwordTrim: String): Single<Response<Any>> {

        // The login request body is a Gson JSON object with userName and password fields.
        val loginCredentials = JsonObject()
        loginCredentials.addProperty("userName", usernameTrim)
        loginCredentials.addProperty("password", passwordTrim)

        return userApiService.loginUser(loginCredentials)
    }

    private fun getUserBalance(token: String): Single<Response<AccountBalanceResponse>> {
        return walletApiService.getBalance("Bearer $token")
    }

    private fun getUserPersonalData(token: String): Single<Response<Any>> {
        return userApiService.getUserPersonalData("Bearer $token")
    }

    private fun getUserDataForDisplay(
        token: String,
        refreshToken: String,
        sevenAccessToken: String,
        sevenId: String
    ): Single<HashMap<String, String>> {

        // Single.zip subscribes to all three requests and waits for all of them. If any one errors
        // at the transport level, the zipped Single errors and the others are disposed.
        return Single.zip(
            fetchSessionKeys(token),
            getUserBalance(token),
            getUserPersonalData(token),
            Function3 { restOfTokens, balanceData, personalData ->

                if (restOfTokens.isSuccessful && balanceData.isSuccessful && personalData.isSuccessful) {


                    // The data object of the tokens response is parsed into TokenData. Its four
                    // login fields are then overwritten with the values from the login response
                    // before the whole object is stored.
                    val tokens = Gson().fromJson(
                        JSONObject(Gson().toJson(restOfTokens.body()).toString()).getJSONObject("data")
                            .toString(), TokenData::class.java
                    )

                    tokens.apply {
                        this.accessToken = token
                        this.refreshToken = refreshToken
                        this.sevenAccessToken = sevenAccessToken
                        this.sevenId = sevenId
                    }

                    // The insert happens before the map is built, so the tokens are stored even
                    // when reading the personal data below throws.
                    mainDatabase.tokensDao().insertTokens(tokens)

                    // The balance stays in cents, as on the start and drawer paths: the header
                    // divides it by 100. A missing body gives 0.0.
                    hashMapOf(
                        "availableForBetting" to (
                            balanceData.body()?.availableForBetting ?: 0.0f
                        ).roundTo2DecimalPlaces(),
                        "uid" to JSONObject(Gson().toJson(personalData.body()).toString()).getJSONObject(
                            "data"
                        ).getString(
                            "uid"
                        ),
                        "userName" to JSONObject(Gson().toJson(personalData.body()).toString()).getJSONObject(
                            "data"
                        ).getString("firstName"),
                        "lastName" to JSONObject(Gson().toJson(personalData.body()).toString()).getJSONObject(
                            "data"
                        ).getString("lastName")
                    )

                } else {
                    // The checks run in order, so when several responses failed, the exception
                    // carries the tokens response first, then the balance one.
                    if (!restOfTokens.isSuccessful) {
                        throw HttpException(restOfTokens)
                    } else if (!balanceData.isSuccessful) {
                        throw HttpException(balanceData)
                    } else {
                        throw HttpException(personalData)
                    }
                }

            })


    }


}
