/*
 * Drives a sports betslip screen. It loads betslip bets from the repository, keeps an adapter list
 * of system bars followed by bets, and sends each change of stake, ticket type or system choice to
 * the ticket calculator socket as a JSON ticket. Calculator replies and other messages arrive on
 * the betslipMessage PublishSubject subscribed in init. A reply updates ticketCalculatorData and
 * the system list, then pushes payout info, adapter rows and pay-in button state to the view.
 * Pay-in zips the built ticket with repository metadata, posts it, then refreshes session tokens
 * and the balance. Most subscriptions go into disposableManager, but the message receiver lives in
 * its own CompositeDisposable that only onFinish clears.
 */
package app.android.seven.lutrijabih.pmsm.presenter

import androidx.lifecycle.LiveData

import app.android.seven.lutrijabih.api.UserApiService
import app.android.seven.lutrijabih.api.WalletApiService
import app.android.seven.lutrijabih.base.BasePresenterImpl
import app.android.seven.lutrijabih.database.MainDataBase
import app.android.seven.lutrijabih.pmsm.entity.BetslipBets
import app.android.seven.lutrijabih.pmsm.mapper.AvailableSelectedSystemsItem
import app.android.seven.lutrijabih.pmsm.mapper.BetMessage
import app.android.seven.lutrijabih.pmsm.mapper.BetslipSystemItemData
import app.android.seven.lutrijabih.pmsm.mapper.BetslipTicketItem
import app.android.seven.lutrijabih.pmsm.mapper.CalculateTicketData
import app.android.seven.lutrijabih.pmsm.mapper.LanguageObj
import app.android.seven.lutrijabih.pmsm.mapper.Payment
import app.android.seven.lutrijabih.pmsm.mapper.TicketBetsItem
import app.android.seven.lutrijabih.pmsm.mapper.TicketCalculatedData
import app.android.seven.lutrijabih.pmsm.mapper.TicketData
import app.android.seven.lutrijabih.pmsm.mapper.TicketErrorsData
import app.android.seven.lutrijabih.pmsm.mapper.TicketGenerateData
import app.android.seven.lutrijabih.pmsm.mapper.TicketGenerateMetadata
import app.android.seven.lutrijabih.pmsm.mapper.TicketGenerateTicket
import app.android.seven.lutrijabih.pmsm.mapper.TicketMetaSourceItem
import app.android.seven.lutrijabih.pmsm.mapper.TicketPayment
import app.android.seven.lutrijabih.pmsm.mapper.TicketRoutingKey
import app.android.seven.lutrijabih.pmsm.mapper.TicketUnitBetsItem
import app.android.seven.lutrijabih.pmsm.mapper.TicketUnitItem
import app.android.seven.lutrijabih.pmsm.mapper.TicketUnitsItem
import app.android.seven.lutrijabih.pmsm.repository.SmRepository
import app.android.seven.lutrijabih.pmsm.response.MarketsItem
import app.android.seven.lutrijabih.pmsm.response.OutcomesItem
import app.android.seven.lutrijabih.pmsm.response.SingleEventItem
import app.android.seven.lutrijabih.pmsm.sockets.TicketCalculatorSocket
import app.android.seven.lutrijabih.pmsm.sockets.TicketSocket
import app.android.seven.lutrijabih.pmsm.utils.Helper
import app.android.seven.lutrijabih.pmsm.utils.TicketSocketMessages
import app.android.seven.lutrijabih.pmsm.utils.TicketType
import app.android.seven.lutrijabih.pmsm.utils.TicketType.COMBO
import app.android.seven.lutrijabih.pmsm.utils.TicketType.SYSTEM
import app.android.seven.lutrijabih.pmsm.view.SmBetslipView
import app.android.seven.lutrijabih.sportsbook.mapper.TokenData
import app.android.seven.lutrijabih.utils.DisposableManager
import app.android.seven.lutrijabih.utils.roundDoubleTo2Places
import app.android.seven.lutrijabih.utils.roundTo2DecimalPlaces

import com.google.gson.Gson

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.UUID

import javax.inject.Inject
import javax.inject.Named

import org.json.JSONObject

import timber.log.Timber

/**
 * The two arguments passed to BasePresenterImpl come back as the disposableManager and
 * mainDataBase used below. The view is reached only through view?., so each view call is skipped
 * while no view is attached.
 */
class SmBetslipPresenterImpl @Inject constructor(
    disposableManger: DisposableManager,
    maidDb: MainDataBase,
    private val ticketCalculatorSocket: TicketCalculatorSocket,
    private val smRepository: SmRepository,
    @param:Named("pm_filter_msgs")
    private val rxBusFilterResult: PublishSubject<Any>,
    @param:Named("pm_betslip_receiver")
    private val betslipMessage: PublishSubject<Any>,
    @param:Named("pm_ticket_receiver")
    private val pmsmTicketPublisher: PublishSubject<Any>,
    private val userApiService: UserApiService,
    private val walletApiService: WalletApiService,
    private val ticketSocket: TicketSocket
) : BasePresenterImpl<SmBetslipView>(disposableManger, maidDb),
    SmBetslipPresenter {
    /**
     * Pending system stake replayed by checkPreviousEnteredSystemStake together with
     * systemPositionHolder. It is reset to 0.0 after each system stake is applied.
     */
    private var systemStakeHolder = 0.0
    /**
     * Kept equal to ticketStake after each stake change. onSystemSelected uses it to work out the
     * stake that is left after a system is deselected.
     */
    private var tempTicketStake = 0.0
    /**
     * Compared against COMBO.type and SYSTEM.type to choose how ticket units and payments are
     * built. A fresh presenter starts in COMBO mode.
     */
    private var mTicketType: String = COMBO.type
    /**
     * The ticket stake. It starts at 1.0 and falls back to 1.0 on a type change, on unparseable
     * input, and when deselecting a system would leave 1 or less.
     */
    private var ticketStake = 1.0
    /**
     * Systems offered by the last calculator reply, each carrying the user's selection flag and
     * stake. handleTicketCalcData fills the list in SYSTEM mode and empties it for other types.
     * Items are matched everywhere by the first number in selectedSystems.
     */
    private var mainSystemData = listOf<AvailableSelectedSystemsItem>()
    /**
     * Kept apart from disposableManager so that onDestroyView, which disposes disposableManager,
     * leaves the calculator message receiver running.
     */
    private val receiverDisposable = CompositeDisposable()
    /**
     * The list handed to the view adapter. It is always rebuilt as a copy of workingAdapterData or
     * of the freshly loaded bets, never edited item by item.
     */
    private val mainBetslipAdapterData = mutableListOf<Any>()
    /**
     * Scratch list holding the system bars first and the betslip bets after them.
     * handleTicketCalcData rebuilds it on every stored reply.
     */
    private val workingAdapterData = mutableListOf<Any>()
    /**
     * -1.0 marks the balance as unknown. It is set on a failed balance response and on logout, and
     * setCalculatedData skips the balance check while it holds -1.0.
     */
    private var userBalance = -1.0
    /**
     * Starts with placeholder calculator data, so updatePayInButton and
     * disableBettingUntilDataIsRefreshed have something to read before the first real reply.
     */
    private var ticketCalculatorData: TicketCalculatedData = prepareDummyData()


    //Private vars
    private lateinit var mainBetslipData: List<BetslipBets>

    // System Focus Item;
    private var fFocusItem = -1
    /**
     * Position of a system whose stake is waiting to be applied. -1 means nothing is pending, and
     * checkPreviousEnteredSystemStake then does nothing.
     */
    private var systemPositionHolder = -1

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so every field above
     * is ready before the receiver subscribes. Subscribing here also means calculator replies are
     * heard from the start, and the balance is fetched once when the presenter is constructed.
     */
    init {
        setBetslipMessageReceiver()
        updateBalance()
    }

    /**
     * Hands out the repository's LiveData unchanged; this presenter does not observe it itself.
     */
    override fun getBetslipLiveObserver(): LiveData<Int> {
        return smRepository.addWatcherForBetslipDataChangedLiveData()
    }

    override fun getUserLiveObserver(): LiveData<Int> {
        return smRepository.addWatcherForUserLoggedInLiveData()
    }

    /**
     * Reloads all bets, then replaces both adapter lists with the bare bets and no system bars,
     * and asks for a fresh calculation. System bars come back only when the reply passes through
     * handleTicketCalcData. On failure the stack trace is printed and the lists keep their
     * previous contents.
     */
    override fun getBetslipItems() {
        disposableManager.add(
            smRepository.getAllBetslipBetsSingle()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    view?.showLoadingScreen(true)
                }
                .subscribe({
                    // The full stored list becomes the source for every later ticket build, stake
                    // check and update check.
                    this.mainBetslipData = it
                    mainBetslipAdapterData.clear()
                    mainBetslipAdapterData.addAll(it)

                    workingAdapterData.clear()
                    workingAdapterData.addAll(it)

                    //Calculate Adapter Data
                    prepareTicketForCalculation()
                }, {
                    it.printStackTrace()
                })
        )
    }

    /**
     * Rounds the amount to two places, mirrors it into tempTicketStake and recalculates at once
     * with the new stake.
     */
    override fun setNewPayInAmount(payInAmount: Double) {
        this.ticketStake = payInAmount.roundDoubleTo2Places()
        tempTicketStake = ticketStake
        prepareTicketForCalculation()
    }

    /**
     * Deletes by outcome id only; the market and event ids are used only to build the BetMessage.
     */
    override fun deleteBet(eventMarketOutcomeId: Int, eventMarketId: Int, eventId: Long) {
        // Delete Bet
        disposableManager.add(
            smRepository.deleteBetslipBetByMarketOutcomeId(eventMarketOutcomeId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Sent only after the delete succeeds. rxBusFilterResult subscribers receive
                    // the outcome, market and event ids with false as the last argument.
                    rxBusFilterResult.onNext(
                        BetMessage(
                            eventMarketOutcomeId,
                            eventMarketId,
                            eventId,
                            false
                        )
                    )
                    // Reloading also triggers a recalculation for the smaller betslip.
                    getBetslipItems()
                }, {
                    Timber.e("Error on removing bet from betslip")
                    Timber.e(it)
                })
        )
    }

    /**
     * Removes every bet, then sends one BetMessage with false for each bet in mainBetslipData.
     * That list is still the one from the last load, because only the getBetslipItems call that
     * follows replaces it.
     */
    override fun clearAllBetsFromBetslip() {
        disposableManager.add(
            smRepository.deleteBetslipBets()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    //Delete selections from event-list fragment
                    mainBetslipData.forEach {
                        rxBusFilterResult.onNext(
                            BetMessage(
                                it.eventMarketOutcomeId,
                                it.eventMarketId,
                                it.eventId,
                                false
                            )
                        )
                    }

                    getBetslipItems()
                }, {
                    Timber.e("Error on clearing Betslip List")
                    Timber.e(it)
                })
        )
    }

    /**
     * The type is stored in every case, but the view is notified and the stake reset only when
     * bets are loaded. No calculation is requested here, and tempTicketStake keeps its old value.
     */
    override fun setTicketType(ticketType: String) {
        mTicketType = ticketType
        if (mainBetslipData.isNotEmpty()) {
            view?.notifyTypeChange(ticketType == TicketType.SYSTEM.type)
            ticketStake = 1.0
            Timber.e("setTicketType: New Stake")
            view?.updateTicketStake(ticketStake)
        }
    }

    /**
     * Writes only the fix flag to the database on an io thread. No recalculation is started from
     * here.
     */
    override fun updateFixBetslipBets(eventMarketOutcomeId: Int, isSelected: Boolean) {
        disposableManager.add(
            smRepository.updateBetslipBetsFix(eventMarketOutcomeId, isSelected)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    Timber.i("Successfully updated betslip fix")
                }, {
                    Timber.e("Error on Updating bet FIX")
                    Timber.e(it)
                })
        )
    }

    /**
     * The matching system is looked up and changed on an io thread, then the recalculation runs on
     * the main thread. Selecting only sets the flag and leaves the stakes alone. Deselecting
     * subtracts the system's stake from the ticket stake and clears its stake and focus.
     */
    override fun onSystemSelected(
        systemMainData: AvailableSelectedSystemsItem,
        isSelected: Boolean
    ) {
        disposableManager.add(
            Single.fromCallable {
                val selectedItem = mainSystemData.find {
                    it.selectedSystems.firstOrNull() == systemMainData.selectedSystems.firstOrNull()
                }
                selectedItem?.also {
                    it.isSelectedByUser = isSelected
                    if (!isSelected) {
                        // With a ticket stake of 5.0 and a system stake of 3.0, 2.0 is left and
                        // kept. With 4.0 and 3.0 only 1.0 is left, which is not above 1, so both
                        // stakes fall back to 1.0; with 3.5 and 3.0 the 0.5 left also gives 1.0.
                        tempTicketStake = ticketStake - it.userStakeAmount
                        if (tempTicketStake > 1) {
                            ticketStake = tempTicketStake
                        } else {
                            tempTicketStake = 1.0
                            ticketStake = 1.0
                        }

                        it.userStakeAmount = 0.0
                        it.forceFocus = false
                        fFocusItem = -1
                    }
                }
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    prepareTicketForCalculation()
                }, {
                    Timber.e("Error on Updating Systems")
                    Timber.e(it)
                })
        )
    }

    /**
     * Stores the typed stake on the matching system; text that does not parse gives 0.0. Then
     * every system stake in mainSystemData is summed, selected or not. No calculation is sent from
     * here.
     */
    override fun newSystemStakeEntered(editable: String, itemData: Int) {
        Timber.i(editable)
        Timber.i(itemData.toString())
        val selectedItem = mainSystemData.find {
            it.selectedSystems.firstOrNull() == itemData
        }

        selectedItem?.also {
            it.userStakeAmount = editable.roundTo2DecimalPlaces().toDoubleOrNull() ?: 0.0
        }

        var systemStakeTotal = 0.0
        mainSystemData.forEach {
            systemStakeTotal += it.userStakeAmount
        }

        // Stakes of 2.0 and 1.5 give a ticket stake of 3.5. When all stakes are 0, ticketStake
        // keeps its previous value.
        if (systemStakeTotal > 0) {
            ticketStake = systemStakeTotal
            tempTicketStake = systemStakeTotal
        }
    }


    /**
     * Only "1" (show login) and "2" (pay in) are acted on; any other action is ignored.
     */
    override fun onBetslipBtnPress(action: String) {
        if (action == "1") {
            view?.showLoginScreen()
        } else if (action == "2") {
            // Send Tiket
            payinTicket()
        }
    }

    /**
     * Stores the Access-Token header from a pay-in response. Both the write and its callback run
     * on io threads.
     */
    private fun updateSevenToken(newAccessToken: String) {
        disposableManager.add(
            Completable.fromAction {
                mainDataBase.tokensDao().updateSevenToken(newAccessToken)
            }.observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    Timber.i("updateSevenToken: SUCCES")
                }, {
                    Timber.e("updateSevenToken: Error")
                    Timber.e(it)
                })
        )
    }

    /**
     * Reads the stored access token, requests the remaining tokens with a Bearer header, and
     * stores them inside doOnSuccess, which still runs on the io thread before results move to the
     * main thread. A non-successful HTTP response deletes the stored tokens, which logs the user
     * out.
     */
    private fun updateSessionTokens() {
        val disposable =
            mainDataBase.tokensDao().getToken().flatMap {
                userApiService.getRestOfTokens("Bearer " + it.accessToken)
            }.doOnSuccess { response ->
                if (response.isSuccessful) {
                    // The body is turned back into JSON with Gson so that JSONObject can pick out
                    // its "data" object, which is then parsed as TokenData. If there is no "data"
                    // object, the JSONException fails the chain and ends in the error log.
                    val data = Gson().fromJson(
                        JSONObject(
                            Gson().toJson(response.body()).toString()
                        ).getJSONObject("data")
                            .toString(), TokenData::class.java
                    )

                    mainDataBase.tokensDao().updateToken(
                        data.LT_BIH, data.LT_BIH_BET, data.LT_BIH_PRT
                    )
                } else {
                    Timber.e("Error on getting new session tokens")
                    Timber.e(response.message())
                    deleteUserTokens()
                }

            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // By now the tokens are already written, so updateBalance runs after the
                    // stored tokens have been updated.
                    if (it.isSuccessful) {
                        updateBalance()
                    } else {
                        view?.setUserLoginOnPayInButton()
                    }
                }, {
                    Timber.e("Error on getting new tokens")
                    Timber.e(it)
                })
        disposableManager.add(disposable)
    }


    /**
     * Fetches the wallet balance with the stored access token and divides availableForBetting by
     * 100. A thrown error leaves userBalance unchanged, while a non-successful response sets it to
     * unknown.
     */
    private fun updateBalance() {
        disposableManager.add(
            mainDataBase.tokensDao().getToken()
                .subscribeOn(Schedulers.io())
                .flatMap {
                    walletApiService.getBalance(
                        "Bearer " + it.accessToken
                    )
                }.observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccessful) {
                        // For example, 12345 becomes 123.45. A missing body or field gives 0. The
                        // value passes through Float before it is stored as a Double.
                        val newBalance = it.body()?.availableForBetting?.div(100f)?.toFloat() ?: 0f
                        Timber.d("new balance is $newBalance")
                        userBalance = newBalance.toDouble()
                        // With a balance of 2.5 and a stake of 5.0, the error shows, but only when
                        // bets are loaded and the list is not empty.
                        if (ticketStake > newBalance) {
                            if (::mainBetslipData.isInitialized && mainBetslipData.isNotEmpty()) {
                                view?.setInsufficientBalanceError()
                            }
                        }
                    } else {
                        Timber.e("error on getting balance ${it.code()}")
                        userBalance = -1.0
                    }
                }, {
                    Timber.e("Error on getting new balance")
                    Timber.e(it)
                })
        )
    }

    /**
     * Deletes the stored tokens on an io thread, then tells the view the user is logged out and
     * marks the balance as unknown.
     */
    private fun deleteUserTokens() {
        disposableManager.add(
            Completable.fromAction {
                mainDataBase.tokensDao().deleteTokens()
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view?.onUserLoggedOut()
                    userBalance = -1.0
                }, {
                    Timber.e("Delete user token error")
                    Timber.e(it)
                })
        )
    }

    /**
     * Single.just("") only serves to move the isUserLoggedIn database query onto an io thread
     * through flatMap. A result of 1 counts as logged in; any other value shows the login button.
     */
    override fun checkIfUserIsLoggedIn() {
        disposableManager.add(
            Single.just("")
                .subscribeOn(Schedulers.io())
                .flatMap {
                    Single.just(mainDataBase.tokensDao().isUserLoggedIn())
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Timber.i("is user logged in $it")
                    if (it == null || it != 1) {
                        view?.setUserLoginOnPayInButton()
                    } else {
                        // Refreshing the session tokens also refreshes the balance once the tokens
                        // are stored.
                        updateSessionTokens()
                        view?.setPayInButton()
                    }
                }, {
                    Timber.e("Error on user login check")
                    Timber.e(it)
                })
        )
    }

    /**
     * Starts the calculator socket through the repository; replies are expected back on
     * betslipMessage.
     */
    override fun connectCalcSocket() {
        smRepository.startTicketCalcSocket()
    }

    /**
     * Stops the calculator socket through the repository.
     */
    override fun disconnectCalcSocket() {
        smRepository.disconnecTicketCalctSocket()
    }


    /**
     * Builds a full calculation request on an io thread: the whole-ticket stake as a "total"
     * payment, the bets, and units without per-system payments. Nothing is sent before the first
     * load. Each request carries a new random UUID, and the second CalculateTicketData argument is
     * true only for COMBO.
     */
    private fun prepareTicketForCalculation() {
        if (::mainBetslipData.isInitialized) {
            disposableManager.add(
                Single.just(mainBetslipData).subscribeOn(Schedulers.io())
                    .subscribe({ betslipBetsList ->
                        // Number of distinct events among the non-fixed bets
                        val nonBankerTotal =
                            betslipBetsList.filter { betBet ->
                                !betBet.isFix
                            }.groupBy { betBet ->
                                betBet.eventId
                            }.size

                        val calculatorData = TicketData(
                            mTicketType,
                            Payment(ticketStake, "total"),
                            prepareBetslipTicketItemList(betslipBetsList),
                            prepareTicketUnitsItemList(betslipBetsList, nonBankerTotal, false)
                        )

                        val calculateTicket = CalculateTicketData(
                            UUID.randomUUID().toString(),
                            mTicketType == COMBO.type,
                            false,
                            calculatorData,
                            "Mobile"
                        )

                        Timber.d("Calculate ticket Data " + calculateTicket.toJson())

                        val jObjectCalculateTicket: JSONObject = JSONObject(Gson().toJson(calculateTicket))
                        ticketCalculatorSocket.calculateThisTicket(jObjectCalculateTicket)
                    }, {
                        Timber.e("Error on preparing ticket for calculation")
                        Timber.e(it)
                    })
            )
        }
    }

    /**
     * Variant used after system stake edits and focus changes. The ticket-level payment is null,
     * and each selected system unit carries its own stake. It runs on whichever thread calls it.
     */
    private fun prepareTicketForCalculation2(betslipBetsList: List<BetslipBets>) {
        // Here every non-fixed bet is counted, not every distinct event, so the bets A and B on
        // one event count as 2.
        val nonBankerTotal =
            betslipBetsList.filter { betBet ->
                !betBet.isFix
            }.size

        val betslipBets = prepareBetslipTicketItemList(betslipBetsList)
        val ticketUnits = prepareTicketUnitsItemList(betslipBetsList, nonBankerTotal, true)

        val calculatorData = TicketData(
            mTicketType,
            null,
            betslipBets,
            ticketUnits
        )

        val calculateTicket = CalculateTicketData(
            UUID.randomUUID().toString(),
            mTicketType == COMBO.type,
            false,
            calculatorData,
            "Mobile"
        )

        Timber.d("System calcuation Ticket " + calculateTicket.toJson())

        val jObjectCalculateTicket: JSONObject = JSONObject(Gson().toJson(calculateTicket))
        ticketCalculatorSocket.calculateThisTicket(jObjectCalculateTicket)
    }


    /**
     * Each TicketCalculatedData whose socketFirstSet is false is stored through
     * handleTicketCalcData. When the flag is true the payload is not stored; a new calculation
     * request is sent instead. The subscriber then reacts to the message type on the main thread.
     */
    private fun setBetslipMessageReceiver() {
        receiverDisposable.add(
            betslipMessage
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { receivedData ->
                    Timber.w("CALCULATION RECEIVED")
                    // Logs every received message in full as JSON.
                    Timber.w("---> ${Gson().toJson(receivedData)}")
                    // Storing happens in doOnNext, before the subscriber below, so
                    // setCalculatedData already sees the new reply.
                    if (receivedData is TicketCalculatedData && !receivedData.socketFirstSet) {
                        handleTicketCalcData(receivedData)
                    } else if (receivedData is TicketCalculatedData) {
                        prepareTicketForCalculation()
                    }
                }
                .onErrorReturn { "ERROR" }
                .subscribeOn(Schedulers.io())
                .subscribe({ newData ->
                    if (newData is TicketCalculatedData) {
                        // For a reply with socketFirstSet true this shows the previously stored
                        // calculator data again.
                        setCalculatedData()
                    } else if (newData is TicketErrorsData) {
                        setErrorData(newData)
                    } else if (newData == "check_for_updates_on_pm_sm") {
                        runBetsUpdateCheck()
                    } else if (newData == TicketSocketMessages.TICKET_STATUS_RECEIVED.type) {
                        view?.hideTicketPayInLoader()
                        view?.hideAuthorizationMessage()
                        view?.enableDisablePayinBtn(true)
                    }
                }, {
                    Timber.e("Error on betslipMessage")
                    Timber.e(it)
                }, {
                    Timber.i("OnComplete")
                })
        )
    }

    /**
     * Disposes all request subscriptions, but receiverDisposable is left alone, so calculator
     * messages keep arriving.
     */
    override fun onDestroyView() {
        disposableManager.dispose()
    }

    /**
     * clear disposes the receiver subscription but keeps the container usable.
     */
    override fun onFinish() {
        if (!receiverDisposable.isDisposed) {
            receiverDisposable.clear()
        }
    }

    /**
     * The focus goes to the new position when one is given, otherwise to the edited one. The
     * system whose first number equals sPosition is marked selected and given the parsed stake,
     * then a per-system calculation is sent from the io thread. If no system matches, first throws
     * and the error is only logged.
     */
    override fun checkUserEnteredSystemStake(
        sysStake: String,
        sPosition: Int,
        newSystemPosition: Int?
    ) {
        fFocusItem = newSystemPosition ?: sPosition
        disposableManager.add(
            Single.just(mainSystemData)
                .subscribeOn(Schedulers.io())
                .flatMap {
                    val selectedItem = it.first { curData ->
                        curData.selectedSystems.first() == sPosition
                    }

                    if (!selectedItem.isSelectedByUser) {
                        selectedItem.isSelectedByUser = true
                    }

                    // The stake is not rounded here; rounding happens when the units are built, so
                    // "2,345" is stored as 2.345.
                    selectedItem.userStakeAmount = checkUserEnteredSystemStakeHelper(sysStake)

                    Single.just(it)
                }
                .subscribe({
                    systemPositionHolder = -1
                    systemStakeHolder = 0.0
                    prepareTicketForCalculation2(mainBetslipData)
                }, {
                    Timber.e("Error on updating system data")
                    Timber.e(it)
                })
        )
    }

    /**
     * Replays the pending stake as text: a stored 2.5 is sent as "2.5", which then parses back to
     * 2.5.
     */
    override fun checkPreviousEnteredSystemStake(newPosition: Int) {
        if (systemPositionHolder != -1) {
            checkUserEnteredSystemStake(
                systemStakeHolder.toString(),
                systemPositionHolder,
                newPosition
            )
        }
    }

    /**
     * On an io thread, only the bar whose first system number equals newSystemPosition gets
     * forceFocus. Any bar with a stake above 0 is also marked selected. On the main thread the
     * adapter list is then recopied and a per-system calculation is sent.
     */
    override fun updateSystemFocus(newSystemPosition: Int) {
        if (workingAdapterData.isNotEmpty()) {
            disposableManager.add(
                Single.just(this.workingAdapterData)
                    .subscribeOn(Schedulers.io())
                    .flatMap { data ->
                        data.forEach {
                            if (it is BetslipSystemItemData) {
                                it.systemItemData.forceFocus =
                                    it.systemItemData.selectedSystems.first() == newSystemPosition
                                if (it.systemItemData.userStakeAmount > 0.0) {
                                    it.systemItemData.isSelectedByUser = true
                                }
                            }
                        }
                        Single.just(data)
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        mainBetslipAdapterData.clear()
                        mainBetslipAdapterData.addAll(it)
                        prepareTicketForCalculation2(mainBetslipData)
                    }, {
                        Timber.e("Error on updating main adapter data")
                        Timber.e(it)
                    })
            )
        }
    }

    /**
     * After this, checkPreviousEnteredSystemStake does nothing until a position is stored again.
     */
    override fun resetSystemPositionHolder() {
        systemPositionHolder = -1
    }

    /**
     * In SYSTEM mode an unchanged value is ignored. Input that Double parsing rejects, such as
     * "1,5" or "", counts as changed and goes on to checkUserEnteredStake.
     */
    override fun handleStakeCheck(freshStake: String) {
        if (mTicketType == SYSTEM.type) {
            // With ticketStake 2.0, both "2" and "2.00" parse to 2.0 and are skipped.
            if (freshStake.toDoubleOrNull() != ticketStake) {
                checkUserEnteredStake(freshStake)
            }
        } else {
            checkUserEnteredStake(freshStake)
        }
    }


    // Checks whether the betslip bets are still up to date
    override fun runBetsUpdateCheck() {
        if (::mainBetslipData.isInitialized) {
            val data = mainBetslipData
            if (data.isNotEmpty()) {
                disposableManager.add(
                    checkForBetsUpdates()
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe({ newBetsList ->
                            if (newBetsList.isNotEmpty()) {
                                //Here we update our database with new Bets
                                doOddUpdateInDB(newBetsList)
                            }
                        }, {
                            Timber.e("Error on odd update check")
                            Timber.e(it)
                        })
                )
            }
        }
    }

    /**
     * The button is enabled only when the list is not empty, every bet's event, market and outcome
     * is active, the calculator reply has no risk restriction, and its maximum payout is above 0.
     */
    private fun updatePayInButton(betslipBetsList: List<BetslipBets>) {
        disposableManager.add(
            Single.just(betslipBetsList)
                .map { bBetsList ->
                    var betsEnabled = bBetsList.isNotEmpty()
                    for (bets in bBetsList) {
                        // The first inactive bet settles the result; for example, one suspended
                        // market disables pay-in for the whole ticket.
                        if (!bets.isEventActive || !bets.isMarketActive || !bets.isOutcomeActive) {
                            betsEnabled = false
                            break
                        }
                    }
                    betsEnabled
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view?.enableDisablePayinBtn(
                        ticketCalculatorData.riskManagement?.restriction == null
                                && ticketCalculatorData.payoutAmountMax > 0.0
                                && it
                    )
                }, {
                    Timber.e("updatePayInButton: Error")
                    Timber.e(it)
                })
        )
    }

    /**
     * The comma is read as a decimal point, as for system stakes, so "2,5" gives 2.5. Unparseable
     * input gives 1.0. Only SYSTEM pushes the corrected stake back to the view.
     */
    private fun checkUserEnteredStake(newEnteredStake: String) {
        ticketStake = try {
            val correctedStake = newEnteredStake.replace(",", ".")
            correctedStake.toDouble().roundDoubleTo2Places()
        } catch (ex: Exception) {
            1.0
        }
        // No calculation is sent from here; tempTicketStake just follows the new value.
        tempTicketStake = ticketStake
        Timber.e("checkUserEnteredStake: New Stake")
        if (mTicketType == SYSTEM.type) {
            view?.updateTicketStake(ticketStake, true)
        }
    }

    /**
     * Parses the same way as checkUserEnteredStake, reading a comma as a decimal point, but
     * without rounding. An empty or otherwise unparseable string gives 1.0.
     */
    private fun checkUserEnteredSystemStakeHelper(newSystemStake: String): Double {
        val stakeHolder: Double
        stakeHolder = try {
            (newSystemStake.replace(",", ".")).toDouble()
        } catch (ex: Exception) {
            1.0
        }

        return stakeHolder
    }

    /**
     * Gives one item per bet, in list order, copying the ids, odd, market data and special values.
     */
    private fun prepareBetslipTicketItemList(mainBetslipBetsList: List<BetslipBets>): ArrayList<BetslipTicketItem> {
        val betslipBets = arrayListOf<BetslipTicketItem>()
        for (i in mainBetslipBetsList.indices) {
            betslipBets.add(
                BetslipTicketItem(
                    mainBetslipBetsList[i].eventMarketOutcomeId,
                    mainBetslipBetsList[i].eventMarketId,
                    mainBetslipBetsList[i].eventId,
                    mainBetslipBetsList[i].odd,
                    mainBetslipBetsList[i].marketId,
                    mainBetslipBetsList[i].marketOutcomeId,
                    mainBetslipBetsList[i].specialValues
                )
            )
        }

        return betslipBets
    }

    /**
     * Index i points into the bet list that prepareBetslipTicketItemList builds from the same
     * list, so both must keep the same order. The fix flag is sent only in SYSTEM mode, and the
     * third flag is always false.
     */
    private fun prepareTicketUnitBetslipItemList(mainBetslipBetsList: List<BetslipBets>): ArrayList<TicketUnitBetsItem> {
        val unitBets = arrayListOf<TicketUnitBetsItem>()
        for (i in mainBetslipBetsList.indices) {
            unitBets.add(
                TicketUnitBetsItem(
                    i, if (mTicketType == SYSTEM.type)
                        mainBetslipBetsList[i].isFix else false, false
                )
            )
        }
        return unitBets
    }

    /**
     * Looks only at the first nonBankerCount entries of mainSystemData; getOrNull skips indexes
     * beyond the list. With a count of 3 and two systems, indexes 0 and 1 are checked. With a
     * count of 2 and three systems, the third system is never added. Each unit carries the whole
     * bet list.
     */
    private fun prepareTicketUnitsItemForSystem(
        mainBetslipBetsList: List<BetslipBets>,
        nonBankerCount: Int,
        hasSystemStake: Boolean
    ): ArrayList<TicketUnitsItem> {
        val ticketUnits = arrayListOf<TicketUnitsItem>()

        // Add a unit for every system selected by the user
        for (i in 0 until nonBankerCount) {
            if (mainSystemData.getOrNull(i) != null && mainSystemData[i].isSelectedByUser) {
                ticketUnits.add(
                    TicketUnitsItem(
                        mainSystemData[i].selectedSystems,
                        prepareTicketUnitBetslipItemList(mainBetslipBetsList),
                        if (hasSystemStake) Payment(
                            mainSystemData[i].userStakeAmount.roundDoubleTo2Places(),
                            "total"
                        )
                        else null
                    )
                )
            }
        }

        // When no system is selected, the request falls back to the single unit used for COMBO.
        if (ticketUnits.isEmpty()) {
            return prepareTicketUnitsItemForCombo(mainBetslipBetsList)
        }

        return ticketUnits
    }

    /**
     * One unit with an empty selectedSystems list, every bet, and no payment of its own.
     */
    private fun prepareTicketUnitsItemForCombo(mainBetslipBetsList: List<BetslipBets>): ArrayList<TicketUnitsItem> {
        val ticketUnits = arrayListOf<TicketUnitsItem>()
        ticketUnits.add(
            TicketUnitsItem(
                arrayListOf(),
                prepareTicketUnitBetslipItemList(mainBetslipBetsList),
                null
            )
        )
        return ticketUnits
    }

    /**
     * The first SYSTEM request, made before any reply has filled mainSystemData, goes out as a
     * single unit, and that reply supplies the available systems.
     */
    private fun prepareTicketUnitsItemList(
        mainBetslipBetsList: List<BetslipBets>,
        nonBankerCount: Int,
        hasSystemStake: Boolean
    ): ArrayList<TicketUnitsItem> {
        return if (mTicketType == SYSTEM.type && mainSystemData.isNotEmpty()) {
            prepareTicketUnitsItemForSystem(mainBetslipBetsList, nonBankerCount, hasSystemStake)
        } else {
            prepareTicketUnitsItemForCombo(mainBetslipBetsList)
        }
    }

    /**
     * Sorts the caller's list in place by the fix and ways flags, then reverses it. Against a
     * plain bet the comparator gives 1 for a bet with both fix and ways, so after the reversal
     * that bet comes first.
     */
    private fun sortBetslipBetsForSystem(
        sorted: java.util.ArrayList<BetslipBets>
    ) {
        // Sort data by fix / ways flags, then by event id, and reverse the result
        sorted.apply {
            sortWith(Comparator { o1, o2 ->
                when {
                    o1.isFix && o1.isWays && !o2.isWays && !o2.isFix -> {
                        1
                    }

                    o1.isFix && o1.isWays && !o2.isWays && o2.isFix -> {
                        -1
                    }

                    (o1.isFix && o1.isWays && o2.isWays && !o2.isFix) ||
                            (o1.isFix && !o1.isWays && !o2.isWays && !o2.isFix) -> {
                        1
                    }

                    o1.isFix && !o1.isWays && !o2.isWays && o2.isFix -> {
                        0
                    }

                    (o1.isFix && !o1.isWays && o2.isWays && !o2.isFix) ||
                            (o1.isFix && !o1.isWays && o2.isWays && o2.isFix) -> {
                        1
                    }

                    (!o1.isFix && !o1.isWays && o2.isWays && o2.isFix) ||
                            (!o1.isFix && !o1.isWays && !o2.isWays && o2.isFix) ||
                            (!o1.isFix && !o1.isWays && o2.isWays && !o2.isFix) -> {
                        -1
                    }

                    !o1.isFix && o1.isWays && !o2.isWays && !o2.isFix -> {
                        1
                    }

                    !o1.isFix && o1.isWays && o2.isWays && o2.isFix -> {
                        -1
                    }
                    //Sort by EventId
                    else -> {
                        // Pairs not covered above are ordered by eventId. For two plain bets on
                        // events 7 and 3 the sort gives 3, 7, and the reversal gives 7, 3.
                        o1.eventId.compareTo(o2.eventId)
                    }
                }
            })
            reverse()
        }
    }

    /**
     * Zips the ticket body with repository metadata (a new UUID, the channel, the proCpvUuid, the
     * player and product instance sources), posts it, and shows the loader with the button
     * disabled while it runs. If building the ticket fails, for example on an empty betslip, the
     * error branch hides the loader again.
     */
    private fun payinTicket() {
        disposableManager.add(
            Single.zip(
                generateTicketData(),
                smRepository.getTicketMetaData(),
                BiFunction { ticketData, ticketMetaData ->
                    val metaData: TicketGenerateMetadata = TicketGenerateMetadata(
                        UUID.randomUUID().toString(),
                        "Mobile",
                        ticketMetaData.proCpvUuid,
                        "VirtualMoney",
                        "SportsbookSM",
                        listOf(
                            TicketMetaSourceItem("player", ticketMetaData.playerUuid),
                            TicketMetaSourceItem(
                                "productInstance",
                                ticketMetaData.proCompanyProductUuid
                            )
                        )
                    )
                    TicketGenerateData(
                        metaData,
                        ticketData
                    )
                })
                .subscribeOn(Schedulers.io())
                .flatMap { smRepository.sendTicketToServer(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    view?.showTicketPayInLoader()
                    view?.enableDisablePayinBtn(false)
                }
                .subscribe({
                    // Called for every HTTP response, whether or not it succeeded, but not when
                    // the request throws.
                    updateSessionTokens()
                    if (it.isSuccessful) {
                        Timber.e("TICKET IS SUCCESSFULLY SEND")
                        // A new Access-Token header replaces the stored token.
                        it.headers().get("Access-Token")?.also { newTicket ->
                            updateSevenToken(newTicket)
                        }
                        val pendingData = it.body()
                        // For a Pending ticket, the request UUID goes to pmsmTicketPublisher and
                        // the authorization message shows. The button stays disabled until a
                        // ticket status message re-enables it in the receiver.
                        if (pendingData != null && pendingData.status == "Pending") {
                            pmsmTicketPublisher.onNext(pendingData.requestUuid)
                            view?.hideTicketPayInLoader()
                            view?.showAuthorizationMessage()
                        }
                    } else {
                        Timber.e("Problem on TICKET PAY IN")
                        view?.hideTicketPayInLoader()
                        view?.enableDisablePayinBtn(true)
                    }
                }, {
                    Timber.e("payinTicket: ERROR")
                    Timber.e(it)
                    view?.hideTicketPayInLoader()
                    view?.enableDisablePayinBtn(true)
                })

        )
    }

    /**
     * Builds the ticket from the bet list as it is when the method is called: outcome ids and
     * odds, and unit bets that reference positions in that list. Callers subscribe on io threads.
     */
    private fun generateTicketData(): Single<TicketGenerateTicket> {
        return Single.just(mainBetslipData)
            .flatMap { betslipBetsList ->
                val betslipBets = arrayListOf<TicketBetsItem>()
                val unitBets = arrayListOf<TicketUnitBetsItem>()

                for (i in betslipBetsList.indices) {
                    betslipBets.add(
                        TicketBetsItem(
                            betslipBetsList[i].eventMarketOutcomeId,
                            betslipBetsList[i].odd
                        )
                    )

                    unitBets.add(
                        TicketUnitBetsItem(
                            i, if (mTicketType == SYSTEM.type)
                                betslipBetsList[i].isFix else false, false
                        )
                    )
                }

                // A plain Exception fails the Single, so an empty betslip sends no ticket and
                // reaches the caller's error handler.
                if (betslipBets.isEmpty()) {
                    throw Exception()
                }

                val ticketUnits = arrayListOf<TicketUnitsItem>()
                var paymentData: TicketPayment? = null

                // For SYSTEM, add a unit for every selected system, otherwise a single unit
                if (mTicketType == SYSTEM.type && mainSystemData.isNotEmpty()) {
                    // Inside this branch the type is SYSTEM, so each selected system unit carries
                    // its own rounded stake as a "total" Payment.
                    mainSystemData.forEach {
                        if (it.isSelectedByUser) {
                            ticketUnits.add(
                                TicketUnitsItem(
                                    it.selectedSystems,
                                    unitBets,
                                    if (mTicketType == COMBO.type) null else Payment(
                                        it.userStakeAmount.roundDoubleTo2Places(),
                                        "total"
                                    )
                                )
                            )
                        }
                    }
                    if (ticketUnits.isEmpty()) {
                        ticketUnits.add(
                            TicketUnitsItem(
                                arrayListOf(),
                                unitBets,
                                null
                            )
                        )
                    }
                } else {
                    // Outside SYSTEM mode the single unit asks for all bets together; for example,
                    // 4 bets give selectedSystems [4].
                    ticketUnits.add(
                        TicketUnitsItem(
                            listOf(betslipBetsList.size),
                            unitBets,
                            null
                        )
                    )
                }

                // The routing key takes a fresh UUID from the ticket socket.
                val routingKey = TicketRoutingKey(ticketSocket.getRandomUUID())

                // Ticket payment only for COMBO, otherwise null
                if (mTicketType == COMBO.type) {
                    // Only a COMBO ticket carries a ticket-level payment; SYSTEM stakes travel in
                    // the units.
                    paymentData = TicketPayment(ticketStake, "total")
                }

                Single.just(
                    TicketGenerateTicket(
                        mTicketType,
                        paymentData,
                        routingKey, betslipBets, ticketUnits,
                        LanguageObj("bs")
                    )
                )
            }
    }


    /**
     * Gives zeroed payout fields and one unit parsed from the JSON, with a single available
     * system. This makes ticketUnits non-empty. It serves as the starting calculator data and as
     * the payout shown for error code 1.
     */
    private fun prepareDummyData(): TicketCalculatedData {
        //This loads and init data so data never returns null!
        val dummyJson = Gson().fromJson(
            "{\"stakeAmount\":0,\"selectedSystems\":[],\"availableSelectedSystems\":[{\"selectedSystems\":[1],\"numberOfCombinations\":1,\"selected\":false}],\"independentBets\":{\"banker\":0,\"nonBanker\":1,\"total\":1}}",
            TicketUnitItem::class.java
        )

        return TicketCalculatedData(
            0,
            1.0,
            0.0,
            0.0,
            0.0,
            0.0,
            0.0,
            0.0,
            0.0,
            0.0,
            0.0,
            0.0,
            null,
            null,
            listOf(dummyJson)
        )
    }

    //This function loads new event data and betslip bets, once both are loaded compares them and creates new data
    private fun checkForBetsUpdates(): Single<List<BetslipBets>> {
        // Requests current data for the distinct event ids of the loaded bets.
        val eventsListMatchObservable = smRepository.getEventsForMatches(getEventsIdToString())
        // The bet list is taken as a snapshot when the check starts.
        val mainBetslipDataObbservable = Single.just(mainBetslipData)

        //Now we are starting to compare data
        return Single.zip(
            eventsListMatchObservable,
            mainBetslipDataObbservable,
            BiFunction { newData, betslipBets ->
                val newBetsslipList = arrayListOf<BetslipBets>()

                // A non-successful response gives an empty list, so nothing is written to the
                // database.
                if (newData.isSuccessful) {
                    // When the response has no events list, its top-level data is treated as a
                    // single event. A null in any field forced with !! fails the chain, which the
                    // caller logs.
                    newData.body()?.also { returnData ->
                        val eventsMap =
                            returnData.data.events?.groupBy { it.id.toString() } ?: mapOf(
                                returnData.data.id.toString() to listOf(
                                    SingleEventItem(
                                        id = returnData.data.id!!,
                                        sportId = returnData.data.sportId!!,
                                        categoryId = returnData.data.categoryId!!,
                                        tournamentId = returnData.data.tournamentId!!,
                                        name = returnData.data.name!!,
                                        startsAt = returnData.data.startsAt!!,
                                        markets = returnData.data.markets!!,
                                        competitors = returnData.data.competitors!!,
                                        active = returnData.data.active,
                                        tournamentPrefix = returnData.data.tournamentPrefix
                                    )
                                )
                            )

                        //Here we start to map old bet with new data
                        betslipBets.forEach {
                            // An event missing from the response marks the bet inactive and
                            // includes it; the flag is set on the same object held in
                            // mainBetslipData. An event that is present but lacks the market or
                            // outcome produces no update.
                            if (eventsMap.containsKey(it.eventId.toString())) {
                                eventsMap[it.eventId.toString()]?.first()?.also { newSingleEventItem ->
                                    //Now lets get Market data
                                    val newMarketData =
                                        newSingleEventItem.markets.find { marketsItem ->
                                            marketsItem.id == it.eventMarketId
                                        }

                                    val newOutcomeData =
                                        newMarketData?.outcomes?.find { outcomesItem ->
                                            outcomesItem.id == it.eventMarketOutcomeId
                                        }

                                    //Now lest check if we have any item changed
                                    if (newOutcomeData != null && newMarketData != null) {
                                        // Active values of 1 count as active. For example, a bet
                                        // at odd 1.85 whose outcome now has odd 1.90 is rebuilt
                                        // with 1.90 even if every flag is unchanged.
                                        if (it.isMarketActive != (newMarketData.active == 1) ||
                                            it.isOutcomeActive != (newOutcomeData.active == 1) ||
                                            it.isEventActive != newSingleEventItem.active ||
                                            it.odd != newOutcomeData.odd
                                        ) {
                                            newBetsslipList.add(
                                                generateNewBetslipBet(
                                                    it,
                                                    newMarketData,
                                                    newOutcomeData,
                                                    Helper().setMatchName(
                                                        newSingleEventItem.name,
                                                        newSingleEventItem.competitors,
                                                        newSingleEventItem.tournamentPrefix
                                                    ),
                                                    newSingleEventItem.active,
                                                    newMarketData.active == 1,
                                                    newOutcomeData.active == 1
                                                )
                                            )
                                        }
                                    }
                                }
                            } else {
                                //The event is not returned, so it is over for us!
                                it.isEventActive = false
                                newBetsslipList.add(it)
                            }
                        }
                    }
                }
                newBetsslipList
            })
    }

    /**
     * Repeated ids are dropped, and joinToString's default ", " separator is used, so events 5, 5
     * and 9 give "5, 9".
     */
    private fun getEventsIdToString(): String {
        val eventsValues = arrayListOf<String>()
        mainBetslipData.forEach {
            eventsValues.add(it.eventId.toString())
        }
        return eventsValues.distinct().joinToString()
    }

    /**
     * Stores the reply, refreshes mainSystemData from the first unit's available systems, reloads
     * the stakes of the selected systems, then rebuilds the adapter lists. When the first unit has
     * no system list, mainSystemData is left as it was.
     */
    private fun handleTicketCalcData(data: TicketCalculatedData) {
        ticketCalculatorData = data

        // Prepare Main Data
        val todoSystemData = data.ticketUnits.firstOrNull()?.availableSelectedSystems

        // Fill requested unit data
        todoSystemData?.also { systemData ->
            if (mainSystemData.isEmpty() && mTicketType == SYSTEM.type) {
                // This is first time data load!
                mainSystemData = systemData
            } else if (mainSystemData.size != systemData.size && mTicketType == SYSTEM.type
            ) {
                // If the old systems [2] and [3] had [3] selected and the reply lists [2], [3] and
                // [4], the new list keeps [3] selected and leaves the others unselected. When the
                // size is the same, the old objects stay, so the user's flags stay on them.
                systemData.forEach {
                    val oldData = mainSystemData.find { oldData ->
                        oldData.selectedSystems.firstOrNull() == it.selectedSystems.firstOrNull()
                    }

                    it.isSelectedByUser = oldData?.isSelectedByUser ?: false
                }
                mainSystemData = systemData
            } else {
                // Clean our system data we dont need system for COMBO type
                if (mTicketType != SYSTEM.type) {
                    // The system list is emptied for COMBO, so no system bars are drawn and units
                    // go back to the single-unit form.
                    mainSystemData = listOf()
                }
            }
        }

        // Load from Ticket Units, STAKE
        mainSystemData.forEach { mItem ->
            if (mItem.isSelectedByUser) {
                // Stakes are not carried over from the old list; they are reloaded from the
                // calculator unit whose first system number matches. A selected system with no
                // matching unit gets 0.0, as does one whose reply still holds only a unit with an
                // empty selectedSystems list (the combo unit sent before any system was chosen).
                mItem.userStakeAmount =
                    data.ticketUnits.find {
                        // The amount is matched on the first system number and read from the
                        // unit's paymentAmount.
                        it.selectedSystems.firstOrNull() == mItem.selectedSystems.first()
                    }?.paymentAmount ?: 0.0
            }
        }

        // App Adapter data with main BetSlip data and system bars
        val independentItems = data.ticketUnits.firstOrNull()?.independentBets

        //Clean up data what ever it was, new data is coming now
        workingAdapterData.clear()

        // Each bar carries the non-banker and banker counts of the first unit. In COMBO mode
        // mainSystemData is empty, so no bars are added.
        if (independentItems != null) {
            // Create system bars
            mainSystemData.forEach {
                workingAdapterData.add(
                    BetslipSystemItemData(
                        it,
                        independentItems.nonBanker,
                        independentItems.banker,
                        true
                    )
                )
            }
        }

        // The adapter list is replaced only when bets are loaded; before that the view keeps its
        // previous list.
        if (::mainBetslipData.isInitialized) {
            // Append rest of betslipData
            workingAdapterData.addAll(mainBetslipData)
            //Set mainBetslipData to be current data
            mainBetslipAdapterData.clear()
            mainBetslipAdapterData.addAll(workingAdapterData)
        }
    }

    /**
     * Pushes payout info and adapter rows to the view and clears the error block. A stake above a
     * known balance on a non-empty slip shows the insufficient-balance error and returns before
     * the button state is updated.
     */
    private fun setCalculatedData() {
        if (::mainBetslipData.isInitialized) {
            view?.also {
                it.updatePayoutInfo(ticketCalculatorData)
                it.setBetslipAdapter(mainBetslipAdapterData, mTicketType == SYSTEM.type)

                Timber.e("setCalculatedData: New Stake")
                it.removeErrorBlock()
            }

            // With a balance of 3.0 and a stake of 5.0 the error shows. With a balance of -1.0 the
            // check is skipped.
            if (ticketStake > userBalance && userBalance != -1.0) {
                if (mainBetslipData.isNotEmpty()) {
                    view?.setInsufficientBalanceError()
                    return
                }
            }

            updatePayInButton(mainBetslipData)
        }
    }

    private fun setErrorData(data: TicketErrorsData) {
        // Error code 1 in the first entry blanks the payout with placeholder data and disables
        // pay-in. An empty error list falls through to the else branch with empty text.
        if (data.errors.firstOrNull()?.code == 1) {
            view?.showLoadingScreen(false)
            view?.removeErrorBlock()
            view?.enableDisablePayinBtn(false)
            view?.updatePayoutInfo(prepareDummyData())
        } else {
            // The separator "\\n" in the source gives a backslash followed by n, not a line break,
            // so details "A" and "B" become A\nB written out as text.
            val errText = data.errors.joinToString(prefix = "", separator = "\\n") {
                it.detail
            }
            view?.showErrorBlock(errText)
        }
    }

    /**
     * Keeps the ids, match time and fix and ways flags of the old bet, and takes the odd, market
     * and outcome ids, special values (empty when null) and names from the new data. The outcome
     * label uses shortName, then name, then "-".
     */
    private fun generateNewBetslipBet(
        oldData: BetslipBets,
        nMatchMarketData: MarketsItem,
        nMatchOutcomeData: OutcomesItem,
        matchFullName: String,
        isEventActive: Boolean,
        isMarketActive: Boolean,
        isOutcomeActive: Boolean
    ): BetslipBets {
        // The value after isWays is 0.0 when the odd is unchanged and the old odd otherwise. For
        // example, 2.10 replaced by 2.25 stores 2.10.
        return BetslipBets(
            oldData.eventMarketOutcomeId,
            oldData.eventMarketId,
            oldData.eventId,
            nMatchOutcomeData.odd,
            nMatchMarketData.marketId,
            nMatchOutcomeData.outcomeId,
            nMatchMarketData.specialValues ?: listOf(),
            matchFullName,
            oldData.matchDateTime,
            nMatchMarketData.name,
            nMatchOutcomeData.shortName ?: nMatchOutcomeData.name ?: "-",
            oldData.isFix,
            oldData.isWays,
            if (oldData.odd == nMatchOutcomeData.odd) 0.0 else oldData.odd,
            isEventActive,
            isMarketActive,
            isOutcomeActive
        )
    }

    /**
     * No scheduler is set here, so the write runs on the calling thread, which is an io thread
     * when this is called from runBetsUpdateCheck.
     */
    private fun doOddUpdateInDB(newBetsList: List<BetslipBets>) {
        disposableManager.add(
            smRepository.updateBetslipBets(newBetsList)
                .subscribe({
                    Timber.i("Successfully updated new odd")
                }, {
                    Timber.e("Error on updating new odds")
                    Timber.e(it)
                })
        )

    }

    /**
     * Does nothing while no adapter rows exist. Otherwise it sets bettingDisabled on the current
     * calculator data on the main thread, because that flatMap comes after observeOn. It then
     * recopies the rows and asks the view to redraw.
     */
    private fun disableBettingUntilDataIsRefreshed(isBettingDisabled: Boolean) {
        if (workingAdapterData.isNotEmpty()) {
            disposableManager.add(
                Single.just(workingAdapterData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap {
                        ticketCalculatorData.bettingDisabled = isBettingDisabled
                        Single.just(it)
                    }
                    .subscribe({
                        Timber.e("Successfully updated pay in button status")
                        // This is tricky but we saving new array data with new flag to set Pay In button status
                        mainBetslipAdapterData.clear()
                        mainBetslipAdapterData.addAll(workingAdapterData)
                        view?.notifyAdapter()
                    }, {
                        Timber.e("Error on updating pay in button status")
                        Timber.e(it)
                    })
            )
        }
    }

    // Generate web CODE ticket
    override fun generateWebCodeTicket() {
        // Sends the same ticket body as pay-in, but the metadata holds only a new UUID and the
        // channel. The loader shows on subscribe, and only the failure paths hide it here.
        disposableManager.add(
            generateTicketData()
                .subscribeOn(Schedulers.io())
                .flatMap {
                    Single.just(
                        TicketGenerateData(
                            TicketGenerateMetadata(
                                UUID.randomUUID().toString(),
                                "Mobile",
                                null,
                                null,
                                null,
                                null
                            ),
                            it
                        )
                    )
                }
                .flatMap {
                    // The request goes to the repository's web code endpoint instead of the pay-in
                    // one; nothing is done with a successful body except logging.
                    smRepository.generateWebCodeTicket(it)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    view?.showTicketPayInLoader()
                }
                .subscribe({
                    if (it.isSuccessful) {
                        if (it.body() != null) {
                            Timber.i("generateWebCodeTicket: Web Code Generated")
                        }
                    } else {
                        Timber.e("Problem on generating web code")
                        view?.hideTicketPayInLoader()
                    }
                }, {
                    Timber.e("Error on preparing ticket for WEB CODE")
                    Timber.e(it)
                    view?.hideTicketPayInLoader()
                })
        )
    }
}
