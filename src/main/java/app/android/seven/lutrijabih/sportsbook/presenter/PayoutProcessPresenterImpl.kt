/*
 * Drives a payout screen: it turns the shown available amount into a limit, checks typed amounts
 * against it, looks up branches for each amount and sends the payout with the chosen branch and
 * date. Typed amounts go from onAmountChange through amountWatcher to a debounced lookup, whose
 * result replaces availableBranches and marks one branch as selected. amountError,
 * availableBranches and selectedDate decide whether verifyInputsAndRequestPayout sends anything. A
 * 401 leads to a token refresh, and a failed refresh after a 401 deletes the stored tokens and
 * tells the view. observeAmountUpdate must subscribe before amounts arrive, and selectedDate must
 * be set before a payout.
 */
package app.android.seven.lutrijabih.sportsbook.presenter

import app.android.seven.lutrijabih.api.BalanceApiService
import app.android.seven.lutrijabih.api.WalletApiService
import app.android.seven.lutrijabih.database.MainDataBase
import app.android.seven.lutrijabih.sportsbook.mapper.BranchCodes
import app.android.seven.lutrijabih.sportsbook.mapper.BranchData
import app.android.seven.lutrijabih.sportsbook.view.PayoutActivityView
import app.android.seven.lutrijabih.utils.DisposableManager
import app.android.seven.lutrijabih.utils.ParamConst
import app.android.seven.lutrijabih.utils.formatToDayMonthYear
import app.android.seven.lutrijabih.utils.formatToPayoutFieldDateFormat
import app.android.seven.lutrijabih.utils.lBiHNumberFormatter
import app.android.seven.lutrijabih.utils.roundDoubleTo2Places
import app.android.seven.lutrijabih.utils.roundTo2DecimalPlaces

import com.google.gson.Gson
import com.google.gson.JsonObject

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.text.NumberFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Response

import timber.log.Timber

/**
 * Built by injection. disposableManager holds every subscription made here, and mainDataBase
 * supplies the stored access and refresh tokens that each network call reads first.
 */
class PayoutProcessPresenterImpl @Inject constructor(private val
                                                disposableManager: DisposableManager,
                                                private val mainDataBase: MainDataBase,
                                                private val apiService: WalletApiService,
                                                private val balanceApiService: BalanceApiService):
        PayoutProcessPresenter{
    /**
     * Null between onDetach and onAttach. Every view call uses ?., so results that arrive in that
     * gap are dropped.
     */
    private var view: PayoutActivityView? = null
    /**
     * Carries amounts from onAmountChange to observeAmountUpdate. A PublishSubject keeps nothing,
     * so amounts sent before that subscription exists are lost.
     */
    private val amountWatcher = PublishSubject.create<String>()
    /**
     * Upper limit for a payout in whole currency units. It is set from the initial text and set
     * again from the fetched balance after a successful payout.
     */
    private var availableForPayout: Double = 0.0
    private var availableBranches = mutableListOf<BranchData>()
    /**
     * An empty string means no branch is chosen. The id outlives list refreshes, so the same
     * branch can be chosen again when a new list still contains it.
     */
    private var selectedBranchId = ""
    /**
     * Starts as true, so no payout is sent until onAmountChange accepts an amount.
     */
    private var amountError = true
    /**
     * Holds the date in the request format. Reading it before updateDisplayWithInitialData or
     * onDateChange sets it throws.
     */
    private lateinit var selectedDate: String

    override fun onAttach(view: PayoutActivityView) {
        this.view = view
    }

    override fun onDetach() {
        view = null
    }

    override fun updateDisplayWithInitialData(availableAmount: String, date: Date) {
        // The amount comes as lBiHNumberFormatter writes it ("1.234,50"): the grouping dots are
        // dropped and the rest parsed with French number formatting (comma decimal separator), so
        // it becomes 1234.5, then rounded to two places.
        availableForPayout = NumberFormat.getInstance(Locale.FRANCE)
                .parse(availableAmount.replace(".", "")).toDouble().roundDoubleTo2Places()

        view?.setAvailableForPayoutText(availableAmount)

        Timber.e("updateDisplayWithInitialData: TEST DATE  = $date")
        // The request keeps its own date format, while the widget gets a day, month and year form.
        selectedDate = date.formatToPayoutFieldDateFormat()
        view?.updateDateWidget(date.formatToDayMonthYear())
    }

    override fun observeAmountUpdate() {
        // The 400 ms debounce waits for typing to pause. concatMapMaybe runs lookups one at a
        // time in input order, so an older response cannot overwrite a newer one. A lookup that
        // fails ends empty, so later amounts are still looked up.
        val disposable = amountWatcher.debounce(400, TimeUnit.MILLISECONDS)
                .concatMapMaybe {
                    Timber.e("observeAmountUpdate: AMOUNT IS $it")
                    requestBranchesUpdate(it)
                        .doOnError { Timber.e(it) }
                        .toMaybe()
                        .onErrorComplete() }
                .subscribe {
                    // A successful response with a null data field still clears the branch list.
                    if (it.isSuccessful) {
                        if (it.body()?.data != null) {
                            updateBranchesData(it.body()!!.data!!)
                        } else {
                            updateBranchesData(emptyList())
                        }
                    } else if (it.code() == 401) {
                        // No message is shown here. The refresh logs the user out only if it
                        // fails.
                        requestTokenRefresh(true)
                    } else {
                        // The error body can be read only once. A body that is not JSON shows
                        // nothing.
                        val errorString = it.errorBody()?.string() ?: return@subscribe
                        val json = runCatching { JSONObject(errorString) }.getOrElse { return@subscribe }
                        if (json.has("error")) {
                            // When error is a nested object with ErrorMessages, only the first
                            // message is shown.
                            if (json.optJSONObject("error") != null &&
                                json.getJSONObject("error").has("ErrorMessages")) {
                                    json.getJSONObject("error")
                                        .getJSONArray("ErrorMessages")
                                        .getJSONObject(0)
                                        .getString("Message")
                                        ?.let { msg -> view?.showErrorMsg(msg) }
                            } else {
                                // Otherwise a non-blank top-level message is shown. Failing that,
                                // the message key is read directly.
                                if (json.optString("error") != null &&
                                    json.optString("message")?.isNotBlank() == true
                                ) {
                                    view?.showErrorMsg(
                                        json.optString("message")
                                    )
                                } else {
                                    view?.showErrorMsg(
                                        JSONObject(errorString).getString("message")
                                    )
                                }
                            }
                        }
                    }
                }
        disposableManager.add(disposable)
    }

    override fun onAmountChange(amount: String) {
        // Input that Kotlin cannot parse as a float, such as "1,5", is handled like a blank field.
        if (amount.isNotBlank() && amount.toFloatOrNull() != null) {
            when {
                // With a limit of 1234.5, "2000" shows the limit error and "0.5" shows the minimum
                // error. Both values still go on to the branch lookup below.
                amount.toFloat() > availableForPayout -> {
                    amountError = true
                    view?.showAmountError(availableForPayout.roundTo2DecimalPlaces())
                }
                amount.toFloat() < 1.0 -> {
                    amountError = true
                    view?.showMinAmountError("1.00")
                }
                else -> {
                    amountError = false
                    view?.hideAmountError()
                }
            }
            Timber.i("onAmountChange: AMOUNT is $amount")
            // The lookup turns this rounded string into an integer by dropping its dot.
            amountWatcher.onNext(amount.roundTo2DecimalPlaces())
        } else {
            amountError = true
            view?.showMinAmountError("1.00")
        }
    }

    override fun onBranchSelected(idBranch: String) {
        // Only flags the current list. The id is kept so updateBranchesData can restore the choice
        // after the next lookup.
        selectedBranchId = idBranch
        availableBranches.forEach { branchData ->
            branchData.isSelected = branchData.id == idBranch
        }
    }

    override fun onDateChange(date: Date) {
        selectedDate = date.formatToPayoutFieldDateFormat()
        view?.updateDateWidget(date.formatToDayMonthYear())
    }

    override fun verifyInputsAndRequestPayout(amount: String) {
        when {
            // A payout needs an accepted amount and at least one branch. updateBranchesData makes
            // sure one branch is then selected, and the first call in requestPayout relies on
            // that.
            !amountError && availableBranches.isNotEmpty() -> {
                requestPayout(amount.roundTo2DecimalPlaces())
            }
            // An invalid but non-blank amount with branches present matches no case. Nothing is
            // sent, and the message from onAmountChange stays on screen.
            amountError && amount.isBlank() -> {
                view?.showBlankAmountError()
            }
            availableBranches.isEmpty() -> {
                view?.showBranchesSpinnerError()
            }
        }
    }

    /**
     * Reads the stored token on the io scheduler, then sends the amount as an integer with its dot
     * removed; a two-decimal "12.50" becomes 1250. The response arrives on the main thread.
     */
    private fun requestBranchesUpdate(amount: String): Single<Response<BranchCodes>> {
        return mainDataBase.tokensDao().getToken()
                .flatMap { tokenDat ->
                    apiService.getBranchCodes("Bearer ${tokenDat.accessToken}",
                            amount.replace(".","").toInt()) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Keeps the previous choice if the new list has a branch with that id, and otherwise selects
     * the first branch. An empty list clears the choice and passes index -1 to the adapter.
     */
    private fun updateBranchesData(branches: List<BranchData>) {
        // Hides the spinner error only when nothing was chosen yet and branches have arrived.
        if (selectedBranchId.isBlank() && branches.isNotEmpty()) {
            view?.hideBranchesSpinnerError()
        }
        if (availableBranches.isNotEmpty()) {
            availableBranches.clear()
        }
        availableBranches.addAll(branches)
        if (availableBranches.isNotEmpty()) {
            availableBranches.find { it.id == selectedBranchId }?.apply {
                isSelected = true
            }
                ?: run {
                    availableBranches.first().apply {
                        selectedBranchId = id
                        isSelected = true
                    }
                }
        } else {
            selectedBranchId = ""
        }
        val selectedBranchIndex = availableBranches.indexOfFirst {
            it.isSelected
        }
        view?.updateBranchesAdapter(availableBranches, selectedBranchIndex)
    }

    /**
     * Sends the payout with the dot-free amount, the branch flagged as selected and selectedDate.
     * A successful response also starts a balance refresh.
     */
    private fun requestPayout(amount: String) {
        val disposable = mainDataBase.tokensDao().getToken()
            .flatMap {
                apiService.payoutRequest(
                    "Bearer ${it.accessToken}",
                    getPayoutFieldMap(
                        amount = amount.replace(".","").toInt(),
                        branchCode = availableBranches.first { elm -> elm.isSelected }.code,
                        payoutType = "OnLotteryCachDesk",
                        payoutDate = selectedDate
                    )
                )
            }
            .doOnSuccess {
                if (it.isSuccessful) {
                    disposableManager.add(refreshAccBalanceData())
                }
                // Every non-401 response, including a success, also starts a silent token refresh.
                // A 401 starts a refresh that shows the retry message and ends the processing
                // state.
                when (it.code()) {
                    in 401..401 -> {
                        requestTokenRefresh(true, true)
                    }
                    else -> {
                        requestTokenRefresh(false, false)
                    }
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view?.onPayoutProcessing(true) }
            .doAfterSuccess {
                // On 401 the token refresh ends the processing state
                if (it.code() != 401) {
                    view?.onPayoutProcessing(false)
                }
            }
            .subscribe({
                if (it.isSuccessful) {
                    it.body()?.apply {
                        confirmationMessage?.let { con ->
                            view?.showConfirmationMsg(con)
                        }
                    }
                } else {
                    // The body of a 401 is left unread, because the token refresh shows the
                    // message.
                    if (it.code() != 401) {
                        with(it.errorBody()) {
                            handlePayoutError(this?.string())
                        }
                    }
                }
            }, {
                Timber.e(it)
                // A request that fails without a response, such as on a lost connection, ends the
                // processing state and shows the generic message.
                view?.onPayoutProcessing(false)
                view?.showErrorMsg("Desila se greška! Pokušajte ponovo.")
            })
        disposableManager.add(disposable)
    }

    /**
     * Reads the code from error.code, or from top-level status_code when that key is absent.
     * Otherwise the ErrorMessages texts are joined by newlines, so "A" and "B" become "A\nB", and
     * an empty array shows an empty string. A null body or any JSON parse failure shows the
     * generic message.
     */
    private fun handlePayoutError(error: String?) {
        val errMessages = error?.let { jsonStr ->
            try {
                val rError = JSONObject(jsonStr).getJSONObject("error")
                val errCode = when {
                    rError.has("code") -> rError.getInt("code")
                    else -> JSONObject(jsonStr).getInt("status_code")
                }
                if (errCode == 500) {
                    view?.showErrorMsg("Greška na serveru!")
                    // Returns from handlePayoutError itself, not only from the let block.
                    return
                }
                JSONObject(jsonStr).getJSONObject("error")
                    .getJSONArray("ErrorMessages")
            } catch (e: JSONException) {
                Timber.e(e)
                null
            }
        }
        errMessages?.let {
            StringBuilder().apply {
                val length = it.length()
                for (i in 0 until length) {
                    append(it.getJSONObject(i).getString("Message"))
                    if (i < length - 1) {
                        appendLine()
                    }
                }
                view?.showErrorMsg(this.toString())
            }
        } ?: view?.showErrorMsg("Desila se greška! Pokušajte ponovo.")
    }

    /**
     * Builds the payout body from four properties. amount is the integer with the dot removed, not
     * a decimal.
     */
    private fun getPayoutFieldMap(
        amount: Int,
        branchCode: String,
        payoutType: String,
        payoutDate: String): JsonObject {

        val pc = ParamConst.apply {
            this
        }
        val payoutFields = JsonObject()
        payoutFields.addProperty("amount", amount)
        payoutFields.addProperty("branchCode", branchCode)
        payoutFields.addProperty("payoutDate", payoutDate)
        payoutFields.addProperty("payoutType", payoutType)
        return payoutFields
    }

    /**
     * authError marks a refresh caused by a 401, which logs the user out if the refresh fails.
     * showErrMsg also shows the retry message after a successful refresh, because the call that
     * got the 401 is not sent again.
     */
    private fun requestTokenRefresh(authError: Boolean = false, showErrMsg: Boolean = false) {
        //Requesting new access and refresh token
        val disposable = mainDataBase.tokensDao().getToken()
            .flatMap { balanceApiService.refreshToken(rToken = it.refreshToken) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterSuccess {
                if (authError && it.isSuccessful && showErrMsg) {
                    view?.showErrorMsg("Desila se greška! Pokušajte ponovo.")
                    view?.onPayoutProcessing(false)
                }
            }
            .observeOn(Schedulers.io())
            .subscribe({ res ->
                if (res.isSuccessful) {
                    res.body()?.let { refToken ->
                        val jsonBalanceResponse = JSONObject(Gson().toJson(refToken).toString())
                        if (jsonBalanceResponse.get("data") is JSONObject) {
                            mainDataBase.tokensDao().updateAccessAndRefreshToken(
                                jsonBalanceResponse.getJSONObject("data").getString("accessToken"),
                                jsonBalanceResponse.getJSONObject("data").getString("refreshToken")
                            )
                        }
                    }
                } else {
                    Timber.e("Refresh token error")
                    if (authError) {
                        onUnauthorizedError()
                    }
                }
            }) {
                // An error here, such as no stored token or a lost connection, logs out only when
                // the refresh was triggered by a 401, as a failed response does.
                Timber.e("Error on getting refresh token from DB")
                if (authError) {
                    onUnauthorizedError()
                }
            }
        disposableManager.add(disposable)
    }

    /**
     * Deletes the stored tokens on io, then tells the view on the main thread.
     */
    private fun onUnauthorizedError() {
        val disposable = Completable.fromAction {
            mainDataBase.tokensDao().deleteTokens()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                view?.onUnauthorizedAction()
            }
        disposableManager.add(disposable)
    }

    /**
     * Returns the subscription so the caller can track it.
     */
    private fun refreshAccBalanceData(): Disposable {
        return mainDataBase.tokensDao()
            .getToken()
            .flatMap { tokenData ->
                apiService.getBalance("Bearer ${tokenData.accessToken}")
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { res ->
                if (res.isSuccessful) {
                    res.body()?.apply {
                        // Inside apply, availableForPayout is the body's value, so the field needs
                        // the explicit qualifier. The value is divided by 100 and becomes the new
                        // limit for onAmountChange.
                        this@PayoutProcessPresenterImpl.availableForPayout = (availableForPayout / 100).toDouble()
                        view?.setAvailableForPayoutText(
                            this@PayoutProcessPresenterImpl.availableForPayout.lBiHNumberFormatter()
                        )
                    }
                }
            }
    }
}
