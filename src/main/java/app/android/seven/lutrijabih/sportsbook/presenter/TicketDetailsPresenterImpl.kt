/*
 * Runs a ticket detail screen. loadTicketData stores the ticket hash, starts listening for
 * cash-out calculations, and fetches the ticket over the API with a token read from the local
 * database; it then looks up a tournament prefix for each bet. Two PublishSubjects carry cash-out
 * traffic. Calculations that match the stored hash become Cashout values for the view, and status
 * events on the notifier subject drive loaders, errors and a refresh after success.
 * cashOutThisTicket posts a request on that same notifier, and every subscription is handed to the
 * shared DisposableManager.
 */
package app.android.seven.lutrijabih.sportsbook.presenter

import app.android.seven.lutrijabih.api.TicketHistoryApiService
import app.android.seven.lutrijabih.database.MainDataBase
import app.android.seven.lutrijabih.pmsm.response.CashOutCalculation
import app.android.seven.lutrijabih.pmsm.response.CashOutTicketNotifierData
import app.android.seven.lutrijabih.sportsbook.mapper.SMTicketData
import app.android.seven.lutrijabih.sportsbook.view.TicketDetailView
import app.android.seven.lutrijabih.utils.DisposableManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

class TicketDetailsPresenterImpl @Inject constructor(
    private val disposableManager: DisposableManager,
    private val apiService: TicketHistoryApiService,
    @Named("socket_cashout_transmitter")
    private val socketCashOutTransmitter: PublishSubject<CashOutCalculation>,
    @Named("cash_out_notifier")
    private val cashOutStatusTicketNotifier: PublishSubject<CashOutTicketNotifierData>,
    private val mainDb: MainDataBase): TicketDetailsPresenter {

    /**
     * Nullable, so callbacks that arrive with no attached view do nothing; attachView sets it and
     * no method in this class resets it to null.
     */
    private var view: TicketDetailView? = null

    /**
     * Set only by loadTicketData. Every listener compares incoming hashes against it and
     * cashOutThisTicket sends it, so those paths need loadTicketData to have run first, or reading
     * it throws.
     */
    private lateinit var ticketHash: String

    override fun attachView(view: TicketDetailView) {
        this.view = view
    }

    /**
     * Runs at construction, before any view or ticket is set, so status events reach the handler
     * from the moment the presenter exists.
     */
    init {
        setSocketStatusListener()
    }

    /**
     * Delegates to the shared manager that holds every subscription this class creates, including
     * the status listener started in init.
     */
    override fun clearDisposable() {
        disposableManager.dispose()
    }

    /**
     * Order matters: the hash must be stored before the listener and the request read it.
     */
    override fun loadTicketData(ticketId: String) {
        this.ticketHash = ticketId
        setCashOutListener()
        getTicketDetails()
    }

    private fun getTicketDetails() {
        // The token query and the API call run on the io scheduler and results come back on the
        // main thread; doAfterTerminate hides the loader after success or error alike.
        val sevenTokenSingle = mainDb.tokensDao().getSevenAccessTokenSingle()
        val getTicketDetailsSingle = sevenTokenSingle
            .flatMap { token ->
                val headers = HashMap<String, String>()
                headers["companyUuid"] = "YOUR_COMPANY_UUID"
                headers["language"] = "bs"
                apiService.getSMTicketDetails(
                    ticketHash,
                    headers,
                    "Bearer ".plus(token))

            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterTerminate { view?.hideLoader() }

        val disposable = getTicketDetailsSingle
            .subscribe(
                { response ->
                    if (response.isSuccessful) {
                        val t : SMTicketData? = response.body()

                        if (t != null) {
                            // Prefix lookups are asynchronous, so the view receives the data first
                            // and the prefixes are written into the same bet objects later on the
                            // main thread.
                            getTournamentsInfo(t)
                            view?.setTicketData(t)
                        }

                    } else {
                        Timber.e("ERROR")
                    }
                },
                {
                    Timber.e("loadTicketData: ERROR")
                    Timber.e(it)
                }
            )
        disposableManager.add(disposable)
    }

    private fun getTournamentsInfo(ticketData: SMTicketData) {
        // Each bet gets its own database query and subscription; with no bets, nothing is queried.
        for (item in ticketData.ticketBets) {
            val getCompetitionInfoSingle = mainDb
                .tournamentsDao()
                .getPrefixById(item.tournament.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

            val disposable = getCompetitionInfoSingle
                .subscribe(
                    {
                        item.tournament.prefix = it
                    },
                    {
                        Timber.e(it.message)
                    }
                )
            disposableManager.add(disposable)
        }
    }

    private fun setSocketStatusListener() {
        val socketSingle = cashOutStatusTicketNotifier
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        val disposable = socketSingle
            .subscribe(
                { data ->
                    when (data.type) {

                        "TICKET_CASH_OUT_NO_INTERNET" -> {
                            // Events for other tickets are ignored, and so are events with a null
                            // hash.
                            data.ticketHash?.let { hash ->
                                if (hash == ticketHash) {
                                    view?.hideCashOutLoader()
                                    view?.noInternet()
                                }
                            }
                        }

                        "TICKET_CASH_OUT_SUCCESS" -> {
                            data.ticketHash?.let { hash ->
                                if (hash == ticketHash) {
                                    // After a successful cash-out, the shown offer is replaced by
                                    // a disabled one with zero amounts, and the ticket is then
                                    // fetched again so the view shows its new state.
                                    val cashOutData = SMTicketData.Cashout(false, 0.0, null, 0.0, null, null)
                                    view?.updateCashOut(cashOutData)
                                    // The success message appears only when the event carries a
                                    // value.
                                    data.cashOutValue?.let { value ->
                                        view?.showCashOutSuccess(value)
                                    }
                                    getTicketDetails()
                                    view?.hideCashOutLoader()
                                }
                            }
                        }

                        "TICKET_CASH_OUT_ERROR" -> {
                            data.ticketHash?.let { hash ->
                                if (hash == ticketHash) {
                                    view?.hideCashOutLoader()
                                    // The loader is hidden even when the error carries no message.
                                    data.errorMessage?.let { msg ->
                                        view?.showCashOutErrorMessage(msg)
                                    }
                                }
                            }
                        }
                    }
                },
                {
                    Timber.e("setSocketStatusListener: ERROR")
                    Timber.e(it)
                }
            )
        disposableManager.add(disposable)
    }

    private fun setCashOutListener() {
        val socketConnectionSingle = socketCashOutTransmitter
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        val disposable = socketConnectionSingle
            .subscribe(
                {
                    // Calculations for many tickets share one subject; only the one matching the
                    // stored hash is used.
                    if (it.ticketHash == ticketHash) {
                        prepareCashOutAmount(it)
                    }
                },
                {
                    Timber.e("setCashOutListener: ERROR")
                    Timber.e(it)
                }
            )
        disposableManager.add(disposable)
    }

    private fun prepareCashOutAmount(cCalculation: CashOutCalculation) {
        val cashOutData = SMTicketData.Cashout(
            cCalculation.cashoutEnabled,
            cCalculation.cashoutAmountAfterTax,
            cCalculation.taxPayer,
            cCalculation.cashoutAmountBeforeTax,
            cCalculation.cashoutDisallowedCode,
            cCalculation.cashoutDisallowedDetails
        )

        view?.updateCashOut(cashOutData)

        // Update alert dialog

        var valueInDialog: Double  = if (cCalculation.taxPayer == "Player") {
            cCalculation.cashoutAmountAfterTax
        } else {
            cCalculation.cashoutAmountBeforeTax
        }

        if (!cCalculation.cashoutEnabled) {
            valueInDialog = 0.0
        }

        view?.updateCashOutDialogInfo(valueInDialog)
    }

    override fun cashOutThisTicket(currentCashOutValue : Double) {
        view?.showCashOutLoader()
        // This publishes on the same subject the status listener reads. That listener has no
        // branch for the request type, so it ignores the event; the loader stays up until a
        // success, error or no-internet event arrives.
        cashOutStatusTicketNotifier.onNext(
            CashOutTicketNotifierData(
                "TICKET_CASH_OUT_REQUEST",
                ticketHash,
                currentCashOutValue
            )
        )
    }
}
