/*
 * Drives a live-betting betslip: saved bets are read from the local database, turned into odds,
 * stakes, taxes and possible winnings for combo, single or system tickets, checked against stored
 * rules and the player's balance, and pushed to the view. Each database change runs
 * setBetslipBetsList, checkForBetChange, proceedWithTicketCalculations and one type-specific
 * calculation, which ends in userErrorManager to set the error text and the pay-in button. Paying
 * in chains payTicket, getNewSessionTokens, prepareTicketMetadata, prepareTicketForPayIn and
 * sendTicket; the outcome comes back through the worker subject or checkTicketState into
 * setTicketInformation. Calculations run on the io scheduler and share mutable fields with
 * main-thread callbacks.
 */
package app.android.seven.lutrijabih.live.presenter

import app.android.seven.lutrijabih.api.UserApiService
import app.android.seven.lutrijabih.api.WalletApiService
import app.android.seven.lutrijabih.base.BasePresenterImpl
import app.android.seven.lutrijabih.database.MainDataBase
import app.android.seven.lutrijabih.live.api.LiveSendTicketApiService
import app.android.seven.lutrijabih.live.api.LiveTicketCheckApiService
import app.android.seven.lutrijabih.live.maper.ErrorParser
import app.android.seven.lutrijabih.live.maper.LiveBetslipData
import app.android.seven.lutrijabih.live.maper.LiveBetslipItem
import app.android.seven.lutrijabih.live.maper.LiveCombinationGroups
import app.android.seven.lutrijabih.live.maper.LiveErrorManager
import app.android.seven.lutrijabih.live.maper.LiveMetadata
import app.android.seven.lutrijabih.live.maper.LiveSources
import app.android.seven.lutrijabih.live.maper.LiveSystemItem
import app.android.seven.lutrijabih.live.maper.LiveTicketBets
import app.android.seven.lutrijabih.live.maper.LiveTicketData
import app.android.seven.lutrijabih.live.maper.LiveTicketSendBody
import app.android.seven.lutrijabih.live.maper.LiveTicketUpdateData
import app.android.seven.lutrijabih.live.maper.LiveWorkerMessage
import app.android.seven.lutrijabih.live.maper.SystemCalculationResult
import app.android.seven.lutrijabih.live.utils.LiveMainWorkerView
import app.android.seven.lutrijabih.live.view.LiveBetslipView
import app.android.seven.lutrijabih.pmsm.utils.TicketType
import app.android.seven.lutrijabih.sportsbook.mapper.TokenData
import app.android.seven.lutrijabih.utils.DisposableManager
import app.android.seven.lutrijabih.utils.getNumberOfCombinations
import app.android.seven.lutrijabih.utils.roundDoubleTo2Places

import com.google.gson.Gson
import com.google.gson.TypeAdapter

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.io.IOException
import java.util.UUID

import javax.inject.Inject

import org.json.JSONObject
import org.paukov.combinatorics.CombinatoricsFactory
import org.paukov.combinatorics.Generator

import retrofit2.HttpException

import timber.log.Timber

/**
 * Every Rx chain below is handed to disposableManager, so disposeIt cancels the database
 * observers, network calls and worker listener together. Callbacks reach the view only through
 * view?., so a null view makes them skip their UI updates instead of failing.
 */
class LiveBetslipPresenterImpl @Inject constructor(
    mainDataBase: MainDataBase,
    disposableManager: DisposableManager,
    private val sendTicketApiService: LiveSendTicketApiService,
    private val checkTicketApiService: LiveTicketCheckApiService,
    private val userApiService: UserApiService,
    private val liveMainWorker: LiveMainWorkerView,
    private val liveWorkerSubject: PublishSubject<LiveWorkerMessage>,
    private val apiService: WalletApiService
) : BasePresenterImpl<LiveBetslipView>(disposableManager, mainDataBase),
    LiveBetslipPresenter {


    /**
     * Bet token stored by the last successful getNewSessionTokens call; sendTicket reads it with
     * !!, so sendTicket must only run after that call has set it.
     */
    private var betToken: String? = null
    /**
     * Shared Gson instance, used to parse HTTP error bodies in sendTicket and to re-serialise
     * token responses so they can be read as JSONObject.
     */
    private val gson = Gson()
    /**
     * A fresh UUID for each pay-in attempt, set by prepareTicketMetadata. sendTicket sends it with
     * the ticket and checkTicketState builds its status URL from it, so a status check refers to
     * the latest prepared attempt.
     */
    private var requestUUID = ""


    //Ticket prices and data
    private var ruleMinPayInAmount = 1.0
    /**
     * The rule limits keep these defaults until getTicketRules loads rows for the current ticket
     * type; nothing resets them, so a type with no row for some rule keeps the value left by the
     * previous type.
     */
    private var ruleMinComboStake = 1.0
    private var ruleMaxPayInAmount = 1.0
    private var ruleSingleBetMayPayInAmount = 1.0
    private var ruleMaxWinAmount = 10000.0
    /**
     * Amount the player entered, before the stake tax. LiveTicketData sends this value, and the
     * balance check and the combo and system pay-in rules compare against it.
     */
    private var currentPayInAmount = 1.0
    /**
     * Per-bet share for single tickets: currentPayInAmount divided by the number of betslip rows,
     * so 10.00 over 4 bets gives 2.50. Checked by the single-ticket rules.
     */
    private var singleBetStake = 1.0
    /**
     * Written on the io thread by calculateSingleWinnings and calculateSystemWin. checkRulesError
     * reads it only for system tickets; calculateSystemWin falls back to 0.1 when no system is
     * selected.
     */
    private var stakePerBet = 0.1
    /**
     * Last computed winnings for the current ticket type; checkRulesError compares it with
     * ruleMaxWinAmount.
     */
    private var possibleWinnings = 0.0
    /**
     * Pay-in after the 5% stake tax from calculateTaxOnStake; all winnings and per-combination
     * stakes are derived from it.
     */
    private var currentStake = 0.0
    /**
     * -1.0 marks an unknown balance, which is the state after logout or a failed fetch;
     * userErrorManager skips the insufficient-balance check while it holds that value.
     */
    private var userBalance = -1.0
    /**
     * Set by checkForBetChange when any bet is locked or inactive; while true, userErrorManager
     * keeps the pay-in button inactive even when no rule fails.
     */
    private var lockBetError = false
    /**
     * True on an odd change or a locked bet, so the odd-change message also appears while bets are
     * locked.
     */
    private var showOddChangeError = false
    /**
     * Starts true, so the pay-in button stays inactive until the first database emission reports
     * bets.
     */
    private var isBetslipEmpty = true
    private var currentTicketType: TicketType = TicketType.COMBO
    private var totalOdd = 0.0

    /**
     * Latest sorted snapshot from setBetslipBetsList. Recalculations triggered by pay-in,
     * ticket-type or system changes reuse it instead of reading the database again.
     */
    private var rawBetsData = listOf<LiveBetslipItem>()

    //ERRORS
    private var ticketResponseError: String? = null

    //Systems
    private var selectedSystem: MutableSet<Int> = mutableSetOf()

    /**************************************************************************************
     *
     * Show current pay in amount and recalculate tax on stake.
     *
     **************************************************************************************/

    override fun setMinPayIn() {
        // Shows the stored pay-in, not ruleMinPayInAmount; calculateTaxOnStake then recomputes the
        // stake and reruns the ticket calculation.
        view?.setPayInAmount(currentPayInAmount)
        calculateTaxOnStake()
    }


    /**************************************************************************************
     *
     * Unsubscribe player from socket and reset user balance.
     *
     **************************************************************************************/

    override fun logoutUserFromSocket() {
        liveMainWorker.unSubscribePlayer()
        // Returning the balance to unknown means the userErrorManager call that follows drops any
        // insufficient-balance message.
        userBalance = -1.0
        userErrorManager()
    }


    /**************************************************************************************
     *
     * Handle ticket type selection method.
     *
     **************************************************************************************/
    override fun setTicketType(ticketType: TicketType) {
        currentTicketType = ticketType
        // The rules arrive asynchronously and only overwrite the rule fields; loading them does
        // not trigger a recalculation of its own.
        getTicketRules()
        proceedWithTicketCalculations(rawBetsData)
        // Clearing the selection means a later switch to a system ticket starts with no system
        // chosen, which checkRulesError reports as the select-system error.
        selectedSystem.clear()
    }


    /**************************************************************************************
     *
     * Return current ticket type.
     *
     **************************************************************************************/
    override fun getTicketType(): TicketType {
        return currentTicketType
    }


    /**************************************************************************************
     *
     * Depending on current ticket type choose appropriate function for calculations.
     *
     **************************************************************************************/
    private fun proceedWithTicketCalculations(betsList: List<LiveBetslipItem>) {
        // Any ticket type other than COMBO and SINGLE is handled as a system ticket.
        when (currentTicketType) {
            TicketType.COMBO -> calculateComboTicketOdd(betsList)
            TicketType.SINGLE -> calculateSingleWinnings(betsList)
            else -> {
                generateSystemAdapterData(betsList)
            }
        }
    }


    /**************************************************************************************
     *
     * Calculate single ticket winnings.
     *
     **************************************************************************************/
    private fun calculateSingleWinnings(betsList: List<LiveBetslipItem>) {

        // currentStake is split evenly over all rows, inactive ones included, but only fully
        // active bets add odd times share. Example: stake 9.50 over two active bets at 2.0 and 3.0
        // gives 4.75 each and winnings of 9.50 + 14.25 = 23.75.
        disposableManager.add(
            Single.just(betsList)
                .subscribeOn(Schedulers.io())
                .map { mainBetslipData ->
                    var tempWinnings = 0.0
                    stakePerBet = currentStake / mainBetslipData.size
                    mainBetslipData.forEach { item ->
                        if (item.active
                            && item.bettingStatus
                            && item.matchActive
                            && item.mbActive
                            && item.mboActive
                        ) {
                            tempWinnings += (item.mboOddValue * stakePerBet)
                        }
                    }
                    Timber.e("calculateStakePerBet: $tempWinnings")
                    val data = mainBetslipData.map {
                        LiveBetslipData(it)
                    }

                    // possibleWinnings is written here on the io thread and read by the
                    // main-thread callback below and by checkRulesError.
                    possibleWinnings = tempWinnings.roundDoubleTo2Places()
                    data
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list ->
                    view?.hideTotalOdd()
                    view?.hideMinWinnings()
                    view?.setLiveBetslipList(list)
                    view?.setPossibleWinning(possibleWinnings)
                    // updateSingleStake divides the pre-tax pay-in, so the per-bet stake shown
                    // differs from stakePerBet above: a 10.00 pay-in over 2 bets shows 5.00, while
                    // the winnings use 4.75.
                    updateSingleStake()

                    // The 10% payout tax is shown only above 100.0; at exactly 100.0 it is hidden.
                    if (possibleWinnings > 100.0) {
                        calculateComboPayOutTax(possibleWinnings)
                    } else {
                        view?.hidePayOutTaxInfo()
                    }
                    userErrorManager()
                }, { t ->
                    Timber.e("calculateStakePerBet: ERROR - $t")
                })
        )
    }


    /**************************************************************************************
     *
     * Generate adapter data for system tickets.
     *
     **************************************************************************************/
    private fun generateSystemAdapterData(betsList: List<LiveBetslipItem>) {
        // The list sent to the view starts with one system row for each size from 1 to the number
        // of non-fix bets, followed by every bet row. Example: 4 bets with 1 fix give rows for
        // sizes 1, 2 and 3, each holding 3 non-fix, 1 fix, its combination count and whether it is
        // selected.
        disposableManager.add(Single.just(betsList)
            .subscribeOn(Schedulers.io())
            .map { mainBetslipData ->
                val systemAdapterList = mutableListOf<LiveBetslipData>()
                val totalBets = mainBetslipData.size
                val totalFixBets = mainBetslipData.filter { it.isFix }.size
                val totalNonFixBets = totalBets - totalFixBets

                // A system size can be at most the number of non-fix bets. When a bet becomes fix
                // or leaves the betslip, every selection that is now too large is dropped.
                val number = totalNonFixBets + 1

                // Example: with 3 non-fix bets number is 4, so a selected size 4 is removed and
                // sizes 1 to 3 stay. This changes selectedSystem on the io thread before
                // calculateSystemWin copies it.
                selectedSystem.removeAll { it >= number }

                // With no non-fix bets the range is empty, so only bet rows are added.
                for (i in 1..totalNonFixBets) {

                    systemAdapterList.add(
                        LiveBetslipData(
                            null, LiveSystemItem(
                                totalNonFixBets,
                                i,
                                totalFixBets,
                                getNumberOfCombinations(i, totalNonFixBets),
                                selectedSystem.contains(i)
                            )
                        )
                    )
                }

                mainBetslipData.forEach { item ->
                    systemAdapterList.add(LiveBetslipData(item))
                }

                systemAdapterList
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list ->
                view?.setLiveBetslipList(list)
                // The win calculation starts only after the view has the new list, and it reads
                // rawBetsData rather than this betsList.
                calculateSystemWin()
            },
                { t ->
                    Timber.e("generateSystemAdapterData: ERROR - $t")
                })
        )
    }


    /**************************************************************************************
     *
     * Calculate system ticket winnings.
     *
     **************************************************************************************/
    private fun calculateSystemWin() {
        // The selected sizes are copied on the calling thread, so selection changes made during
        // the background work do not alter this run.
        val systems = selectedSystem.toList()
        disposableManager.add(
            Single.just(rawBetsData).subscribeOn(Schedulers.io())
                .map { betslipList ->

                    val nonFixedOddsFiltered =
                        betslipList.filter { !it.isFix }.map {
                            // An inactive bet is kept with odd 1.0 rather than dropped, so it
                            // still counts toward combinations and stake splitting but adds
                            // nothing to the product.
                            if (it.active && it.bettingStatus && it.matchActive && it.mbActive && it.mboActive) {
                                it.mboOddValue
                            } else
                                1.0
                        }

                    val fixedOddsFiltered =
                        betslipList.filter { it.isFix }.map {
                            if (it.active && it.bettingStatus && it.matchActive && it.mbActive && it.mboActive) {
                                it.mboOddValue
                            } else
                                1.0
                        }

                    // With no system selected minWin stays 0.0; otherwise it starts at MAX_VALUE
                    // so that the first combination's win replaces it.
                    var minWin = if (systems.isEmpty()) 0.0 else Double.MAX_VALUE
                    var combinationsN = 0L
                    val generatorList = mutableListOf<Generator<Double>>()
                    val resultVector = CombinatoricsFactory.createVector(nonFixedOddsFiltered)

                    systems.forEach {
                        // combinationsN sums getNumberOfCombinations for each selected size over
                        // the non-fix bets, and currentStake is split evenly across that total.
                        combinationsN += (getNumberOfCombinations(
                            it,
                            nonFixedOddsFiltered.size
                        )).toLong()
                        // Each generator yields every combination of the given size from the
                        // non-fix odds, using the combinatorics library's simple combination
                        // generator.
                        generatorList.add(CombinatoricsFactory.createSimpleCombinationGenerator(resultVector, it))
                    }

                    // Example: a stake of 9.00 with combinationsN 3 gives 3.00 per combination.
                    // With no selection the count is 0, so 0.1 is used instead of dividing.
                    stakePerBet =
                        if (combinationsN == 0L) 0.1 else currentStake / combinationsN

                    // All fix odds multiply into one factor that applies to every combination;
                    // with no fix bets it stays 1.0.
                    var fixedOddResult = 1.0

                    fixedOddsFiltered.forEach {
                        fixedOddResult *= it
                    }

                    var tempWinnings = 0.0

                    // Example: non-fix odds 2.0, 1.5 and 3.0, fix odd 1.2, system 2 and 3.00 per
                    // combination. The pairs give 3.0, 6.0 and 4.5, so the wins are 10.80, 21.60
                    // and 16.20, the total is 48.60 and the minimum is 10.80.
                    generatorList.forEach { combinedOddResult ->
                        combinedOddResult.forEach { comb ->
                            val combinedResult = comb.vector.fold(1.0) { acc, d -> acc * d }
                            val possibleWin =
                                combinedResult * fixedOddResult * stakePerBet
                            tempWinnings += possibleWin
                            if (possibleWin < minWin) {
                                minWin = possibleWin
                            }
                        }
                    }

                    // Unlike the single and combo paths, the total is not rounded here; the payout
                    // tax is taken from that unrounded total.
                    SystemCalculationResult(
                        tempWinnings,
                        calculateSystemPayOutTax(tempWinnings),
                        minWin
                    )
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    view?.hideTotalOdd()
                    possibleWinnings = result.possibleWinnings
                    view?.setPossibleWinning(result.possibleWinnings)
                    // A tax of 0.0 means the winnings did not exceed 100.0.
                    if (result.payOutTax > 0.0) {
                        view?.showPayOutTaxInfo(result.payOutTax)
                    } else {
                        view?.hidePayOutTaxInfo()
                    }
                    view?.showMinWinnings(result.minWinnings)
                    userErrorManager()
                }, { t -> Timber.e("calculateSystemWin: ERROR - $t") })
        )
    }


    /**************************************************************************************
     *
     * Listen for messages from live worker.
     *
     **************************************************************************************/
    override fun setWorkerListener() {
        // Only the keys ticketUpdate, state and reconnectionFailed are handled and other keys are
        // ignored; a state message only hides the pay-in loader.
        disposableManager.add(liveWorkerSubject
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ msg ->
                when (msg.key) {
                    "ticketUpdate" -> setTicketInformation(msg.ticketUpdateData)
                    "state" -> view?.hidePayInLoader()
                    "reconnectionFailed" -> view?.setConnectionError()
                }
            }, { t ->
                Timber.e("Error on receiving data")
                Timber.e(t)
            })
        )
    }


    /**************************************************************************************
     *
     * Observe betslip items from database, sorted by event time.
     *
     **************************************************************************************/
    override fun setBetslipBetsList() {
        // Each emission of the DAO stream replaces rawBetsData and reruns the checks and
        // calculations; the delete and fix methods below change the screen through this
        // subscription when it emits.
        disposableManager.add(mainDataBase.liveBetslipDao().getAllLiveBetslipItems()
            .subscribeOn(Schedulers.io())
            .flatMap { bList ->
                return@flatMap Flowable.just(bList.sortedBy { t -> t.eTime })
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ betslipData ->
                rawBetsData = betslipData
                checkForBetChange(rawBetsData)
            }, { t ->
                Timber.e("Error on getting live betslip data from DB")
                Timber.e(t)
            }))
    }


    /**************************************************************************************
     *
     * Remove all bets from betslip by clearing database table.
     *
     **************************************************************************************/
    override fun removeAllBets() {
        // The ids of each saved bet go to liveMainWorker.setBetSelection before the table is
        // cleared.
        disposableManager.add(
            mainDataBase.liveBetslipDao().getAllLiveBetslipItemsSingle()
                .subscribeOn(Schedulers.io())
                .flatMap { list ->
                    list.forEach { item ->
                        liveMainWorker.setBetSelection(
                            item.matchId, item.sportId, item.idMb,
                            item.idBet, item.idMbo
                        )
                    }
                    return@flatMap Single.just("")
                }
                .subscribe({
                    // No observeOn comes before this callback, so the delete and the clearing of
                    // selectedSystem and ticketResponseError run on the io thread.
                    mainDataBase.liveBetslipDao().deleteAllLiveBetslipItems()
                    selectedSystem.clear()
                    ticketResponseError = null
                }, { t ->
                    Timber.e("Error on removing all bets from betslip live")
                    Timber.e(t)
                }))
    }


    /**************************************************************************************
     *
     * Remove bet from database by its match id.
     *
     **************************************************************************************/
    override fun removeBetByMatchId(matchId: Int) {
        disposableManager.add(Observable.just(matchId)
            .subscribeOn(Schedulers.io())
            .flatMap {
                // Takes the first saved row for the match id; when there is none, first() throws
                // and the error callback only logs, so the worker is not called.
                return@flatMap Observable.just(
                    mainDataBase.liveBetslipDao().checkIfMatchIsAlreadySaved(
                        matchId.toString()
                    ).first()
                )
            }
            .subscribe({ item ->
                liveMainWorker.setBetSelection(
                    item.matchId, item.sportId, item.idMb,
                    item.idBet, item.idMbo
                )
                mainDataBase.liveBetslipDao()
                    .deleteLiveBetslipItemByMatchId(item.matchId.toString())
                // Clearing the server error lets the next userErrorManager run drop the message
                // left by a failed send.
                ticketResponseError = null
            }, { t ->
                Timber.e("Error on removing one bets from betslip live")
                Timber.e(t)
            }))
    }


    /**************************************************************************************
     *
     * Calculate total odd of all bets in betslip.
     *
     **************************************************************************************/
    private fun calculateComboTicketOdd(betsList: List<LiveBetslipItem>) {
        // Example: active bets at 1.50 and 2.00 plus one locked bet give a total odd of 3.00; the
        // locked bet adds no odd but is still listed for the view.
        disposableManager.add(Observable.just(betsList)
            .subscribeOn(Schedulers.io())
            .map { list ->
                var activeBets = 0
                // An empty list keeps total odd at 0.0. A list with no active bets is also forced
                // to 0.0 below, so winnings come out as 0. Each run multiplies into its own odd,
                // which reaches totalOdd on the main thread.
                var odd = if (list.isEmpty()) 0.0 else 1.0
                list.forEach {
                    if (it.bettingStatus && it.matchActive && it.active && it.mbActive && it.mboActive) {
                        odd *= it.mboOddValue
                        activeBets++
                    }
                }
                (if (activeBets != 0) odd else 0.0) to list.map {
                    LiveBetslipData(it)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (odd, data) ->
                totalOdd = odd
                view?.hideMinWinnings()
                view?.setTotalOdd(totalOdd)
                view?.setLiveBetslipList(data)
                calculateComboTicketWinnings()
            }, { t ->
                Timber.e("Error on calculating ticket odd")
                Timber.e(t)
            }))
    }


    /**************************************************************************************
     *
     * Check if there are any error on odds or active status change.
     *
     **************************************************************************************/
    private fun checkForBetChange(betsList: List<LiveBetslipItem>) {
        // Scanning stops at the first inactive bet, since that alone locks the ticket; an
        // updateStatus of 1 on any bet before it marks an odd change.
        disposableManager.add(Observable.just(betsList)
            .subscribeOn(Schedulers.io())
            .map { bets ->
                var notActive = false
                var oddChange = false

                for (item in bets) {
                    if (!item.bettingStatus || !item.matchActive || !item.active ||
                        !item.mbActive || !item.mboActive
                    ) {
                        notActive = true
                        break
                    }

                    if (item.updateStatus == 1) {
                        oddChange = true
                    }
                }

                LiveErrorManager(oddChange, notActive, bets.isEmpty())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ manager ->
                lockBetError = manager.matchLockedError
                showOddChangeError = manager.oddChangeError or manager.matchLockedError
                isBetslipEmpty = manager.isListEmpty
                // Button text priority: an empty list first, then a locked bet, then an odd
                // change.
                when {
                    manager.isListEmpty -> view?.setPayInButtonText()
                    manager.matchLockedError -> view?.setAcceptPayInButton()
                    manager.oddChangeError -> view?.setAcceptAndPayInPayButton()
                    else -> view?.setPayInButtonText()
                }
                // The calculation starts after the flags are stored, so its userErrorManager call
                // sees this emission's lock, odd-change and empty state.
                proceedWithTicketCalculations(betsList)
            },
                { t ->
                    Timber.e("Error on calculating ticket odd")
                    Timber.e(t)
                })
        )
    }


    /**************************************************************************************
     *
     * Handle new amount to be played.
     *
     **************************************************************************************/
    override fun setNewPayInAmount(newAmount: Double) {
        // Only single tickets need the per-bet stake refreshed here; calculateTaxOnStake then
        // reruns the calculation for every ticket type.
        currentPayInAmount = newAmount
        if (newAmount > userBalance) {
            view?.setBalanceError()
        }
        if (currentTicketType == TicketType.SINGLE) updateSingleStake()
        calculateTaxOnStake()
    }


    /**************************************************************************************
     *
     * Proceed with calculating single bet stake for single ticket.
     *
     **************************************************************************************/
    private fun updateSingleStake() {
        // Divides the pre-tax pay-in by all rows, inactive ones included.
        singleBetStake = currentPayInAmount / rawBetsData.size
        view?.updateSingleBetStake(singleBetStake)
    }


    /**************************************************************************************
     *
     * Check if users has enter invalid pay in value and set it to default if it is.
     *
     **************************************************************************************/
    override fun verifyStakeInput(text: String) {
        // An empty field or a lone dot falls back to ruleMinPayInAmount. Otherwise the view gets
        // the parsed value as typed, while the presenter stores it rounded to two places.
        if (text == "" || text == ".") {
            view?.setPayInAmount(ruleMinPayInAmount)
            setNewPayInAmount(ruleMinPayInAmount)
        } else {
            view?.setPayInAmount(text.toDouble())
            setNewPayInAmount(text.toDouble().roundDoubleTo2Places())
        }
    }


    /**************************************************************************************
     *
     * Calculate tax on entered amount.
     *
     **************************************************************************************/
    private fun calculateTaxOnStake() {
        // Stake tax is 5% of the pay-in, rounded to two places. Example: 10.00 gives a tax of 0.50
        // and a stake of 9.50; 20.00 gives 1.00 and 19.00.
        val stakeTax = (currentPayInAmount * 0.05).roundDoubleTo2Places()
        currentStake = currentPayInAmount - stakeTax
        view?.setTicketStake(currentStake)
        view?.setTaxAmount(stakeTax)
        // Every stake change reruns the calculation for the ticket type, so winnings follow the
        // new stake.
        proceedWithTicketCalculations(rawBetsData)
    }


    /**************************************************************************************
     *
     * Get ticket rules from local database
     *
     **************************************************************************************/
    private fun getTicketRules() {

        // Rows are matched by their numeric name and each match parses its first placeholder as a
        // Double. Names 14 and 22 both write ruleMaxWinAmount, so whichever of them comes later in
        // the list sets it.
        disposableManager.add(
            mainDataBase.liveRulesDao().getRuleByTicketType(currentTicketType.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list ->
                    list.forEach { rules ->
                        when (rules.name) {
                            14, 22 -> ruleMaxWinAmount = rules.placeholders.first().toDouble()
                            8 -> ruleMinPayInAmount = rules.placeholders.first().toDouble()
                            9 -> ruleMinComboStake = rules.placeholders.first().toDouble()
                            10 -> ruleMaxPayInAmount = rules.placeholders.first().toDouble()
                            11 -> ruleSingleBetMayPayInAmount = rules.placeholders.first().toDouble()
                        }
                    }
                }, { t ->
                    Timber.e("Error on getting max bet amount")
                    Timber.e(t)
                })
        )
    }


    /**************************************************************************************
     *
     * Show loader and start ticket pay in by getting new session tokens.
     *
     **************************************************************************************/
    override fun payTicket() {
        // The pay-in button is made inactive before the token request; setTicketInformation or a
        // later userErrorManager run makes it active again.
        view?.showPayInLoader()
        view?.setPayInButtonInactive()
        getNewSessionTokens()
    }


    /**************************************************************************************
     *
     * Set all necessary metadata about ticket to be sent to server.
     *
     **************************************************************************************/
    private fun prepareTicketMetadata() {
        // The UUID is stored before the database read, so sendTicket and checkTicketState use the
        // same value for this attempt.
        requestUUID = UUID.randomUUID().toString()
        disposableManager.add(
            mainDataBase.liveInfoDao().getLiveInfoSingle()
                .subscribeOn(Schedulers.io())
                .map { liveInfo ->
                    val playerData = mainDataBase.tokensDao().getAllTockens()
                    val sourceList = arrayListOf<LiveSources>()
                    val playerSource = LiveSources("player", playerData.sevenId)
                    val productInstance =
                        LiveSources("productInstance", liveInfo.companyProductUuid)
                    sourceList.add(playerSource)
                    sourceList.add(productInstance)
                    val metadata = LiveMetadata(
                        liveInfo.name,
                        "Mobile",
                        liveInfo.cpvUuid,
                        "VirtualMoney",
                        requestUUID,
                        playerData.sevenId,
                        sourceList
                    )

                    // The map carries two values of different types out of the chain; the
                    // subscriber casts keys 1 and 2 back.
                    val metaDataMap = HashMap<Int, Any>()
                    metaDataMap[1] = metadata
                    metaDataMap[2] = playerData.sevenAccessToken
                    metaDataMap
                }
                .subscribe({ metaData ->
                    val liveMetadata = metaData[1] as LiveMetadata
                    val sevenAccessToken = metaData[2] as String
                    // This callback has no observeOn, so the next step starts from the io thread.
                    prepareTicketForPayIn(liveMetadata, sevenAccessToken)
                }, { t ->
                    Timber.e("Error on getting live info data")
                    Timber.e(t)
                    // Errors arrive on the io thread, so the view work is posted to the main
                    // thread.
                    AndroidSchedulers.mainThread().scheduleDirect {
                        view?.hidePayInLoader()
                        userErrorManager()
                    }
                })
        )
    }


    /**************************************************************************************
     *
     * Handle all playable bets in betslip and add them to a list of bets that will be sent.
     *
     **************************************************************************************/
    private fun prepareTicketForPayIn(
        liveMetadata: LiveMetadata,
        sevenAccessToken: String
    ) {
        disposableManager.add(
            mainDataBase.liveBetslipDao().getAllLiveBetslipItemsSingle()
                .subscribeOn(Schedulers.io())
                .map { liveBetslipList ->
                    val liveTicketBets = arrayListOf<LiveTicketBets>()
                    val combinationGroupList = arrayListOf<LiveCombinationGroups>()

                    // Only fully active bets go onto the ticket; locked or inactive rows are left
                    // out of both the bets and the counts.
                    val bList =
                        liveBetslipList.filter { bet ->
                            bet.bettingStatus &&
                                    bet.matchActive &&
                                    bet.active &&
                                    bet.mbActive &&
                                    bet.mboActive
                        }

                    generateRegularTicketBetList(bList, liveTicketBets)

                    when {
                        // A combo ticket sends no combination groups. A single ticket sends one
                        // group of size 1 over all active bets.
                        currentTicketType == TicketType.COMBO -> combinationGroupList.clear()
                        currentTicketType == TicketType.SYSTEM -> {
                            val totalBets = bList.size
                            val totalFixBets = bList.filter { it.isFix }.size
                            val totalNonFixBets = totalBets - totalFixBets
                            // totalNonFixBets counts only the active bets that go into
                            // liveTicketBets.
                            for (n in selectedSystem) {
                                // One group per selected size, in selectedSystem's ascending
                                // order. Example: sizes 2 and 3 with 4 non-fix bets send the
                                // groups (2, 4) and (3, 4).
                                combinationGroupList.add(
                                    LiveCombinationGroups(
                                        n,
                                        totalNonFixBets
                                    )
                                )
                            }
                        }
                        else -> combinationGroupList.add(
                            LiveCombinationGroups(
                                1,
                                bList.size
                            )
                        )
                    }

                    // The ticket carries currentPayInAmount, the amount before stake tax, not
                    // currentStake.
                    val ticketData = LiveTicketData(
                        currentPayInAmount,
                        currentTicketType.id,
                        1,
                        "Example Lottery",
                        liveTicketBets,
                        combinationGroupList
                    )
                    LiveTicketSendBody(liveMetadata, ticketData)
                }
                .subscribe({ sendTicketBody ->
                    sendTicket(sendTicketBody, sevenAccessToken)
                }, { t ->
                    Timber.e("Error on preparing ticket")
                    Timber.e(t)
                })
        )
    }


    /**************************************************************************************
     *
     * Generate regular bet list to be sent
     *
     **************************************************************************************/
    private fun generateRegularTicketBetList(
        bList: List<LiveBetslipItem>,
        ticketBetList: MutableList<LiveTicketBets>
    ) {
        // The value after idMbo is 1 for every combo bet, 1 for a fix system bet, 0 for other
        // system bets and 0 for single bets. The next value is always 0 and the odd is the stored
        // mboOddValue.
        bList.forEach { item ->
            ticketBetList.add(
                LiveTicketBets(
                    item.idMbo, when (currentTicketType) {
                        TicketType.COMBO -> 1
                        TicketType.SYSTEM -> if (item.isFix) 1 else 0
                        else -> 0
                    }, 0, item.mboOddValue
                )
            )
        }
    }


    /**************************************************************************************
     *
     * Prepare ticket info and send it to server.
     *
     **************************************************************************************/
    private fun sendTicket(ticket: LiveTicketSendBody, sevenAccessToken: String) {
        // Live info is read twice: once through the Single for the URL and source, and once
        // synchronously for companyProductId.
        disposableManager.add(
            mainDataBase.liveInfoDao().getLiveInfoSingle()
                .subscribeOn(Schedulers.io())
                .flatMap { productData ->
                    return@flatMap sendTicketApiService.sendTicket(
                        productData.liveAddTicketUrl,
                        requestUUID,
                        productData.liveAddTicketSource,
                        "Mobile",
                        mainDataBase.liveInfoDao().getLiveInfo().companyProductId.toString(),
                        "LiveBetting",
                        "bs",
                        betToken!!,
                        "00000000-0000-0000-0000-000000000000",
                        "Bearer $sevenAccessToken",
                        ticket
                    )
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Success clears any earlier server error before the view is told to prepare
                    // for ticket checkout.
                    ticketResponseError = null
                    view?.prepareForTicketCheckout()
                    userErrorManager()
                }, { t ->
                    if (t is HttpException) {
                        // An HTTP error body is parsed as ErrorParser. When it has details, their
                        // messages are joined with newlines; otherwise its own message is used.
                        val responseBody = t.response()?.errorBody()
                        val errorAdapter: TypeAdapter<ErrorParser> = gson.getAdapter(
                            ErrorParser::class.java
                        )
                        try {
                            val transErrorResponse: ErrorParser = errorAdapter.fromJson(
                                responseBody?.string()
                            )
                            Timber.i("Error:$transErrorResponse")
                            if (transErrorResponse.details != null && transErrorResponse.details!!.isNotEmpty()) {
                                ticketResponseError = ""
                                transErrorResponse.details!!.forEach {
                                    ticketResponseError += "${it.message}\n"
                                }
                                // Drops the newline after the last detail. Example: details A and
                                // B build A, newline, B, newline, and the last newline is removed.
                                ticketResponseError = if (ticketResponseError!!.length > 1) {
                                    ticketResponseError!!.dropLast(1)
                                } else {
                                    ticketResponseError
                                }
                            } else {
                                ticketResponseError = transErrorResponse.message
                            }
                            // The loader is hidden once the error body is read, or when reading it
                            // fails.
                            view?.hidePayInLoader()
                        } catch (e: IOException) {
                            e.printStackTrace()
                            // When the body cannot be read, the HTTP status message becomes the
                            // error text.
                            ticketResponseError = t.message()
                            view?.hidePayInLoader()
                        }
                    } else {
                        // Any other failure takes the same checkout path as success, leaving the
                        // result to the later ticket update or status check.
                        view?.prepareForTicketCheckout()
                    }
                    // userErrorManager runs after both branches, so any server error is shown
                    // together with the other errors.
                    userErrorManager()
                    Timber.e("Error on sending ticket")
                    Timber.e(t)
                }))
    }


    /**************************************************************************************
     *
     * Calculate total winnings of all bets in betslip
     *
     **************************************************************************************/
    private fun calculateComboTicketWinnings() {
        // Example: a stake of 9.50 at total odd 3.00 gives 28.50. At odd 12.00 it gives 114.00,
        // which is above 100.0, so a tax of 11.40 is shown.
        possibleWinnings = (currentStake * totalOdd).roundDoubleTo2Places()
        view?.setPossibleWinning(possibleWinnings)

        if (possibleWinnings > 100.0) {
            calculateComboPayOutTax(possibleWinnings)
        } else {
            view?.hidePayOutTaxInfo()
        }
        userErrorManager()
    }


    /**************************************************************************************
     *
     * Calculate winnings tax if user won more than 100.0
     *
     **************************************************************************************/
    private fun calculateComboPayOutTax(pWinnings: Double) {
        // 10% of the winnings, shown unrounded; both callers invoke it only above 100.0.
        val totalTax = pWinnings * 0.1
        view?.showPayOutTaxInfo(totalTax)
    }


    /**************************************************************************************
     *
     * Handle all displaying of error messages and send ticket inactive if there are errors
     *
     **************************************************************************************/
    private fun userErrorManager() {
        Timber.e("checking error messages")
        val calculationError = checkRulesError()
        val oddError = setOddChangeError()
        var errorMessage: String? = null


        // The balance check needs a known balance and a non-empty betslip. When it fires, only the
        // insufficient-balance message shows and the method returns, leaving the button state
        // unchanged.
        if (currentPayInAmount > userBalance && userBalance != -1.0 && !isBetslipEmpty) {
            val balanceError = view?.getInsufficientBalanceError()
            if (balanceError != null) view?.showTicketError(balanceError)
            return
        } else {
            // Messages are joined in a fixed order: odd change, server response, rule error, each
            // followed by a newline.
            if (oddError != null) {
                errorMessage = oddError + "\n"
            }

            if (ticketResponseError != null) {
                errorMessage = (errorMessage ?: "") + ticketResponseError + "\n"
            }

            if (calculationError != null) {
                errorMessage = (errorMessage ?: "") + calculationError + "\n"
                view?.setPayInButtonInactive()
            } else if (lockBetError) {
                view?.setPayInButtonInactive()
            } else {
                view?.setPayInButtonActive()
            }

            // An empty betslip overrides the active state set just above.
            if (isBetslipEmpty) {
                view?.setPayInButtonInactive()
            }

            if (errorMessage != null) {
                // Drops the final newline; a message of two characters or fewer is shown
                // unchanged.
                val builder = if (errorMessage!!.length > 2) {
                    errorMessage!!.dropLast(1)
                } else errorMessage!!
                view?.showTicketError(builder)
            } else {
                view?.hideTicketError()
            }
        }
    }


    /**************************************************************************************
     *
     * Return rule error depending on current ticket type
     *
     **************************************************************************************/
    private fun checkRulesError(): String? {
        // Each branch returns only the first failing rule, so at most one rule message reaches
        // userErrorManager.
        var errorMessage: String? = null

        when (currentTicketType) {
            TicketType.SINGLE -> {
                when {
                    // Single tickets check the per-bet stake, with ruleMinComboStake as the lower
                    // bound and ruleSingleBetMayPayInAmount as the upper. Example: 3.00 over 4
                    // bets is 0.75 per bet, which fails a minimum of 1.0.
                    singleBetStake < ruleMinComboStake -> errorMessage =
                        view?.getMinSingleStakePerBetError()
                    singleBetStake > ruleSingleBetMayPayInAmount -> {
                        errorMessage =
                            view?.getMaxSingleStakePerBetError()
                    }
                    possibleWinnings > ruleMaxWinAmount -> {
                        errorMessage = view?.getMaxWinningsError()
                    }
                }
            }
            TicketType.COMBO -> {
                when {
                    // Combo tickets check the total pay-in against both limits before the winnings
                    // cap.
                    currentPayInAmount < ruleMinPayInAmount -> errorMessage =
                        view?.getMinPayInAmountError(ruleMinPayInAmount.toString())
                    currentPayInAmount > ruleMaxPayInAmount -> {
                        errorMessage =
                            view?.getMaxPayInAmountError(ruleMaxPayInAmount.toString())
                    }
                    possibleWinnings > ruleMaxWinAmount -> {
                        errorMessage = view?.getMaxWinningsError()
                    }
                }
            }
            TicketType.SYSTEM -> {
                when {
                    // An empty selection is reported before any amount rule, so the 0.1
                    // stakePerBet fallback is never judged while nothing is selected.
                    currentTicketType == TicketType.SYSTEM && selectedSystem.isEmpty() -> {
                        errorMessage = view?.getSelectSystemError()
                    }
                    currentPayInAmount < ruleMinPayInAmount -> errorMessage =
                        view?.getMinPayInAmountError(ruleMinPayInAmount.toString())
                    // stakePerBet is per combination, so selecting more systems or adding bets
                    // lowers it. Example: a pay-in of 2.00 leaves a stake of 1.90, which over 3
                    // combinations is about 0.63, under a minimum of 1.0.
                    stakePerBet < ruleMinComboStake -> errorMessage =
                        view?.getSystemStakePerBetError(ruleMinComboStake.toString())
                    currentPayInAmount > ruleMaxPayInAmount -> {
                        errorMessage =
                            view?.getMaxPayInAmountError(ruleMaxPayInAmount.toString())
                    }

                    possibleWinnings > ruleMaxWinAmount -> {
                        errorMessage = view?.getMaxWinningsError()
                    }
                }
            }
        }
        return errorMessage
    }


    /**************************************************************************************
     *
     * Check if caller has set odd change error and if is, return odd change error message
     *
     **************************************************************************************/
    private fun setOddChangeError(): String? {
        var errorMessage: String? = null

        if (showOddChangeError) {
            errorMessage = view?.getOddChangeErrorMessage()
        }
        return errorMessage
    }


    /**************************************************************************************
     *
     * Get user status from local database to check if he is logged in
     *
     **************************************************************************************/
    override fun checkIfUserIsLoggedIn() {
        // The flag is read on the io thread; anything other than 1, null included, is handled as
        // logged out.
        disposableManager.add(Single.just("")
            .subscribeOn(Schedulers.io())
            .flatMap {
                return@flatMap Single.just(mainDataBase.tokensDao().isUserLoggedIn())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ userLogged ->
                if (userLogged == null || userLogged != 1) {
                    view?.setUserLoginOnPayInButton()
                } else {
                    // For a logged-in user the balance is fetched, the pay-in button restored and
                    // the refresh token rotated, each as an independent request.
                    getBalanceAmount()
                    view?.setPayInButton()
                    refreshToken()
                }
            }, { t ->
                Timber.e("Error on user login check")
                Timber.e(t)
            }))
    }


    /**************************************************************************************
     *
     * Get user balance from server.
     *
     **************************************************************************************/
    private fun getBalanceAmount() {
        disposableManager.add(mainDataBase.tokensDao().getToken()
            .flatMap { tData ->
                return@flatMap apiService.getBalance("Bearer ${tData.accessToken}")
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ res ->
                if (res.isSuccessful) {
                    res.body()?.let {
                        // The API value is divided by 100, so 2550 becomes 25.50.
                        userBalance = it.availableForBetting / 100.0
                        // Only a pay-in above the new balance triggers the error refresh; with
                        // enough balance the current message stays until the next userErrorManager
                        // call.
                        if (currentPayInAmount > userBalance) {
                            view?.setBalanceError()
                            userErrorManager()
                        }
                    }
                } else {
                    // A failed response makes the balance unknown again, which turns off the
                    // insufficient-balance check.
                    userBalance = -1.0
                }
            }, { t ->
                Timber.e("Error on getting balance")
                Timber.e(t)
                userBalance = -1.0
            })
        )
    }


    /**************************************************************************************
     *
     * Log user out and display messages depending on that state of application
     *
     **************************************************************************************/
    private fun logOutUser() {
        // Tokens are deleted on the io thread, and only after that does the view switch to the
        // logged-out state.
        disposableManager.add(Completable.fromAction {
            mainDataBase.tokensDao().deleteTokens()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                userBalance = -1.0

                view?.onUserLoggedOut()
                view?.hidePayInLoader()
                view?.setUserLoginOnPayInButton()

                userErrorManager()
            })
    }


    /**************************************************************************************
     *
     * Go over all items in betslip and remove the ones that are locked or inactive
     *
     **************************************************************************************/
    override fun clearAllLockedBets() {
        // Each locked or inactive bet starts its own removeBetByMatchId subscription; the rows are
        // removed through those calls, and the list emitted here is ignored.
        disposableManager.add(
            mainDataBase.liveBetslipDao().getAllLiveBetslipItemsSingle()
                .subscribeOn(Schedulers.io())
                .flatMap { bets ->
                    bets.forEach { item ->
                        if (!item.bettingStatus || !item.matchActive || !item.active ||
                            !item.mbActive || !item.mboActive
                        ) {
                            removeBetByMatchId(item.matchId)
                        }
                    }
                    return@flatMap Single.just(bets)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ _ -> }, { t ->
                    Timber.e("Error on getting live betslip data from DB")
                    Timber.e(t)
                }))
    }


    /**************************************************************************************
     *
     * Refresh access and refresh tokens and save them to local database.
     *
     **************************************************************************************/
    private fun refreshToken() {
        // There is no observeOn, so the database update in the callback runs on the io thread.
        disposableManager.add(mainDataBase.tokensDao().getToken()
            .subscribeOn(Schedulers.io())
            .flatMap {
                userApiService.refreshToken(it.refreshToken)
            }
            .subscribe({ res ->
                if (res.isSuccessful) {
                    res.body()?.let {
                        // The body is re-serialised to JSON so its data field can be read without
                        // a typed model; tokens are saved only when data is an object.
                        val token = JSONObject(gson.toJson(res.body()).toString())
                        when (token.get("data")) {
                            is JSONObject -> {
                                mainDataBase.tokensDao().updateAccessAndRefreshToken(
                                    token.getJSONObject("data").getString("accessToken"),
                                    token.getJSONObject("data").getString("refreshToken")
                                )
                            }
                        }
                    }
                } else {
                    Timber.e("Error on getting refresh token")
                }
            }, { t ->
                Timber.e("Error on getting refresh token from DB")
                Timber.e(t)
            }))
    }


    /**************************************************************************************
     *
     * Refresh user session token to get new one.
     *
     **************************************************************************************/
    private fun getNewSessionTokens() {
        // The player is subscribed to the worker by sevenId before the token request; both failure
        // paths log the user out and unsubscribe the player again.
        disposableManager.add(
            mainDataBase.tokensDao().getToken()
                .subscribeOn(Schedulers.io())
                .flatMap {
                    liveMainWorker.subscribePlayer(it.sevenId)
                    return@flatMap userApiService.getRestOfTokens("Bearer ${it.accessToken}")
                }
                .subscribe({ res ->
                    if (res.isSuccessful) {
                        val responseData = gson.fromJson(
                            JSONObject(gson.toJson(res.body()).toString()).getJSONObject("data")
                                .toString(),
                            TokenData::class.java
                        )
                        // betToken is set in memory before prepareTicketMetadata starts, so
                        // sendTicket does not depend on the database update below.
                        betToken = responseData.LT_BIH_BET
                        prepareTicketMetadata()
                        mainDataBase.tokensDao()
                            .updateToken(
                                responseData.LT_BIH,
                                responseData.LT_BIH_BET,
                                responseData.LT_BIH_PRT
                            )
                    } else {
                        Timber.e("Error on getting new session tokens")
                        logOutUser()
                        liveMainWorker.unSubscribePlayer()
                    }
                }, { t ->
                    Timber.e("Error on getting new tokens")
                    Timber.e(t)
                    logOutUser()
                    liveMainWorker.unSubscribePlayer()
                })
        )
    }


    /**************************************************************************************
     *
     * Refresh user session token to get new one.
     *
     **************************************************************************************/
    private fun updateSessionTokens() {
        // Runs after each ticket result. It stores new LT_BIH, LT_BIH_BET and LT_BIH_PRT values
        // and then rotates the refresh token; the in-memory betToken is left as it is, and the
        // next payTicket fetches it again. A non-success response logs the user out, while a
        // thrown error is only logged.
        disposableManager.add(
            mainDataBase.tokensDao().getToken()
                .subscribeOn(Schedulers.io())
                .flatMap {
                    return@flatMap userApiService.getRestOfTokens("Bearer ${it.accessToken}")
                }
                .subscribe({ res ->
                    if (res.isSuccessful) {
                        val responseData = gson.fromJson(
                            JSONObject(gson.toJson(res.body()).toString()).getJSONObject("data")
                                .toString(),
                            TokenData::class.java
                        )
                        mainDataBase.tokensDao()
                            .updateToken(
                                responseData.LT_BIH,
                                responseData.LT_BIH_BET,
                                responseData.LT_BIH_PRT
                            )

                        refreshToken()
                    } else {
                        Timber.e("Error on getting new session tokens")
                        Timber.e(res.message())
                        logOutUser()
                    }
                }, { t ->
                    Timber.e("Error on getting new tokens")
                    Timber.e(t)
                })
        )
    }


    /**************************************************************************************
     *
     * Handle received ticket update and show its result
     *
     **************************************************************************************/
    private fun setTicketInformation(ticketUpdate: LiveTicketUpdateData) {
        // Reached from the worker's ticketUpdate message and from a successful checkTicketState.
        // Each call reactivates the button, stops the ticket check and refreshes the session
        // tokens.
        Timber.i("Ticket data received")
        view?.setPayInButtonActive()
        view?.hidePayInLoader()
        view?.stopTicketCheck()
        updateSessionTokens()
        // A REJECTED status shows the server message and re-checks login, which also reloads the
        // balance; any other status is shown as a success with the ticket id.
        if (ticketUpdate.status.value == "REJECTED") {
            view?.setTicketUpdateErrorMessage(ticketUpdate.message)
            checkIfUserIsLoggedIn()
        } else {
            view?.setTicketUpdateSuccessMessage(ticketUpdate.id)
        }
    }


    /**************************************************************************************
     *
     * Connect to sockets
     *
     **************************************************************************************/
    override fun connectToSockets() {
        liveMainWorker.connectToSockets()
    }


    /**************************************************************************************
     *
     * Send ticket id to server to get ticket data and set ticket status
     *
     **************************************************************************************/
    override fun checkTicketState() {
        // The status URL is built from liveBaseUrl and requestUUID, so it refers to the last
        // attempt prepared by prepareTicketMetadata.
        disposableManager.add(mainDataBase.liveInfoDao().getLiveInfoSingle()
            .subscribeOn(Schedulers.io())
            .flatMap {
                val playerData = mainDataBase.tokensDao().getAllTockens()

                return@flatMap checkTicketApiService.ticketStatusCheck(
                    it.liveBaseUrl + "web/tickets/request/" + requestUUID + "/product/LiveBetting/check.json",
                    "Mobile",
                    "bs",
                    "00000000-0000-0000-0000-000000000000",
                    "Bearer ${playerData.sevenAccessToken}"
                )
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ res ->
                if (res.isSuccessful) {
                    res.body()?.let { data -> setTicketInformation(data) }
                } else {
                    // A non-success response goes to the view's shortTicketCheckout, while thrown
                    // errors are only logged.
                    view?.shortTicketCheckout()
                }
            }, { t ->
                Timber.e("Error on Ticket check request")
                Timber.e(t)
            }))
    }


    /**************************************************************************************
     *
     * Dispose all subscriptions.
     *
     **************************************************************************************/
    override fun disposeIt() {
        disposableManager.dispose()
    }


    /**************************************************************************************
     *
     * Handle system select by user.
     *
     **************************************************************************************/
    override fun newSystemSelected(n: Int, selected: Boolean) {
        // The set is rebuilt from a sorted list, and toMutableSet keeps that order, so sizes stay
        // ascending for calculateSystemWin and for the combination groups that are sent.
        if (selected) selectedSystem.add(n) else selectedSystem.remove(n)
        selectedSystem = selectedSystem.sorted().toMutableSet()
        // Only the system data is regenerated, which also reruns the system win calculation with
        // the new selection.
        generateSystemAdapterData(rawBetsData)
    }


    /**************************************************************************************
     *
     * Update current bet item when user sets one bet from betslip as a fix bet.
     *
     **************************************************************************************/
    override fun updateFixBetslipBets(matchId: Int, isSelected: Boolean) {
        // The fix flag is changed through the worker; no recalculation starts here.
        disposableManager.add(liveMainWorker.updateBetslipBetFix(matchId, isSelected)
            .subscribe({
                Timber.i("updateFixBetslipBets: FIX SET $isSelected")
            }, { t -> Timber.e("updateFixBetslipBets: ERROR - $t") })
        )
    }


    /**************************************************************************************
     *
     * Calculate system pay out tax on winnings greater than 100.
     *
     **************************************************************************************/
    private fun calculateSystemPayOutTax(win: Double): Double {
        // Strictly above 100.0: 150.00 gives 15.00, while 100.00 gives 0.0.
        return if (win > 100.0) {
            win * 0.1
        } else {
            0.0
        }
    }
}
