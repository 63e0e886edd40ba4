/*
 * Runs a lotto betslip screen: it holds the picked numbers for combo ("1") and system ("2")
 * tickets, the stake, the odd of the selected round and the payout limits read from stored rules,
 * and it pushes the derived values to LottoBetslipView. setLottoData must be called first, because
 * lotto and idRound are lateinit and almost every other method reads them. A number pick goes
 * through updateComboList or updateSystemList and then through refreshViewOnLottoNumberPick, which
 * recomputes the odd, the possible win, the payout tax and the button states. requestTicketSend
 * reads the stored bet token, posts the ticket and stores the returned tokens. A failed send
 * starts a token refresh, and a failed refresh deletes the tokens and logs the user out.
 */
package app.android.seven.lutrijabih.lotto.presenter

import androidx.room.EmptyResultSetException
import app.android.seven.lutrijabih.api.UserApiService
import app.android.seven.lutrijabih.api.WalletApiService
import app.android.seven.lutrijabih.base.BasePresenterImpl
import app.android.seven.lutrijabih.database.MainDataBase
import app.android.seven.lutrijabih.lotto.api.LottoOfferApiService
import app.android.seven.lutrijabih.lotto.mapper.LottoAddTicketData
import app.android.seven.lutrijabih.lotto.mapper.LottoAddTicketResponse
import app.android.seven.lutrijabih.lotto.mapper.LottoNumber
import app.android.seven.lutrijabih.lotto.mapper.LottoOfferData
import app.android.seven.lutrijabih.lotto.mapper.LottoTicket
import app.android.seven.lutrijabih.lotto.mapper.LottoTicketCombinationGroup
import app.android.seven.lutrijabih.lotto.mapper.PaidLottoTicket
import app.android.seven.lutrijabih.lotto.view.fragment.LottoBetslipView
import app.android.seven.lutrijabih.sportsbook.mapper.BetslipSystemItem
import app.android.seven.lutrijabih.sportsbook.mapper.Token
import app.android.seven.lutrijabih.sportsbook.mapper.TokenData
import app.android.seven.lutrijabih.utils.DisposableManager
import app.android.seven.lutrijabih.utils.formatResponseDateToLottoBetslipDate
import app.android.seven.lutrijabih.utils.getNumberOfCombinations
import app.android.seven.lutrijabih.utils.roundCurrencyToFive
import app.android.seven.lutrijabih.utils.roundDoubleTo2Places
import app.android.seven.lutrijabih.utils.roundTo2DecimalPlaces
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.json.JSONObject
import retrofit2.Response
import timber.log.Timber

/**
 * The DisposableManager and MainDataBase go to BasePresenterImpl, which exposes them as
 * disposableManager and mainDataBase; every Rx chain here is added to disposableManager.
 */
class LottoBetslipPresenterImpl @Inject constructor(
    disposableManager: DisposableManager,
    mainDataBase: MainDataBase,
    private val apiService: LottoOfferApiService,
    private val walletService: WalletApiService,
    private val userApiService: UserApiService
) : BasePresenterImpl<LottoBetslipView>(disposableManager, mainDataBase), LottoBetslipPresenter {

    /**
     * Set only by checkLoginStatus; while it is false, handleTicketErrors keeps the pay-in button
     * enabled so it can serve as the login button.
     */
    private var userLoggedIn = false
    /**
     * totalStake is the rounded stake, payinAmount is the stake minus the 5% commission, totalOdd
     * comes from the selected round's outcomes, and totalPayoutAmount is the last possible win,
     * which is checked against the max payout limits.
     */
    private var totalStake = 0.0
    private var totalOdd = 0.0
    private var payinAmount = 0.0
    private var totalPayoutAmount = 0.0

    /**
     * Holds "0" when the offer has no rounds.
     */
    private lateinit var idRound: String
    private lateinit var lotto: LottoOfferData
    /**
     * "1" means a combo ticket and "2" a system ticket; any other value only shows the coefficient
     * view.
     */
    private var ticketType: String = "1"

    /**
     * Combo and system picks are kept in separate lists, so switching the ticket type keeps the
     * picks of each type; systemOptions is cleared before every rebuild because
     * updateSystemOptionsData only appends.
     */
    private val comboNumbers = mutableListOf<Int>()
    private val systemNumbers = mutableListOf<Int>()
    private val systemOptions = mutableListOf<BetslipSystemItem>()

    /**
     * A value of 0 means no system option is selected, and then a system ticket can't be bet.
     */
    private var selectedCombinationMin = 0

    /**
     * Set by handleTicketErrors when the possible win exceeds the max payout for the ticket type.
     */
    private var ticketHasErrors = false

    //max payout rules
    private var maxComboTicketPayout = 50000.0
    /**
     * These defaults are replaced by setRules when the stored rule holds a value other than "0".
     */
    private var maxSystemTicketPayout = 200000.0

    /**
     * Filled from the last successful ticket add and shown by showTicketPreviewData.
     */
    private var ticketPreview: PaidLottoTicket? = null

    override fun setLottoData(lotto: LottoOfferData) {

        //row data
        this.lotto = lotto

        //set initial for round data
        idRound = lotto.lottoRounds.firstOrNull()?.apply {
            // Only the first round is marked selected here; the flags of the other rounds are left
            // as they are.
            isSelected = true
        }?.idLottoRound ?: "0"

        // The rules load asynchronously, so the payout limits may change after the widgets have
        // been set up.
        setRules(lotto.idLotto)

        //init the payin amount to "1"
        totalStake = 1.0

        //prepare lotto numbers
        view?.setupWidgets(lotto, getLottoNumbersForDisplay(), totalStake.roundTo2DecimalPlaces())
        //disable the pay-in button at first
        view?.enableTicketPayinBtn(false)
        // disable web code button
        view?.enableWebcodeBtn(false)
    }

    /**
     * Re-renders the widgets from the current state without clearing any picks, then reapplies the
     * current ticket type so the selections, options and buttons match.
     */
    override fun reloadBetslipState() {
        view?.setupWidgets(lotto, getLottoNumbersForDisplay(), totalStake.roundTo2DecimalPlaces())
        handleTicketTypeChange(ticketType)
    }

    /**
     * The DAO value is a count, and more than 0 means logged in; the read runs on the io scheduler
     * and the result is applied on the main thread.
     */
    override fun checkLoginStatus() {
        disposableManager.add(
            Single.fromCallable { mainDataBase.tokensDao().isUserLoggedIn() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    //1 user logged in, 0 : not logged in
                    userLoggedIn = it > 0
                    if (userLoggedIn) {
                        // The button was enabled as a login button, so pay-in now follows the
                        // ticket's state.
                        view?.setPayInButton()
                        // the button was enabled as a log-in button; pay-in follows the ticket's state
                        handleTicketErrors()
                    } else {
                        view?.setUserLoginOnPayInButton()
                    }
                }
        )
    }

    //clears the selected numbers
    override fun clearNumberPicks(ticketType: String) {
        // Only the list of the given type is cleared; clearing system picks also drops the
        // selected option, because the options are rebuilt from the remaining picks.
        if (ticketType == "1") {
            comboNumbers.clear()
        } else {
            systemNumbers.clear()
            selectedCombinationMin = 0
        }

        handleTicketTypeChange(ticketType)
    }

    //handle Ticket type change request
    override fun handleTicketTypeChange(type: String) {
        // systemOptions is emptied first, so a combo ticket passes an empty list to the view and
        // hides the system options.
        ticketType = type
        systemOptions.clear()

        view?.apply {
            if (ticketType == "1") {
                updateSelections(comboNumbers.sorted().toIntArray())
                updateSystemsList(systemOptions)
                hideCoefficientView()
            } else if (ticketType == "2") {
                //set the system options based on the number of system numbers
                updateSelections(systemNumbers.sorted().toIntArray())
                // Appends to the list that was just cleared, which keeps the options from being
                // duplicated.
                updateSystemOptionsData()
                updateSystemsList(systemOptions)
                hideCoefficientView()
            } else {
                // For any other type, only the coefficient view is shown; selections and options
                // are left as they are.
                setCoefficientVisible()
            }
        }
        //refresh view
        updatePaymentInfoView()
        // Runs after the payment info, so the selected-number info follows the list of the new
        // type.
        refreshSelectedNumbersInfo()
    }

    /**
     * Works as a toggle. Example: with 3 selected, tapping 3 sets 0 and tapping 4 sets 4; the odd
     * and the possible win are then recomputed for the new minimum.
     */
    override fun handleSystemSelection(minCombinations: Int) {
        val prevCombinationMin = selectedCombinationMin
        //clicking the already selected option deselects it
        selectedCombinationMin = if (prevCombinationMin == minCombinations) {
            0
        } else {
            minCombinations
        }
        //refresh view
        updatePaymentInfoView()
    }

    override fun getRoundsDataAndOpenFilter() {
    }

    /**
     * totalOdd is read from the newly selected round the next time updateOddChange runs, because
     * that method looks the round up by idRound.
     */
    override fun handleRoundChange(idLottoRound: String) {
        //assign the current selected round's id
        idRound = idLottoRound

        lotto.lottoRounds.forEach {
            if (it.idLottoRound == idLottoRound) {
                it.isSelected = true
                //call view
                view?.onRoundUpdate(
                    roundDisplayId = it.lottoRoundDisplayId,
                    roundDateTime = it.lottoRoundDatetime.formatResponseDateToLottoBetslipDate()
                )
            } else {
                it.isSelected = false
            }
        }
    }

    /**
     * Routes the pick to the list of the current ticket type; types other than "1" go to the
     * system list.
     */
    override fun handleNumberSelection(number: Int) {
        if (ticketType == "1") {
            //when its combo ticket
            updateComboList(number)
        } else {
            //when its system ticket
            updateSystemList(number)
        }
    }

    /**
     * Example: "10" gives totalStake 10.0, a commission of 0.5 and payinAmount 9.5. The commission
     * is computed from the unrounded input, and input that isn't a number sets payinAmount to 0
     * but leaves totalStake unchanged.
     */
    override fun handleStakeChange(stake: String) {

        stake.toDoubleOrNull()?.let {
            totalStake = it.roundDoubleTo2Places()
            //5% commission is taken from the stake
            val commission = (it * 5.0 / 100).roundDoubleTo2Places()
            payinAmount = totalStake - commission

            //calculate possible win
            view?.onStakeUpdate(
                payinAmount.toString(),
                commission.toString(),
                calculatePossibleWin(payinAmount)
            )
        } ?: kotlin.run {
            // The zero is formatted once as a string, and that same value is turned back into a
            // double for payinAmount.
            val zeroAmount = 0.roundTo2DecimalPlaces()
            view?.onStakeUpdate(zeroAmount, zeroAmount, zeroAmount)
            payinAmount = zeroAmount.toDouble()
        }

        // Runs after calculatePossibleWin has updated totalPayoutAmount, so the payout limit check
        // sees the new stake.
        handleTicketErrors()
    }

    /**
     * A missing token row (EmptyResultSetException) is replaced by empty token data, so the
     * request still goes out with an empty bet token; any other read error is rethrown and reaches
     * the error handler below.
     */
    override fun requestTicketSend(payinType: String) {
        disposableManager.add(
            mainDataBase.tokensDao().getToken()
                .onErrorResumeNext { t ->
                    if (t is EmptyResultSetException) {
                        getEmptyTokenData()
                    } else {
                        throw t
                    }
                }
                .flatMap {
                    getTicketPayinReq(getPreparedTicketData(payinType, it.LT_BIH_BET))
                }
                .doOnSuccess {
                    // Stores the tokens returned with the player data before the response reaches
                    // the main-thread subscriber; handleTokenData also starts a token refresh.
                    it.body()?.data?.player?.playerSourceData?.tokens?.let { tokens ->
                        handleTokenData(tokens)
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Both buttons are disabled while the request runs; doAfterTerminate
                    // re-enables them from the betting state whether the send succeeds or fails.
                    setPayinLoader(payinType, true)
                }
                .doAfterTerminate {
                    setPayinLoader(payinType, false)
                }
                .subscribe(
                    {
                        when {
                            // A 200 response shows the hash dialog; a 401 only refreshes the
                            // tokens; any other code passes its error body to the view and then
                            // refreshes the tokens as well.
                            it.code() == 200 -> {
                                it.body()?.data?.let {
                                    handleTicketAddResponse(it, payinType)
                                }
                            }

                            it.code() == 401 -> {
                                requestTokenRefresh(updateSessionTokens = true)
                            }

                            else -> {
                                handleErrorResponseBody(it.errorBody()?.string())
                                requestTokenRefresh(updateSessionTokens = true)
                            }
                        }
                    },
                    {
                        // Network or parsing failures also trigger a full token refresh, including
                        // new session tokens.
                        it.printStackTrace()
                        requestTokenRefresh(updateSessionTokens = true)
                    }
                )
        )
    }

    //show ticket preview
    override fun showTicketPreviewData() {
        // Does nothing until a ticket has been added successfully.
        ticketPreview?.let { view?.showTicket(it) }
    }

    private fun getTicketPayinReq(data: LottoTicket): Single<Response<LottoAddTicketResponse>> {
        return apiService.addTicket(ticket = data)
    }

    /**
     * A combo ticket sends one group with min and max both equal to the pick count, for example
     * six picks give ("6","6","0"). A system ticket sends (selectedCombinationMin, pick count,
     * "0"), for example ("3","8","0"). Numbers are sent in pick order, not sorted.
     */
    private fun getPreparedTicketData(payinType: String, token: String): LottoTicket {

        //make a list of string instead of int
        val comboNumbersStrList = comboNumbers.map {
            it.toString()
        }

        val systemNumbersStrList = systemNumbers.map {
            it.toString()
        }

        return if (ticketType == "1") {

            LottoTicket(
                ticketTotalAmount = totalStake.roundTo2DecimalPlaces(),
                ticketNumbers = comboNumbersStrList,
                idLottoRound = idRound,
                ticketCombinationGroups = listOf(
                    LottoTicketCombinationGroup(
                        ((comboNumbersStrList.size).toString()),
                        ((comboNumbersStrList.size).toString()),
                        "0"
                    )
                ),
                payinType = payinType,
                userIp = "",
                userAgent = "",
                userToken = token
            )

        } else {

            LottoTicket(
                ticketTotalAmount = totalStake.roundTo2DecimalPlaces(),
                ticketNumbers = systemNumbersStrList,
                idLottoRound = idRound,
                ticketCombinationGroups = listOf(
                    LottoTicketCombinationGroup(
                        selectedCombinationMin.toString(),
                        systemNumbers.size.toString(),
                        "0"
                    )
                ),
                payinType = payinType,
                userIp = "",
                userAgent = "",
                userToken = token
            )

        }
    }

    /**
     * Shows the picks of the current type in ascending order.
     */
    private fun refreshSelectedNumbersInfo() {
        //refresh selected numbers info
        val selectedNumbers = if (ticketType == "1") {
            comboNumbers
        } else {
            systemNumbers
        }
        view?.updateSelectedNumInfo(selectedNumbers.sorted())
    }

    /**
     * set Pay-in Button text/api call status
     */
    private fun setPayinLoader(payInType: String, status: Boolean) {
        view?.apply {
            if (!status) {
                getBettingEnabledStatus().apply {
                    enableWebcodeBtn(this)
                    enableTicketPayinBtn(this)
                }
            } else {
                enableWebcodeBtn(false)
                enableTicketPayinBtn(false)
            }

            if (payInType == "2") {
                onPayinPending(status)
            } else {
                onWebCodePending(status)
            }
        }
    }

    /**
     * The order matters: the odd is updated first because the possible win uses totalOdd, and
     * handleTicketErrors runs last because it reads the totalPayoutAmount that
     * calculatePossibleWin sets.
     */
    private fun refreshViewOnLottoNumberPick() {
        updateOddChange()
        refreshOddAndPossibleWin()
        refreshOddAndPossibleWin()
        refreshSelectedNumbersInfo()
        handleTicketErrors()
    }

    //refresh odd and possible win
    private fun refreshOddAndPossibleWin() {
        view?.setOdd(totalOdd.toString())
        view?.setPossibleGain(
            calculatePossibleWin(payinAmount)
        )
    }

    /**
     * Tapping a number that is already picked removes it. A new number is added only while fewer
     * than lottoMaxHits are picked; otherwise the view is told to unmark it and the limit is
     * passed on as the error value.
     */
    private fun updateComboList(number: Int) {
        if (comboNumbers.remove(number)) {
            //call all relevant view updates
            refreshViewOnLottoNumberPick()
        } else {

            if (comboNumbers.size < lotto.lottoMaxHits) {
                comboNumbers.add(number)
                //call all relevant view updates
                refreshViewOnLottoNumberPick()
            } else {
                //notify view to remove the number from selections
                view?.deselectNumber(number)
                handleTicketErrors(maxNumErr = lotto.lottoMaxHits)
            }
        }
    }

    /**
     * Works like the combo case, but the cap is lottoMaxCombinations, and the system options are
     * rebuilt after every change because their count depends on the number of picks.
     */
    private fun updateSystemList(number: Int) {
        if (systemNumbers.remove(number)) {
            //clear the system options and update
            systemOptions.clear()
            updateSystemOptionsData()
            //call other updates
            refreshViewOnLottoNumberPick()
            view?.updateSystemsList(systemOptions)
        } else {

            if (systemNumbers.size < lotto.lottoMaxCombinations) {
                systemNumbers.add(number)
                //clear the system options and update
                systemOptions.clear()
                updateSystemOptionsData()
                //call other updates
                refreshViewOnLottoNumberPick()
                view?.updateSystemsList(systemOptions)
            } else {
                //notify view to remove the number from selections
                view?.deselectNumber(number)
                handleTicketErrors(maxNumErr = lotto.lottoMaxCombinations)
            }
        }
    }

    /**
     * Example: with 5 picks and lottoMaxHits 6 there are 4 options (1 to 4 of 5), and with 10
     * picks there are 6. A stored minimum above the option count is reset to 0. With fewer than
     * two picks, no options are added and the selection is cleared.
     */
    private fun updateSystemOptionsData() {
        if (systemNumbers.size > 1) {
            val systemOptionsCount = if (systemNumbers.size <= lotto.lottoMaxHits) {
                systemNumbers.size - 1
            } else {
                lotto.lottoMaxHits
            }
            //check if the difference is less ,if so then reset the previously selected comb min
            if (systemOptionsCount < selectedCombinationMin) {
                selectedCombinationMin = 0
            }
            //update the systems data

            systemOptions.addAll(List(systemOptionsCount) {
                BetslipSystemItem(
                    it + 1,
                    systemNumbers.size,
                    isSelected = (it + 1) == selectedCombinationMin
                )
            })
        } else {
            selectedCombinationMin = 0
        }
    }

    // update odd change , based on the selected numbers
    private fun updateOddChange() {

        //get the selected round
        val currentRoundSelected = lotto.lottoRounds.firstOrNull { round ->
            round.idLottoRound == idRound
        }

        // The outcome is matched by comparing its name with the pick count for combo tickets or
        // with the selected minimum for system tickets; if no round or outcome matches, the odd is
        // 0.0.
        totalOdd =
            currentRoundSelected?.lottoRoundOutcomes?.firstOrNull { outcome ->
                outcome.lottoOutcomeName == if (ticketType == "1") {
                    comboNumbers.size
                } else {
                    selectedCombinationMin
                }
            }?.oddValue ?: 0.0
    }

    /**
     * Each branch calls calculatePossiblePayOutTax, which updates totalPayoutAmount and the tax
     * info as a side effect. A combo ticket's win is totalOdd times the pay-in amount, rounded
     * with roundCurrencyToFive, and a system ticket with no option selected yields zero.
     */
    private fun calculatePossibleWin(payinAmount: Double): String {

        //check for ticket type calculation
        val possibleWin = if (ticketType == "1") {
            (totalOdd * payinAmount).roundCurrencyToFive()
                .apply {
                    calculatePossiblePayOutTax(this)
                }
        } else if (selectedCombinationMin == 0) {

            //case when not selected system num properly
            (0).roundTo2DecimalPlaces().apply {
                calculatePossiblePayOutTax(this)
            }

        } else {
            //Possible Win = combinations(lottoPlayed, calculatedLottoFrom) * (payIn amount / maxPossibleCombinations) * totalOdd

            //set the maximum lotto from according to lotto.lottoFrom
            val calculatedLottoFrom = if ((systemNumbers.size) > lotto.lottoFrom) {
                lotto.lottoFrom
            } else systemNumbers.size

            //get the maximum possible combinations

            //min of the system
            val lottoPlayed = selectedCombinationMin

            //max of the system
            val lottoFrom = systemNumbers.size.toDouble()
            // Example: with minimum 3, 8 picks and lottoFrom 6, the win is
            // getNumberOfCombinations(3, 6) times (payinAmount / getNumberOfCombinations(3, 8))
            // times totalOdd, then rounded.
            val maxPossibleCombinations =
                getNumberOfCombinations(lottoPlayed, lottoFrom.toInt())

            ((0.0) + (getNumberOfCombinations(
                lottoPlayed,
                calculatedLottoFrom
            ) * (payinAmount / maxPossibleCombinations) * totalOdd)).roundCurrencyToFive().apply {
                calculatePossiblePayOutTax(this)
            }

        }

        return possibleWin
    }

    /**
     * calculate possible payout tax
     */
    private fun calculatePossiblePayOutTax(pWinnings: String) {
        // The rounded win before tax is stored as totalPayoutAmount, and it is the value checked
        // against the max payout limits.
        totalPayoutAmount = pWinnings.toDouble().roundDoubleTo2Places()

        //possible pay out tax only applicable if pWinnings >100
        if (totalPayoutAmount > 100.0) {

            // 10% tax applies only above 100, for example 250.0 gives 25.0; a win of exactly 100
            // hides the tax info.
            val payoutTax = totalPayoutAmount * 0.1
            view?.showPayOutTaxInfo(payoutTax)
        } else {
            view?.hidePayoutTaxInfo()
        }
    }

    /**
     * Save Token Data To Database
     */
    private fun handleTokenData(data: List<Token>) {

        // Tokens are matched by key; if LT_BIH, LT_BIH_BET or LT_BIH_PRT is missing, the !! throws
        // and the error reaches requestTicketSend's error handler. The refresh that follows does
        // not request session tokens.
        data.associate { it.key to it.tokenData }.run {
            mainDataBase.tokensDao().updateToken(
                it_bih = get("LT_BIH")!!,
                it_bih_bet = get("LT_BIH_BET")!!,
                it_bih_prt = get("LT_BIH_PRT")!!
            )
        }
        //refresh the access token
        requestTokenRefresh()
    }

    /**
     * On Unauthorized Operation Error OR Refresh Token Error
     */
    private fun onUnauthorizedError() {
        // Deletes the stored tokens on the io scheduler, then switches the view to the logged-out
        // state on the main thread.
        disposableManager.add(
            Completable.fromAction {
                //delete tokens from db
                mainDataBase.tokensDao().deleteTokens()
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    view?.setUserLoginOnPayInButton()
                    view?.showUserLoggedOutMsg()
                    view?.onUserLoggedOut()
                }
        )
    }

    /**
     * Set Rules For Max Payouts
     */
    private fun setRules(ticketName: String) {

        // Reads grouped rules for rule type 62 and this lotto's id, but only the first group is
        // used. A null or "0" value keeps the current limit. Because the source is a Flowable,
        // every database emission re-applies the limits and hides the loader again.
        disposableManager.add(
            mainDataBase.ruleItemDao()
                .getGroupedRulesByIdRuleTypeFlowable(
                    62,
                    ticketName
                )
                .doOnNext {
                    it.firstOrNull()?.apply {
                        this.max_normal_ticket_payout?.apply {
                            if (this != "0") {
                                maxComboTicketPayout = this.toDouble().roundDoubleTo2Places()
                            }
                        }
                        this.max_system_ticket_payout?.apply {
                            if (this != "0") {
                                maxSystemTicketPayout = this.toDouble().roundDoubleTo2Places()
                            }
                        }
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    view?.showLoading(true)
                }
                .doAfterNext {
                    view?.showLoading(false)
                }
                .subscribe { _->
                }
        )
    }

    /**
     * Get Refresh Token
     */
    private fun requestTokenRefresh(updateSessionTokens: Boolean = false) {
        // Sends the stored refresh token. The response body is turned into JSON with Gson so that
        // data.accessToken and data.refreshToken can be read, and they are saved only when data is
        // an object. An unsuccessful HTTP response or a failed token read logs the user out.
        disposableManager.add(
            mainDataBase.tokensDao().getToken()
                .subscribeOn(Schedulers.io())
                .flatMap {
                    userApiService.refreshToken(
                        it.refreshToken
                    )
                }
                .subscribe(
                    {

                        if (it.isSuccessful) {
                            val result = it.body()
                            if (result != null) {
                                val jObject = JSONObject(Gson().toJson(result).toString())

                                if (jObject["data"] is JSONObject) {
                                    mainDataBase.tokensDao().apply {
                                        updateAccessAndRefreshToken(
                                            jObject.getJSONObject("data")
                                                .getString("accessToken"),
                                            jObject.getJSONObject("data")
                                                .getString("refreshToken")
                                        )
                                    }
                                }
                            }

                            //update Session tokens if needed
                            if (updateSessionTokens) {
                                // Runs only after a successful refresh, because
                                // updateSessionTokens reads the access token that was just stored.
                                updateSessionTokens()
                            }
                        } else {
                            Timber.e("Error on getting refresh token")
                            onUnauthorizedError()
                        }
                    },
                    {
                        Timber.e("Error on getting refresh token from DB")
                        onUnauthorizedError()
                    }
                )
        )
    }

    /**
     * Create New Session With Updated Tokens
     */
    private fun updateSessionTokens() {
        // Sends the stored access token as a Bearer header, parses the "data" object of the
        // response into TokenData and saves its three tokens. Any failure logs the user out.
        disposableManager.add(
            mainDataBase.tokensDao().getToken()
                .subscribeOn(Schedulers.io())
                .flatMap {
                    userApiService.getRestOfTokens(
                        "Bearer ${it.accessToken}"
                    )
                }
                .subscribe(
                    {

                        if (it.isSuccessful) {
                            val tokenData = Gson().fromJson(
                                JSONObject(Gson().toJson(it.body()).toString())
                                    .getJSONObject("data").toString(),
                                TokenData::class.java
                            )

                            mainDataBase.tokensDao().updateToken(
                                it_bih = tokenData.LT_BIH,
                                it_bih_bet = tokenData.LT_BIH_BET,
                                it_bih_prt = tokenData.LT_BIH_PRT
                            )

                        } else {
                            Timber.e("Error on getting new session tokens")
                            Timber.e(it.message())
                            onUnauthorizedError()
                        }
                    },
                    {
                        Timber.e("Error on getting new tokens")
                        Timber.e(it)
                        onUnauthorizedError()
                    }
                )
        )
    }

    /**
     * Converts the response to PaidLottoTicket with a Gson round trip and keeps it for the
     * preview. The dialog then shows the ticket hash for pay-in type "2" or the web hash
     * otherwise, and a null hash shows no dialog.
     */
    private fun handleTicketAddResponse(ticket: LottoAddTicketData, payInType: String) {
        //cast data model
        val jsonStringConverted = Gson().toJson(ticket).toString()
        val data = Gson().fromJson(jsonStringConverted, PaidLottoTicket::class.java)
        data?.apply {
            this@LottoBetslipPresenterImpl.ticketPreview = this
        }

        ticket.apply {
            if (payInType == "2") {
                //string ticket hash for doing pay-in
                this.ticketHash?.let { view?.showTicketPayInDialog(it) }
            } else {
                //string web ticket hash for doing pay-in
                this.webHash?.let { view?.showTicketWebCodeDialog(it) }
            }
        }
    }

    /**
     * Get the list of lotto numbers from the min to the max number
     */
    private fun getLottoNumbersForDisplay(): List<LottoNumber> {
        // Covers the range inclusively; for example, min 1 and max 49 give the 49 numbers 1 to 49.
        return List(lotto.lottoMaxNumber + 1 - lotto.lottoMinNumber) {
            LottoNumber((it + lotto.lottoMinNumber))
        }
    }

    /**
     * Used when no token row exists, so the ticket request still gets a token string, which is
     * empty.
     */
    private fun getEmptyTokenData(): Single<TokenData> {
        return Single.just(
            TokenData(0, "", "", "")
        )
    }

    /**
     * update payment info like odd and payout tax
     */
    private fun updatePaymentInfoView() {
        // The same order as a pick refresh: odd, then possible win and tax, then the limit check
        // and buttons.
        updateOddChange()
        refreshOddAndPossibleWin()
        handleTicketErrors()
    }

    /**
     * handle payment info div display and sequence of errors/messages
     */
    private fun handleTicketErrors(maxNumErr: Int? = null) {
        //get the error in possible win if any else pass null
        val winningsErrStr = checkMaxPayoutError()
        //get the current betting status
        ticketHasErrors = winningsErrStr != null

        // checkMaxPayoutError reads totalPayoutAmount, so callers compute the possible win first.
        // A logged-out user always gets an enabled pay-in button, and the web code button ignores
        // both login and payout errors.
        view?.apply {
            //if user not logged in then always enable the ticket pay-in button
            val payInEnable = if (userLoggedIn) {
                getBettingEnabledStatus()
            } else {
                true
            }

            enableTicketPayinBtn(payInEnable)
            enableWebcodeBtn(getBettingEnabledStatusForWeb())
            showTicketErrorMsgs(winningsErrStr, maxNumErr)
        }
    }

    /**
     * Check bet slip status and return true if betting allowed or false if not
     */
    private fun getBettingEnabledStatusForWeb(): Boolean {
        // Web code only needs picks for a combo ticket or a selected option for a system ticket;
        // any other type returns false.
        var canBet = false
        if (ticketType == "1") {
            if (comboNumbers.isNotEmpty()) canBet = true
        } else if (ticketType == "2") {
            if (selectedCombinationMin != 0) canBet = true
        }
        return canBet
    }

    /**
     * Check bet slip status and return true if betting allowed or false if not
     */
    private fun getBettingEnabledStatus(): Boolean {
        // Same as the web check, but a payout limit error also blocks betting.
        var canBet = false
        if (ticketType == "1") {
            if (comboNumbers.isNotEmpty() && !ticketHasErrors) canBet = true
        } else if (ticketType == "2") {
            if (selectedCombinationMin != 0 && !ticketHasErrors) canBet = true
        }
        return canBet
    }

    /**
     * Check for max allowed possible win as per the rules
     */
    private fun checkMaxPayoutError(): String? {

        //check for ticket type combo
        if (ticketType == "1") {
            // Example: a combo win of 60000 over the default 50000 returns the limit formatted by
            // roundTo2DecimalPlaces, and that string is shown as the error; ticket types other
            // than "1" and "2" never return an error.
            if (totalPayoutAmount > maxComboTicketPayout) {
                //show winnings exceed error
                return maxComboTicketPayout.roundTo2DecimalPlaces()
            }
        }

        //check for ticket type system
        if (ticketType == "2") {
            if (totalPayoutAmount > maxSystemTicketPayout) {
                //show winnings exceed error
                return maxSystemTicketPayout.roundTo2DecimalPlaces()
            }
        }

        //else return null
        return null
    }

}
