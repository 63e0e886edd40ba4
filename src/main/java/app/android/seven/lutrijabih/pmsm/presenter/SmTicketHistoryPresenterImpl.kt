/*
 * Shows a user's last tickets and keeps a live list of tickets that can be cashed out.
 * getLatsXTickets loads the history and maps it for the view, then checkCashOutTickets loads the
 * cash-out list, keeps the enabled items in fullCashOutAdapterData and asks the socket to
 * subscribe for updates. Socket calculations on socketCashOutTransmitter change those items in
 * place. Status events on cashOutStatusTicketNotifier turn progress on or off, remove a ticket or
 * reload the data. Each cash-out list change goes to the view through setNewAdapterData, which
 * diffs it against a deep-copied snapshot, while a dialog watcher sends one ticket's live amount
 * to an open confirm dialog.
 */
package app.android.seven.lutrijabih.pmsm.presenter

import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.DiffUtil

import app.android.seven.lutrijabih.base.BasePresenterImpl
import app.android.seven.lutrijabih.database.MainDataBase
import app.android.seven.lutrijabih.pmsm.callback.CashOutHistoryDiffCallback
import app.android.seven.lutrijabih.pmsm.mapper.TicketHistoryItem
import app.android.seven.lutrijabih.pmsm.repository.SmRepository
import app.android.seven.lutrijabih.pmsm.response.CashOutCalculation
import app.android.seven.lutrijabih.pmsm.response.CashOutHistoryDataHolder
import app.android.seven.lutrijabih.pmsm.response.CashOutItem
import app.android.seven.lutrijabih.pmsm.response.CashOutTicketNotifierData
import app.android.seven.lutrijabih.pmsm.sockets.CashOutSocketView
import app.android.seven.lutrijabih.pmsm.view.SmHistoryView
import app.android.seven.lutrijabih.sportsbook.mapper.SMTicket
import app.android.seven.lutrijabih.utils.DisposableManager
import app.android.seven.lutrijabih.utils.lBiHNumberFormatter
import app.android.seven.lutrijabih.utils.NoNetworkException

import com.google.gson.Gson

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject
import javax.inject.Named

import timber.log.Timber

/**
 * The notifier subject is both read and written here, so events this class emits (request, no
 * internet) come back through setSocketStatusListener on the main thread.
 */
class SmTicketHistoryPresenterImpl @Inject constructor(
    disposableManager: DisposableManager,
    mainDb: MainDataBase,
    private val smRepository: SmRepository,
    private val cashOutSocket: CashOutSocketView,
    @Named("socket_cashout_transmitter") private val socketCashOutTransmitter: PublishSubject<CashOutCalculation>,
    @Named("cash_out_notifier") private val cashOutStatusTicketNotifier: PublishSubject<CashOutTicketNotifierData>
) : BasePresenterImpl<SmHistoryView>(disposableManager, mainDb),
    SmTicketHistoryPresenter {

    /**
     * Holds the items as they came from the server, later changed in place; items a socket message
     * disables stay here, so a later enabling message can show them again.
     */
    private var fullCashOutAdapterData = listOf<CashOutItem>()
    /**
     * Snapshot of the list last sent to the adapter, kept as a separate copy so in-place edits to
     * the live items still show up as changes in the next diff.
     */
    private var cashAdapterData: List<CashOutItem> = listOf()
    /**
     * A blank value means no dialog is watching; otherwise it is the hash of the ticket whose
     * confirm dialog is open.
     */
    private var dialogCashOutTicketHash = ""
    /**
     * Null until the first socket update for the watched ticket arrives; after that it holds the
     * raw amount the dialog shows.
     */
    private var dialogCashOutValue: Double? = null

    /**
     * Both subscriptions start at construction, so messages that arrive before a view is attached
     * are still applied to the data; view calls are null-guarded.
     */
    init {
        setCashOutListener()
        setSocketStatusListener()
    }

    /**
     * Clearing the value stops an amount from an earlier ticket being sent for this one.
     */
    override fun setDialogCashOutWatcher(ticketHash: String) {
        dialogCashOutTicketHash = ticketHash
        dialogCashOutValue = null
    }

    override fun removeDialogCashOutWatcher() {
        dialogCashOutTicketHash = ""
    }


    /**
     * checkCashOutTickets runs in each outcome, so the cash-out list loads even when the history
     * request fails.
     */
    override fun getLatsXTickets() {
        disposableManager.add(
            smRepository.getLastTickets()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isSuccessful) {
                        // A successful response with a null body leaves the history view
                        // untouched, but the cash-out check below still runs.
                        response.body()?.let { sm ->
                            Timber.i("ticket size is ${sm.tickets.size}")
                            prepareTicketData(sm.tickets)
                        }
                    } else {
                        Timber.e("Error on fetching last tickets")
                        prepareTicketData(listOf())
                    }
                    checkCashOutTickets()
                }, {
                    Timber.e("getLatsXTickets: Error")
                    prepareTicketData(listOf())
                    checkCashOutTickets()
                })
        )
    }

    /**
     * The view gets the removals because the empty list is diffed against the previous snapshot.
     */
    override fun resetCashOutData() {
        fullCashOutAdapterData = listOf()
        setNewAdapterData(fullCashOutAdapterData)
    }

    /**
     * A null token skips the connection without any error being logged.
     */
    override fun connectToCashOutSocket() {
        disposableManager.add(
            smRepository.getAccessToken().subscribe({
                it?.let {
                    cashOutSocket.connectToSocket(
                        it,
                        "https://sports-sm-cashout.example",
                        "/client/distribution/sio2"
                    )
                }
            }, {
                Timber.e("connectToCashOutSocket: ERROR")
                Timber.e(it)
            })
        )
    }

    /**
     * Same token flow as connectToCashOutSocket; skipping an existing connection is left to the
     * socket object.
     */
    override fun connectSocketIfNotConnected() {
        disposableManager.add(
            smRepository.getAccessToken().subscribe({
                it?.let {
                    cashOutSocket.connectSocketIfNotConnected(
                        it,
                        "https://sports-sm-cashout.example",
                        "/client/distribution/sio2"
                    )
                }
            }, {
                Timber.e("connectSocketIfNotConnected: ERROR")
                Timber.e(it)
            })
        )
    }

    override fun stopSocket() {
        cashOutSocket.killSocketConnection()
    }


    private fun setCashOutListener() {
        disposableManager.add(
            socketCashOutTransmitter.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Timber.i("setCashOutListener: NEW MESSAGE")
                    createNewAdapterData(it)
                    // The dialog is updated only while a watcher is set.
                    if (dialogCashOutTicketHash.isNotBlank()) {
                        notifyCashOutDialog(it)
                    }
                }, {
                    Timber.e("setCashOutListener: ERROR")
                    Timber.e(it)
                })
        )
    }

    /**
     * The message matches an item by ticketHash; an unknown hash changes nothing, but the filtered
     * list is still re-sent. For example, with A, B and C enabled, a message disabling B shows A
     * and C, and B stays in the full list.
     */
    private fun createNewAdapterData(cashOutCalculation: CashOutCalculation) {
        fullCashOutAdapterData.find { it.ticketHash == cashOutCalculation.ticketHash }?.let {
            it.cashoutEnabled = cashOutCalculation.cashoutEnabled
            it.cashoutAmountBeforeTax = cashOutCalculation.cashoutAmountBeforeTax
            it.cashoutAmountAfterTax = cashOutCalculation.cashoutAmountAfterTax
        }
        setNewAdapterData(fullCashOutAdapterData.filter { it.cashoutEnabled })
    }

    /**
     * A taxPayer of "Player" picks the after-tax amount, any other value the before-tax one. With
     * 10.0 before and 9.0 after tax for a player, the dialog shows 9.0 formatted and stores 9.0. A
     * disabled offer stores 0.0, so a confirm would then send 0.0.
     */
    private fun notifyCashOutDialog(cashOutCalculation: CashOutCalculation) {
        if (cashOutCalculation.ticketHash == dialogCashOutTicketHash) {
            if (cashOutCalculation.cashoutEnabled) {
                val newCashOutValue = if (cashOutCalculation.taxPayer == "Player") {
                    cashOutCalculation.cashoutAmountAfterTax
                } else {
                    cashOutCalculation.cashoutAmountBeforeTax
                }.also { dialogCashOutValue = it }.lBiHNumberFormatter()

                view?.updateCashOutDialogInfo(newCashOutValue)
            } else {
                dialogCashOutValue = 0.0
                view?.updateCashOutDialogInfo("0.00")
            }
        }
    }

    /**
     * Each failure path sends an empty list so the screen clears. A NoNetworkException also emits
     * a no-internet event, which clears the data again through the status listener.
     */
    private fun checkCashOutTickets() {
        disposableManager.add(
            smRepository.getSMCashOutTickets()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccessful) {
                        it.body()?.let { cList ->
                            prepareNewCashOutData(cList.data)
                        }
                    } else {
                        prepareNewCashOutData(listOf())
                    }
                }, {
                    Timber.e("checkCashOutTickets: Error")
                    Timber.e(it)
                    prepareNewCashOutData(listOf())
                    if (it is NoNetworkException) {
                        cashOutStatusTicketNotifier.onNext(CashOutTicketNotifierData("TICKET_CASH_OUT_NO_INTERNET"))
                    }
                })
        )
    }

    /**
     * This runs for an empty list as well, so the socket is asked to subscribe after every load
     * attempt.
     */
    private fun prepareNewCashOutData(cList: List<CashOutItem>) {
        fullCashOutAdapterData = cList.filter { it.cashoutEnabled }
        setNewAdapterData(fullCashOutAdapterData)
        subscribeCashOutTickets()
    }

    private fun subscribeCashOutTickets() {
        cashOutSocket.subscribeSMTickets()
    }

    /**
     * A cashouted value of true replaces the status with "CASHOUTED", and a null cashouted counts
     * as false; numeric fields stay null when the source is null.
     */
    private fun prepareTicketData(ticketList: List<SMTicket>) {

        val finalList = ArrayList<TicketHistoryItem>()

        for (ticket in ticketList) {
            finalList.add(
                TicketHistoryItem(
                    id = ticket.normalTicketHash.toString(),
                    ticketStatus = if (ticket.cashouted == true) {
                        "CASHOUTED"
                    } else {
                        ticket.status
                    },
                    ticketResolutionStatus = ticket.resolutionStatus,
                    date = ticket.getDate(),
                    payIn = ticket.payment?.toDouble(),
                    maxPossiblePayout = ticket.maxWinnings?.toDouble(),
                    payout = ticket.payout?.toDouble(),
                    bonus = ticket.maxBonus,
                    bonusPercentage = ticket.maxBonusPercentage,
                    cashouted = ticket.cashouted ?: false
                )
            )
        }

        view?.updateLastAdapterData(finalList)
        // handleTicketMessage is also called after each cash-out list update, so the view can
        // decide its message from both lists.
        view?.handleTicketMessage()
    }


    override fun getUserLiveObserver(): LiveData<Int> {
        return smRepository.addWatcherForUserLoggedInLiveData()
    }

    /**
     * The item is marked in progress at once, and the REQUEST event emitted here comes back
     * through setSocketStatusListener, which sets the same flag again.
     */
    override fun cashOutThisTicket(ticketHash: String, currentCashOutValue: Double) {
        updateProgressOnList(ticketHash, true)
        cashOutStatusTicketNotifier.onNext(
            CashOutTicketNotifierData(
                "TICKET_CASH_OUT_REQUEST",
                ticketHash,
                // The question's confirm sends the amount it shows last.
                if (ticketHash == dialogCashOutTicketHash) dialogCashOutValue ?: currentCashOutValue else currentCashOutValue
            )
        )

    }

    /**
     * The item is changed in place and the whole full list is re-sent. The diff still sees the
     * change because cashAdapterData is a separate copy.
     */
    private fun updateProgressOnList(ticketHash: String, status: Boolean) {
        val data = fullCashOutAdapterData

        val cItem = data.firstOrNull {
            it.ticketHash == ticketHash
        }

        cItem?.let {
            it.cashoutInProgress = status
        }

        setNewAdapterData(data)
    }


    /**
     * Without a subscribeOn, the diff and the copy run on the calling thread, and move detection
     * is off. The snapshot is replaced before the view receives the result, so the next call diffs
     * against this list.
     */
    private fun setNewAdapterData(newData: List<CashOutItem>) {
        disposableManager.add(
            Single.just(newData)
                .map { list ->
                    val difference =
                        DiffUtil.calculateDiff(CashOutHistoryDiffCallback(cashAdapterData, list), false)
                    // deep copy, so later in-place item changes are diffed against this snapshot
                    cashAdapterData =
                        Gson().fromJson(Gson().toJson(list), Array<CashOutItem>::class.java)
                            .toList()
                    // The holder carries the live list itself, not the copy, together with the
                    // diff.
                    return@map CashOutHistoryDataHolder(list, difference)
                }.observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view?.setCashOutAdapterData(it)
                    view?.handleTicketMessage()
                }, {
                    Timber.e("setNewAdapterData: ERROR")
                    Timber.e(it)
                })
        )
    }

    /**
     * ERROR clears progress and reloads the history, which also reloads the cash-out list. SUCCESS
     * clears progress and drops the ticket. REQUEST sets progress, and any other type is ignored.
     */
    private fun setSocketStatusListener() {
        disposableManager.add(
            cashOutStatusTicketNotifier.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val notifier = it.type
                    val ticketHash = it.ticketHash

                    when (notifier) {
                        "TICKET_CASH_OUT_ERROR" -> {
                            ticketHash?.let { hash ->
                                updateProgressOnList(hash, false)
                                getLatsXTickets()
                            }
                        }
                        "TICKET_CASH_OUT_SUCCESS" -> {
                            ticketHash?.let { hash ->
                                updateProgressOnList(hash, false)
                                removeCashOutedTicketFromList(hash)
                            }
                        }
                        "TICKET_CASH_OUT_REQUEST" -> {
                            ticketHash?.let { hash ->
                                updateProgressOnList(hash, true)
                            }
                        }
                        "TICKET_CASH_OUT_NO_INTERNET" -> {
                            ticketHash?.let { hash ->
                                updateProgressOnList(hash, false)
                            }
                            // Both lists are cleared; prepareNewCashOutData also asks the socket
                            // to subscribe again.
                            prepareTicketData(listOf())
                            prepareNewCashOutData(listOf())
                        }
                    }

                }, {
                    Timber.e("setSocketStatusListener: ERROR")
                    Timber.e(it)
                })
        )
    }

    /**
     * Replacing the full list means the next diff reports the ticket as removed.
     */
    private fun removeCashOutedTicketFromList(ticketHash: String) {
        fullCashOutAdapterData = fullCashOutAdapterData.filter {
            it.ticketHash != ticketHash
        }

        setNewAdapterData(fullCashOutAdapterData)
    }
}
