/*
 * Presenter for the main screen: it reads counts and tokens from MainDataBase, calls
 * BalanceApiService, and pushes the results to MainView. Database and network work is subscribed
 * on the io scheduler, and most view callbacks are observed on the main thread. Each Rx
 * subscription goes into disposableManager, so dispose() cancels every pending one at once. The
 * login path runs checkIsUserLoggedIn, then refreshOldAccessToken, then requestTokensAndUserData,
 * which zips three requests in getUserDataForDisplay. Failures at several steps end in logoutUser,
 * which deletes the stored tokens and then notifies the view.
 */
package app.android.seven.lutrijabih.sportsbook.presenter

import androidx.lifecycle.LiveData
import app.android.seven.lutrijabih.api.BalanceApiService
import app.android.seven.lutrijabih.database.MainDataBase
import app.android.seven.lutrijabih.sportsbook.mapper.MessagesData
import app.android.seven.lutrijabih.sportsbook.mapper.TokenData
import app.android.seven.lutrijabih.sportsbook.view.MainView
import app.android.seven.lutrijabih.utils.DisposableManager
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import retrofit2.Response
import timber.log.Timber
import javax.inject.Inject

/**
 * mainView receives every result, and disposableManager owns every subscription made here until
 * dispose() is called.
 */
class MainActivityPresenterImp @Inject constructor(
    private val mainDataBase : MainDataBase,
    private val mainView: MainView,
    private val disposableManager: DisposableManager,
    private val balanceApiService: BalanceApiService) : MainActivityPresenter {

    /**
     * Returns the DAO's LiveData directly, so observers get updates without any Rx subscription,
     * and nothing is added to disposableManager.
     */
    override fun getMessageCount(): LiveData<Int> {

        Timber.i("get message count")
        return mainDataBase.messagesDataDao().getMessagesCount()

    }

    override fun getPreMatchBetslipBetCount(): LiveData<Int> {

        return mainDataBase.betslipBetDao().watcherForBetslipDataChangedLiveData()

    }

    override fun getLiveBetslipBetCount(): LiveData<Int> {

        return mainDataBase.liveBetslipDao().getLiveBetslipItemsCount()
    }

    override fun getPreMatchBets(){

        // fromCallable runs the count query once on the io thread; an exception thrown by the DAO
        // reaches the error lambda rather than crashing.
        val disposable = Single.fromCallable { mainDataBase.betslipBetDao().getNumberOfBetsInBetslip() }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
                {

                    mainView.setPreMatchBetCount(it)

                },
                {

                    Timber.e("Error on getting PM bet Count")
                    Timber.e(it)
                }
        )

        disposableManager.add(disposable)
    }

    override fun getLiveBets(){

        // The DAO already returns a Single, so only the schedulers are applied here.
        val disposable = mainDataBase.liveBetslipDao().getLiveBetslipItemsCountIntSingle()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {

                    mainView.setLiveBetCount(it)
                },
                {

                    Timber.e("Error on getting Live bet Count")
                    Timber.e(it)
                }
            )

        disposableManager.add(disposable)
    }

    override fun updateMessageCount(){

        // Inserts a fixed message; each call adds it again through addNewMessage.
        val message = MessagesData(
                id = 0,
                title = "test",
                message = "Nova Poruka"
        )

        // Observable.just emits one item, so the insert runs exactly once on the io thread; there
        // is no observeOn because the view is never touched.
        val disposable = Observable.just("")
                .subscribeOn(Schedulers.io())
                .subscribe(
                        {
                            mainDataBase.messagesDataDao().addNewMessage(message)
                        },
                        {
                            Timber.e(it)
                        }
                )

        disposableManager.add(disposable)
    }

    override fun deleteMessageCount(){

        // Same one-item trick, used only to run deleteAllMessages on the io thread.
        val disposable = Observable.just("")
                .subscribeOn(Schedulers.io())
                .subscribe(
                        {
                            mainDataBase.messagesDataDao().deleteAllMessages()
                        },
                        {
                            Timber.e(it)
                        }
                )

        disposableManager.add(disposable)

    }

    override fun logoutUser() { disposableManager.add(deleteUserTokens()) }

    /**
     * Only a completion lambda is passed, so a failure in deleteTokens goes to
     * RxJavaPlugins.onError instead of a local handler, and onUserLoggedOut is then not called.
     */
    private fun deleteUserTokens(): Disposable {

        val disposable = Completable.fromAction { mainDataBase.tokensDao().deleteTokens() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                mainView.onUserLoggedOut()
            }

        return disposable
    }

    /**
     * After the tokens are deleted, every subscription held by disposableManager is disposed,
     * including requests that are still pending.
     */
    override fun logoutUserAndDispose() {

        val disposable = Completable.fromAction { mainDataBase.tokensDao().deleteTokens() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                dispose()
            }

        disposableManager.add(disposable)
    }

    override fun deleteAllBetslipItemsFromDB() {

        // Clears only the live betslip table; pre-match betslip items are left untouched.
        val disposable = Completable.fromAction { mainDataBase.liveBetslipDao().deleteAllLiveBetslipItems() }
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    Timber.i("Live Betslip items deleted")
                },
                {

                    Timber.e("Error on deleting all betslip items")
                    Timber.e(it)
                }
            )

        disposableManager.add(disposable)
    }

    override fun updateBalance() {

        // doOnSubscribe sits below subscribeOn, so loadUserBalance runs on the caller's thread
        // before the token read starts; the token's accessToken is then sent as a Bearer header.
        val disposable = mainDataBase.tokensDao().getToken()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mainView.loadUserBalance() }
            .flatMap { mToken -> balanceApiService.getBallance("Bearer ${mToken.accessToken}") }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->

                    if (response.isSuccessful) {
                        // The body is serialised back to JSON and read with "availableForBetting"
                        // at the top level; for example, "12.50" becomes 12.5. A missing key or a
                        // non-numeric value throws inside the success lambda, which RxJava routes
                        // to its global handler, not to the error lambda.
                        val json = JSONObject(Gson().toJson(response.body()).toString())
                        val newBalance = json.getString("availableForBetting")

                        Timber.d("new balance is $newBalance")
                        mainView.updateUserBalance(newBalance.toDouble())
                    } else {

                        Timber.e("error on getting balance ${response.code()}")

                        // Only 401 and 500 force a logout; any other failing code is just logged.
                        if (response.code() == 401 || response.code() == 500) logoutUser()

                    }
                },
                {
                    Timber.e("Error on getting new balance from navigation")
                    Timber.e(it)
                }
            )

        disposableManager.add(disposable)
    }

    override fun checkIsUserLoggedIn() {

        // Single.just("") exists only to move the isUserLoggedIn query onto the io thread; the
        // query returns an Int.
        val disposable = Single.just("")
            .subscribeOn(Schedulers.io())
            .flatMap { Single.just(mainDataBase.tokensDao().isUserLoggedIn()) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    Timber.i("is user logged in $it")

                    // Exactly 1 counts as logged in; 0 or any other value logs the user out.
                    if (it != 1) { logoutUser() }
                    else { refreshOldAccessToken() }
                },
                {
                    Timber.e("Error on user login check")
                    Timber.e(it)
                }
            )

        disposableManager.add(disposable)
    }

    override fun dispose() { disposableManager.dispose() }



    /**
     * There is no observeOn, so the success lambda, including the DAO write below, runs on a
     * background thread rather than the main thread.
     */
    private fun refreshOldAccessToken() {

        val disposable = mainDataBase.tokensDao().getToken()
            .subscribeOn(Schedulers.io())
            .flatMap { mToken -> balanceApiService.refreshToken(mToken.refreshToken) }
            .subscribe(
            {
                // A non-success response logs out. A success whose body lacks a "data" object does
                // nothing at all: no logout and no user data.
                if (it.isSuccessful) {

                    val jsonObject = it.body()?.let { body -> JSONObject(Gson().toJson(body).toString()) }
                    val data = jsonObject?.get("data")

                    // Only a body carrying a "data" object updates the stored tokens
                    if (jsonObject != null && data is JSONObject) {

                        mainDataBase.tokensDao().updateAccessAndRefreshToken(
                            jsonObject.getJSONObject("data").getString("accessToken"),
                            jsonObject.getJSONObject("data").getString("refreshToken")
                        )

                        // The new pair has just been stored, and it is passed on so the follow-up
                        // requests use the fresh access token.
                        requestTokensAndUserData(
                            accessToken = jsonObject.getJSONObject("data").getString("accessToken"),
                            refreshToken = jsonObject.getJSONObject("data").getString("refreshToken")
                        )

                    }
                } else {
                    Timber.e("Error on getting refresh token")
                    logoutUser()
                }

            },
            {
                Timber.e("Error on getting refresh token from DB")
                Timber.e(it)
            })

        disposableManager.add(disposable)
    }



    /**
     * An empty map means at least one of the zipped responses failed; in that case logoutUser can
     * run both inside the zip function and here.
     */
    private fun requestTokensAndUserData(accessToken: String, refreshToken: String) {

        val disposable = getUserDataForDisplay(accessToken, refreshToken)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe ({

                if (it.isNotEmpty()) {
                    // Shows "firstName lastName" joined by a space, parses the balance string to
                    // Float, and passes uid through.
                    mainView.userLoggedInfos(
                        "${it["userName"] ?: ""} ${it["lastName"] ?: ""}",
                        (it["availableForBetting"] ?: "0.00").toFloat(), it["uid"])
                }
                else logoutUser()

            }, {
                it.printStackTrace()
            })

        disposableManager.add(disposable)
    }


    /**
     * zip subscribes to all three requests and runs the combiner only when all three emit. If any
     * Single errors, the combiner is skipped and the error goes to the error lambda in
     * requestTokensAndUserData.
     */
    private fun getUserDataForDisplay(accessToken: String, refreshToken: String): Single<HashMap<String, String>> {

        return Single.zip(
            fetchSessionKeys(accessToken),
            getUserBalance(accessToken),
            getUserPersonalData(accessToken),
            Function3<Response<Any>, Response<Any>, Response<Any>, HashMap<String, String>> { fetchSession, availableForBetting, userPersonalInfos ->

                val hashMap = HashMap<String, String>()

                // All three must be HTTP-successful before anything is stored. Session keys are
                // written first, then the access and refresh pair.
                if (fetchSession.isSuccessful && availableForBetting.isSuccessful && userPersonalInfos.isSuccessful) {

                    // Round trip: body to Gson JSON, then JSONObject, then its "data" object, then
                    // back through Gson into TokenData.
                    val tokenData = Gson().fromJson(
                        JSONObject(Gson().toJson(fetchSession.body()).toString()).getJSONObject("data")
                            .toString(), TokenData::class.java)

                    // The pair from the refresh call replaces whatever the session response held,
                    // so the same values written in refreshOldAccessToken are written again.
                    tokenData.accessToken = accessToken
                    tokenData.refreshToken = refreshToken

                    mainDataBase.tokensDao().updateToken(
                        tokenData.LT_BIH,
                        tokenData.LT_BIH_BET,
                        tokenData.LT_BIH_PRT
                    )

                    mainDataBase.tokensDao().updateAccessAndRefreshToken(
                        tokenData.accessToken,
                        tokenData.refreshToken
                    )


                    // availableForBetting is read from "data" here, whereas updateBalance reads it
                    // from the top level of the same endpoint's body.
                    hashMap["availableForBetting"] =
                        JSONObject(Gson().toJson(availableForBetting.body()).toString()).getJSONObject("data").getString("availableForBetting")
                    hashMap["uid"] =
                        JSONObject(Gson().toJson(userPersonalInfos.body()).toString()).getJSONObject("data").getString("uid")
                    hashMap["userName"] =
                        JSONObject(Gson().toJson(userPersonalInfos.body()).toString()).getJSONObject("data").getString("firstName")
                    hashMap["lastName"] =
                        JSONObject(Gson().toJson(userPersonalInfos.body()).toString()).getJSONObject("data").getString("lastName")

                }
                else {
                    // string() reads the error stream; each failed response with an error body
                    // triggers its own logoutUser, so up to three logouts can run.
                    if (fetchSession.errorBody()?.string() != null) logoutUser()
                    if (availableForBetting.errorBody()?.string() != null) logoutUser()
                    if (userPersonalInfos.errorBody()?.string() != null) logoutUser()
                }

                hashMap
            }
        )
    }


    /**
     * Each helper only prefixes the token with "Bearer " for its endpoint.
     */
    private fun fetchSessionKeys(accessToken: String): Single<Response<Any>> { return balanceApiService.getRestOfTokens("Bearer $accessToken") }
    private fun getUserBalance(accessToken: String): Single<Response<Any>> { return balanceApiService.getBallance("Bearer $accessToken") }
    private fun getUserPersonalData(accessToken: String): Single<Response<Any>> { return balanceApiService.getUserPersonalData("Bearer $accessToken") }


}
