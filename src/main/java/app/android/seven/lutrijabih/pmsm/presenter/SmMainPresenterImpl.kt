/*
 * Runs the pre-match sportsbook screen flow: it loads metadata, CMS config and combining-market
 * rules, and it keeps betslip bets in step with pushed event updates. It also tracks placed
 * tickets and handles cash-out requests. Three PublishSubjects feed it: event distribution, ticket
 * socket messages and cash-out notices. Ticket placement is driven by string request UUIDs pushed
 * into the ticket subject, which start a polling loop governed by the shared continueWithCheck
 * flag. Every subscription goes into the shared DisposableManager, so onFinish tears down both the
 * subject listeners and any in-flight requests.
 */
package app.android.seven.lutrijabih.pmsm.presenter

import android.content.SharedPreferences

import androidx.lifecycle.LiveData

import app.android.seven.lutrijabih.base.BasePresenterImpl
import app.android.seven.lutrijabih.database.MainDataBase
import app.android.seven.lutrijabih.live.maper.LiveMetadata
import app.android.seven.lutrijabih.live.maper.LiveSources
import app.android.seven.lutrijabih.pmsm.api.SmApiService
import app.android.seven.lutrijabih.pmsm.entity.BetslipBets
import app.android.seven.lutrijabih.pmsm.entity.SmConfigFilterData
import app.android.seven.lutrijabih.pmsm.mapper.CombiningMarketsData
import app.android.seven.lutrijabih.pmsm.mapper.MetaHelper
import app.android.seven.lutrijabih.pmsm.mapper.PmSmDataTicket
import app.android.seven.lutrijabih.pmsm.mapper.TicketAcceptData
import app.android.seven.lutrijabih.pmsm.mapper.TicketAcceptTicket
import app.android.seven.lutrijabih.pmsm.mapper.TicketGenerateMetadata
import app.android.seven.lutrijabih.pmsm.mapper.TicketMetaSourceItem
import app.android.seven.lutrijabih.pmsm.mapper.TicketRoutingKey
import app.android.seven.lutrijabih.pmsm.repository.SmRepository
import app.android.seven.lutrijabih.pmsm.response.AddEventData
import app.android.seven.lutrijabih.pmsm.response.CTicket
import app.android.seven.lutrijabih.pmsm.response.CashOutTicketNotifierData
import app.android.seven.lutrijabih.pmsm.response.ErrorData
import app.android.seven.lutrijabih.pmsm.response.PmCashOutTicketBody
import app.android.seven.lutrijabih.pmsm.response.SmConfig
import app.android.seven.lutrijabih.pmsm.response.TicketAdminData
import app.android.seven.lutrijabih.pmsm.response.TicketHashes
import app.android.seven.lutrijabih.pmsm.response.TicketReOfferData
import app.android.seven.lutrijabih.pmsm.response.TicketStatusData
import app.android.seven.lutrijabih.pmsm.sockets.TicketSocket
import app.android.seven.lutrijabih.pmsm.utils.TicketSocketMessages
import app.android.seven.lutrijabih.pmsm.view.SmMainView
import app.android.seven.lutrijabih.utils.DisposableManager
import app.android.seven.lutrijabih.utils.NoNetworkException

import com.google.gson.Gson
import com.google.gson.JsonObject

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.LinkedList
import java.util.Queue
import java.util.UUID
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Named

import retrofit2.HttpException

import timber.log.Timber

/**
 * Both repository and smRepository are injected as SmRepository. Loading calls use the first, and
 * ticket metadata, acceptance and cash-out calls use the second.
 */
class SmMainPresenterImpl @Inject constructor(
    disposableManager: DisposableManager,
    mainDataBase: MainDataBase,
    private val repository: SmRepository,
    @Named("pm_events_receiver") private val pmsmDistributionMessage: PublishSubject<AddEventData>,
    @Named("pm_ticket_receiver") private val pmsmTicketPublisher: PublishSubject<Any>,
    @Named("pm_betslip_receiver") private val betslipMessage: PublishSubject<Any>,
    @Named("cash_out_notifier") private val cashOutStatusTicketNotifier: PublishSubject<CashOutTicketNotifierData>,
    private val ticketSocket: TicketSocket,
    private val smApi: SmApiService,
    private val smRepository: SmRepository,
    private val sharedPreference: SharedPreferences) :
        BasePresenterImpl<SmMainView>(disposableManager, mainDataBase), SmMainPresenter {


    /**
     * Kotlin runs this block before the property initializers declared below it, because it comes
     * first. The handlers only read those fields when a subject emits, and a PublishSubject does
     * not replay earlier items to a new subscriber.
     */
    init {
        pmsmDistributionMessageReceiver()
        pmsmTicketReceiver()
        setCashOutListener()
    }

    /**
     * Ids of the bets currently on the betslip. While this is null, every distribution message is
     * ignored.
     */
    private var bBetsList: List<Long>? = null
    /**
     * Shared by the loading calls and ticket status checks. It is reset to 0 only after a
     * successful meta load or a successful status response.
     */
    private var retryCounter = 0
    /**
     * Raw JSON of the last successful ticket, returned by getTicketData.
     */
    private var ticketData: String? = null
    /**
     * Read by the polling takeWhile at each tick. A re-offer, admin hold, rejection, shown
     * success, any non-Pending status or a fourth failure sets it to false, and a new request UUID
     * sets it back to true.
     */
    private var continueWithCheck = true
    /**
     * Cash-out results waiting to be shown one at a time. The head is the notification currently
     * on screen.
     */
    private val cashOutTicketTicketStatusQueue: Queue<CashOutTicketNotifierData> = LinkedList()

    override fun getMeta() {
        disposableManager.add(repository
            .getMeta()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view?.showLoader(true) }
            .doAfterTerminate { view?.showLoader(false) }
            .subscribe({
                // The repository result is a plain flag, so a false result goes through the same
                // retry path as a failure.
                if (it) {
                    retryCounter = 0
                    view?.onMetaSuccess()
                } else {
                    errorHandler()
                }
            }, {
                Timber.e("Error on getting Meta!")
                Timber.e(it)
                // A missing network gets its own prompt and does not count toward retryCounter.
                if (it is NoNetworkException) view?.noInternet() else errorHandler()
            })
        )
    }

    override fun getConfig() {
        // Only getMeta and getCombiningMarkets' siblings set a scheduler here; this chain has no
        // subscribeOn. On the success path the loader is hidden later, in handleConfigData's
        // doAfterTerminate.
        disposableManager.add(repository
            .getSmCmsConfig()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view?.showLoader(true) }
            .subscribe({
                if (it.isSuccessful) {
                    it.body()?.appSetting?.config?.let {
                        handleConfigData(it)
                    }
                } else {
                    view?.showLoader(false)
                    errorHandler()
                }
            }, {
                it.printStackTrace()
                view?.showLoader(false)
                errorHandler()
            })
        )
    }

    override fun getPmSmBetslipBetsCount(): LiveData<List<Long>> = repository.getNumberOfBets()


    /**
     * Called by the view with the ids it currently observes; this list gates
     * pmsmDistributionMessageReceiver.
     */
    override fun updateBetslipData(betslipBetsList: List<Long>) {
        bBetsList = betslipBetsList
    }

    override fun clearBetslip() {
        disposableManager.add(repository.deleteBetslipBets()
            .subscribeOn(Schedulers.io())
            .subscribe {
                Timber.i("All bets deleted!")
            })
    }

    override fun startSockets() {
        repository.startSockets()
    }

    override fun connectSockets() {
        repository.connectSockets()
    }

    override fun disconnectSockets() {
        repository.disconnectSockets()
    }

    override fun onFinish() {
        disposableManager.dispose()
    }

    /**
     * Shows a retryable error for the first three failures, after that asks the user to try later
     */
    private fun errorHandler() {
        // With the counter starting at 0, failures one to three show the retryable error and leave
        // the counter at 3. From the fourth failure on, the view is asked to have the user try
        // later, until a success resets the counter.
        if (retryCounter < 3) {
            view?.problemOccurred()
            retryCounter++
        } else {
            view?.problemOccurredTryLater()
        }
    }

    /**
     * Flattens the config's time-filter flags and values, offer date range and re-offer timeout
     * into one record and stores it. The loader is hidden when the store ends either way, and
     * config success is reported only after the write completes.
     */
    private fun handleConfigData(config: SmConfig) {
        //store data
        val configFilterData = SmConfigFilterData(
            0,
            config.filterTimeOptions.today.active,
            config.filterTimeOptions.all.active,
            config.filterTimeOptions.comingSoon.active,
            config.filterTimeOptions.nextDays.active,
            config.filterTimeOptions.comingSoon.hoursValue,
            config.filterTimeOptions.nextDays.daysValue,
            config.offerDateRange.days,
            config.offerDateRange.loadFullOffer,
            config.reofferTimeout
        )

        disposableManager.add(
            repository.storeSmConfigFilterData(configFilterData)
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate {
                    view?.showLoader(false)
                }.subscribe({
                    view?.onConfigSuccess()
                }, {
                    errorHandler()
                })
        )
    }

    /**
     * Only events whose id matches a bet on the betslip are applied. For example, with bBetsList
     * [5, 9], an update for event 7 is dropped.
     */
    private fun pmsmDistributionMessageReceiver() {
        disposableManager
            .add(pmsmDistributionMessage
                .subscribe({ data ->
                    bBetsList?.let {
                        if (it.contains(data.id)) {
                            updateBetslipBet(data)
                        }
                    }
                }, {
                    Timber.e("Error on pmsmDistributionMessage")
                    Timber.e(it)
                }))
    }

    /**
     * A single subject carries several message types, and each is told apart by its runtime class.
     * A String is a ticket request UUID and starts a fresh status polling loop. Re-offer and admin
     * messages stop polling because the ticket now waits on a user decision.
     */
    private fun pmsmTicketReceiver() {
        disposableManager
            .add(pmsmTicketPublisher
                .subscribe({
                    if (it is String) {
                        continueWithCheck = true
                        checkTicketStatus(it)
                    }
                    if (it is TicketStatusData) {
                        // CONNECTED means the ticket socket is ready, so the user is registered on
                        // it with the stored id.
                        if (it.ticketStatus == TicketSocketMessages.CONNECTED.type) {
                            //Check UserID
                            getUserUUID()
                        } else if (it.ticketStatus == TicketSocketMessages.SUCCESS.type) {
                            //show success message
                            it.ticket?.let {
                                showSuccessMessage(it)
                            }
                        } else if (it.ticketStatus == TicketSocketMessages.REJECTED.type) {
                            //Show rejected message
                            showRejectedMessage(it.ticketStatusDetail, it.ticketStatusErrorData)
                        }
                    }
                    if (it is TicketReOfferData) {
                        continueWithCheck = false
                        showReOfferMessage(it)
                    }
                    if (it is TicketAdminData) {
                        continueWithCheck = false
                        showWarningMessage(it.ticketHashes.firstOrNull())
                    }
                }, {
                    Timber.e("ERROR ON TICKET SOCKET RECEIVER")
                    Timber.e(it)
                }))
    }

    /**
     * The odds are compared pairwise by list index, so originalTicket.ticketBets needs at least as
     * many entries as reOfferedTicket.ticketBets. For example, an original odd of 1.85 against a
     * re-offered 2.10 sets oddValueModified to true and oldOdd to 1.85. The objects inside the
     * received message are changed in place before they reach the view.
     */
    private fun showReOfferMessage(it: TicketReOfferData) {
        disposableManager
            .add(Single.just(it)
                .map {
                    for (dataId in 0 until it.reOfferedTicket.ticketBets.size) {
                        it.reOfferedTicket.ticketBets[dataId].oddValueModified =
                            it.reOfferedTicket.ticketBets[dataId].odd != it.originalTicket.ticketBets[dataId].odd
                        it.reOfferedTicket.ticketBets[dataId].oldOdd =
                            it.originalTicket.ticketBets[dataId].odd

                    }

                    it
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view?.showReOfferTicket(it)
                }, {
                    Timber.e("showReOfferMessage: ERROR")
                    Timber.e(it)
                })
            )
    }

    /**
     * The socket is always registered exactly once per call: with sevenId when it is non-blank,
     * and with null when it is blank or the token read fails.
     */
    private fun getUserUUID() {
        disposableManager
            .add(
                mainDataBase.tokensDao()
                    .getToken()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe({
                        Timber.d("TOKEN DATA received")
                        if (!it.sevenId.isNullOrBlank()) {
                            ticketSocket.registerUser(it.sevenId)
                        } else {
                            ticketSocket.registerUser(null)
                        }
                    }, {
                        ticketSocket.registerUser(null)
                        Timber.e("Error on getting player uuid")
                        Timber.e(it)
                    })
            )
    }

    /**
     * Stops polling, parses the ticket JSON into PmSmDataTicket, keeps the raw string for
     * getTicketData and shows the first ticket hash. With no scheduler set, the parse runs on the
     * caller's thread. If the ticket has no hashes, nothing is shown, but ticketData is still
     * stored.
     */
    private fun showSuccessMessage(it: String) {
        continueWithCheck = false
        disposableManager.add(
            Single.just(it)
                .map {
                    // The input comes either from the socket's SUCCESS message or from
                    // checkTicket, which re-serializes its status response. Either way it must
                    // match the PmSmDataTicket shape.
                    val ticket = Gson().fromJson(it, PmSmDataTicket::class.java)
                    ticketData = it
                    ticket.ticketHashes.firstOrNull()?.hash
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it != null) {
                        view?.showSuccessMessage(it)
                    }
                }, {
                    Timber.e("Error on parsing ticket code data")
                    Timber.e(it)
                })
        )
    }

    private fun showRejectedMessage(message: String?, ticketData: ErrorData?) {
        continueWithCheck = false
        view?.showRejectedMessage(message, ticketData)
    }

    private fun showWarningMessage(ticketHash: TicketHashes?) {
        ticketHash?.let {
            view?.showWarningMessage(it.hash)
        }
    }

    /**
     * Returns an empty string until a ticket has been shown as successful.
     */
    override fun getTicketData(): String = ticketData ?: ""

    /**
     * Loads every stored betslip bet for the updated event and applies the pushed state to it.
     * Each bet gets the event active flag. Where its market is present, it also gets the market
     * active flag and its outcome's active flag and odd. The changed rows are then written back
     * through updateBetslipItems.
     */
    private fun updateBetslipBet(updateData: AddEventData) {
        disposableManager.add(
            repository.getAllBetslipBetsFromEvent(updateData.id)
                .flatMap {
                    // If the update lists the same market id twice, only the first entry is used.
                    val marketGroup = updateData.markets.groupBy {
                        it.id
                    }

                    it.forEach { bets ->
                        bets.isEventActive = updateData.active

                        if (marketGroup.containsKey(bets.eventMarketId)) {

                            marketGroup[bets.eventMarketId]?.first()?.let { market ->
                                market.outcomes.firstOrNull {
                                    it.id == bets.eventMarketOutcomeId
                                }?.let { outcome ->
                                    bets.isOutcomeActive = outcome.active
                                    // oldOdd keeps the previous odd only when it changed. For
                                    // example, an odd of 1.50 updated to 1.70 gives oldOdd 1.50. A
                                    // later update still at 1.70 resets oldOdd to 0.0, which the
                                    // bet gets whenever its odd did not move.
                                    if (bets.odd == outcome.odd) bets.oldOdd = 0.0 else bets.oldOdd = bets.odd
                                    bets.odd = outcome.odd
                                }
                                bets.isMarketActive = market.active
                            }

                        }
                    }
                    Single.just(it)
                }.subscribeOn(Schedulers.io())
                .subscribe({
                    updateBetslipItems(it)
                }, {
                    Timber.e("Error on updating Betslip bets")
                    Timber.e(it)
                })
        )
    }

    private fun updateBetslipItems(betslipBetsList: List<BetslipBets>) {
        disposableManager.add(
            repository.updateBetslipBets(betslipBetsList)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    Timber.i("Success")
                }, {
                    Timber.e("Error on saving new update Betslip Bet data")
                    Timber.e(it)
                })
        )
    }

    /**
     * The first tick fires after 10 seconds. takeWhile lets ticks 0 to 10 through, so there are at
     * most 11 checks over about 110 seconds. Polling stops at the first tick that sees
     * continueWithCheck false. Every tick starts its own independent request, so a slow response
     * can overlap the next tick.
     */
    override fun checkTicketStatus(ticketRequestUuid: String) {
        disposableManager
            .add(
                Observable.interval(10, TimeUnit.SECONDS)
                    .observeOn(Schedulers.io())
                    .takeWhile { x -> x < 11 && continueWithCheck }
                    .subscribe({
                        checkTicket(ticketRequestUuid)
                    }, {
                        Timber.e("Error on interval")
                        Timber.e(it)
                    })
            )
    }

    /**
     * Reads the stored token to build the bearer header and then queries the ticket status. On
     * success, Open and Rejected outcomes are shown and announced on the betslip subject. Polling
     * continues only while the status is Pending.
     */
    private fun checkTicket(ticketRequestUuid: String) {
        Timber.e("checkTicket: Check Ticket STATUS ")
        disposableManager.add(
            mainDataBase.tokensDao()
                .getToken().flatMap {
                smApi.checkTicketStatus(
                    ticketRequestUuid,
                    "YOUR_INTEGRATOR_ID",
                    "Mobile",
                    "Bearer ${it.sevenAccessToken}",
                    "bs"
                )
            }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccessful) {
                        it.body()?.let {
                            retryCounter = 0
                            Timber.i("Ticket status is ${it.status.id}")
                            // The status body is serialized back to JSON and passed through
                            // showSuccessMessage, which parses it as PmSmDataTicket.
                            if (it.status.id == "Open") {
                                val data = Gson().toJson(it)
                                showSuccessMessage(data.toString())
                                betslipMessage.onNext(TicketSocketMessages.TICKET_STATUS_RECEIVED.type)
                            }
                            if (it.status.id == "Rejected") {
                                view?.showRejectedMessage(null)
                                betslipMessage.onNext(TicketSocketMessages.TICKET_STATUS_RECEIVED.type)
                            }

                            // Any status other than Pending ends the loop, including ones not
                            // handled above. An unsuccessful HTTP response leaves the flag as it
                            // was, so polling goes on.
                            continueWithCheck = it.status.id == "Pending"
                        }
                    }
                }, {
                    Timber.e("Error on checking ticket status")
                    Timber.e(it)
                    // A missing network reports the UUID so the view can retry, and polling is not
                    // stopped. Other errors share retryCounter with errorHandler, and the fourth
                    // one stops polling.
                    if (it is NoNetworkException) {
                        view?.noInternet(ticketRequestUuid)
                    } else {
                        if (retryCounter < 3) {
                            view?.problemOccurredOnTicketStatusCheck(ticketRequestUuid)
                            retryCounter++
                        } else {
                            view?.problemOccurredTryLater()
                            continueWithCheck = false
                        }
                    }
                })
        )
    }

    /**
     * Accepts a re-offered ticket. The ticket metadata is wrapped with a new random request UUID,
     * the player and product-instance sources and the given routing key. On success, the returned
     * requestUuid is pushed into pmsmTicketPublisher, where pmsmTicketReceiver treats it as a
     * String and starts status polling for it.
     */
    override fun ticketAccepted(idTicket: Int, rKey: String) {
        disposableManager.add(smRepository.getTicketMetaData()
            .flatMap {
                val uuid = UUID.randomUUID().toString()
                val proCompanyAndProductUuid = it.proCpvUuid

                val sources = listOf(
                    TicketMetaSourceItem("player", it.playerUuid),
                    TicketMetaSourceItem("productInstance", it.proCompanyProductUuid)
                )
                val metadata = TicketGenerateMetadata(
                    requestUuid = uuid,
                    deliveryPlatform = "Mobile",
                    cpvUuid = proCompanyAndProductUuid,
                    paymentMethod = "VirtualMoney",
                    product = "SportsbookSM",
                    sources = sources
                )
                val ticket = TicketAcceptTicket(
                    reOfferedTicketId = idTicket,
                    routingKey = TicketRoutingKey(key = rKey)
                )
                smRepository.acceptReOfferedTicket(
                    ticketData = TicketAcceptData(
                        metadata = metadata,
                        ticket = ticket
                    )
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.isSuccessful) {
                    response.body()?.let {
                        Timber.w("ticketAccepted: ${it.status}")
                        pmsmTicketPublisher.onNext(it.requestUuid)
                    }
                } else {
                    Timber.e("ticketAccepted: ERROR")
                    view?.problemOccurredTryLater()
                }
            }, {
                Timber.e("ticketAccepted: ERROR")
                Timber.e(it)
                view?.problemOccurredTryLater()
            })
        )
    }

    /**
     * Sends the rejection. The outcome is only logged, and the view is told nothing on success or
     * failure.
     */
    override fun rejectTicket(idTicket: Int) {
        disposableManager.add(
            smApi.rejectTicket(
                "https://sportsbook-sm-ticket.example/api/",
                "YOUR_INTEGRATOR_ID",
                generateRejectTicketJson(idTicket)
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccessful) {
                        it.body()?.let {
                            Timber.i("rejectTicket: ${it.data}")
                        }
                    }
                }, {
                    Timber.e("rejectTicket: ERROR")
                    Timber.e(it)
                })
        )
    }

    /**
     * Builds a nested body. For example, ticketId 42 gives {"ticket":{"id":42}}.
     */
    private fun generateRejectTicketJson(ticketId: Int): JsonObject {
        val subJsonObject = JsonObject()
        val jsonId = JsonObject()

        jsonId.addProperty("id", ticketId)
        subJsonObject.add("ticket", jsonId)

        return subJsonObject
    }

    /**
     * Follows the same pattern as getConfig: the loader is hidden here only on failure, and
     * otherwise in saveCombinations once the data is stored.
     */
    override fun getCombiningMarkets() {
        disposableManager.add(
            repository.getCombiningMarketData()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    view?.showLoader(true)
                }
                .subscribe({
                    if (it.isSuccessful) {
                        it.body()?.let {
                            Timber.e("getCombiningMarkets: ${it.allowedCombiningMarkets.size}")
                            saveCombinations(it)
                        }
                    } else {
                        view?.showLoader(false)
                        errorHandler()
                    }
                }, {
                    Timber.e("getCombiningMarkets: ERROR")
                    Timber.e(it)
                    view?.showLoader(false)
                    errorHandler()
                })
        )
    }

    private fun saveCombinations(combiningMarketsData: CombiningMarketsData) {
        disposableManager.add(
            repository.saveCombinationsMatketsData(combiningMarketsData)
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate {
                    view?.showLoader(false)
                }.subscribe({
                    view?.onCombinationsSuccess()
                }, {
                    errorHandler()
                })
        )
    }

    //CASH OUT
    private fun setCashOutListener() {

        disposableManager.add(cashOutStatusTicketNotifier
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.type == "TICKET_CASH_OUT_REQUEST") {
                    // A request notice must carry both a ticket hash and a cash-out value, because
                    // the !! operators throw on null.
                    doTicketCashOut(it.ticketHash!!, it.cashOutValue!!)
                }

                if (it.type == "TICKET_CASH_OUT_NO_INTERNET") {
                    view?.noInternet()
                }
            }, {
                Timber.e("setCashOutListener: ERROR")
                Timber.e(it)
            })
        )


    }

    /**
     * Builds the cash-out body from the stored ticket metadata and sends it. A successful response
     * is turned into a SUCCESS or ERROR notice, which is published and queued for display. A
     * response with no body or data publishes nothing.
     */
    private fun doTicketCashOut(
        ticketHash: String,
        currentCashOutValue: Double
    ) {
        disposableManager.add(smRepository.getTicketMetaData()
            .map { meta ->
                generateCashOutMetadata(ticketHash, currentCashOutValue, meta)
            }
            .flatMap {
                smRepository.cashOutOnePMTicket(it)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccessful) {
                    it.body()?.let {
                        it.data?.let {
                            Timber.i("cashOutThisTicket: ${it.successful}")
                            // The amount reported depends on who pays tax. For example, with
                            // taxPayer "Player", a before-tax amount of 50.0 and an after-tax
                            // amount of 45.0, the notice carries 45.0; with any other payer it
                            // carries 50.0.
                            val data = if (it.successful) {
                                CashOutTicketNotifierData(
                                    type = "TICKET_CASH_OUT_SUCCESS",
                                    ticketHash = ticketHash,
                                    cashOutValue = if (it.taxPayer == "Player") it.cashoutAmountAfterTax else it.cashoutAmountBeforeTax
                                )
                            } else {
                                Timber.d(it.errorCode)
                                CashOutTicketNotifierData(
                                    type = "TICKET_CASH_OUT_ERROR",
                                    ticketHash = ticketHash,
                                    errorMessage = it.errorCode
                                )
                            }
                            cashOutStatusTicketNotifier.onNext(data)
                            cashOutTicketStatusQueueHandler(data)
                        }
                    }
                } else {
                    sendDefaultCashOutError(ticketHash)
                }
            }, {
                Timber.e("cashOutThisTicket: ERROR")
                Timber.e(it)
                // No network is re-published as a notice, and this class's own listener turns it
                // into view.noInternet(). HTTP errors also show the try-later prompt. Any other
                // error only marks the ticket as failed for subscribers.
                if (it is NoNetworkException) {
                    //Show internet warning
                    val data = CashOutTicketNotifierData(
                        type = "TICKET_CASH_OUT_NO_INTERNET",
                        ticketHash = ticketHash
                    )
                    cashOutStatusTicketNotifier.onNext(data)
                } else if (it is HttpException) {
                    sendDefaultCashOutError(ticketHash)
                } else {
                    notifyAdapter(ticketHash)
                }
            })
        )
    }

    /**
     * Reads the user's change-acceptance settings, which default to accepting any amount change
     * but not a higher one. It wraps them with a single player source and a new request UUID. The
     * player UUID is used for both the source and appDeviceUuid.
     */
    private fun generateCashOutMetadata(
        ticketHash: String,
        currentCashOutValue: Double,
        meta: MetaHelper
    ): PmCashOutTicketBody {
        val list = ArrayList<LiveSources>()
        val uuid = UUID.randomUUID().toString()
        val sources = LiveSources(
            type = "player",
            uuid = meta.playerUuid
        )

        val acceptAnyChanges = sharedPreference.getBoolean(
            "accept_any_changes",
            true
        )
        val acceptHighChanges = sharedPreference.getBoolean(
            "accept_high_changes",
            false
        )


        list.add(sources)

        val metaData = LiveMetadata(
            requestUuid = uuid,
            appDeviceUuid = meta.playerUuid,
            cpvUuid = meta.proCpvUuid,
            product = "SportsbookSM",
            paymentMethod = "VirtualMoney",
            deliveryPlatform = "Mobile",
            sources = list

        )

        return PmCashOutTicketBody(
            requestedAmount = currentCashOutValue,
            acceptAnyAmountChange = acceptAnyChanges,
            acceptHigherAmountChange = acceptHighChanges,
            metadata = metaData,
            ticket = CTicket(ticketHash = ticketHash),
            tax = emptyList()
        )
    }

    /**
     * Shows a notice right away only when nothing is queued. Otherwise the notice waits until
     * getNextCashOutTicketStats reaches it. The notice is always added afterwards, so the one on
     * screen stays at the head.
     */
    private fun cashOutTicketStatusQueueHandler(cTicketStatus: CashOutTicketNotifierData) {

        if (cashOutTicketTicketStatusQueue.isEmpty()) {
            view?.showTicketCashOutNotification(cTicketStatus)
        }

        cashOutTicketTicketStatusQueue.add(cTicketStatus)


    }

    /**
     * Marks the ticket as failed for subscribers and also asks the user to try later.
     */
    private fun sendDefaultCashOutError(ticketHash: String) {
        notifyAdapter(ticketHash)
        view?.problemOccurredTryLater()
    }

    private fun notifyAdapter(ticketHash: String) {
        val data = CashOutTicketNotifierData(
            type = "TICKET_CASH_OUT_ERROR",
            ticketHash = ticketHash
        )
        cashOutStatusTicketNotifier.onNext(data)
    }

    /**
     * Called when the shown notice is dismissed: it removes the head and shows the next one. For
     * example, with queue [A, B], the call drops A and shows B. A further call drops B and passes
     * the null from peek to the view, because the queue is then empty.
     */
    override fun getNextCashOutTicketStats() {
        if (!cashOutTicketTicketStatusQueue.isEmpty())
            cashOutTicketTicketStatusQueue.poll()

        val data = cashOutTicketTicketStatusQueue.peek()

        view?.showTicketCashOutNotification(data)
    }
}
