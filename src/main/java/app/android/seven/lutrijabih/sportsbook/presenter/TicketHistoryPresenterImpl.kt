/*
 * Loads a player's ticket history for the SPORT, LOTTO or LIVE game over a date range. It maps
 * each game's records into one TicketItemData list and shows that list on the view, filtered by
 * the selected status. Each load first reads a token or info row from the local database and
 * chains the network call on it with flatMap. The call runs on the io scheduler, delivers on the
 * main thread and switches the view's loader, and every subscription goes to disposableManager.
 * The last mapped list stays in rawTicketList, so a status filter can be applied again without a
 * request. Lotto lists also page: offsets pushed into a processor fetch the next page, and the
 * list is rebuilt from the loaded tickets plus that page.
 */
package app.android.seven.lutrijabih.sportsbook.presenter

import app.android.seven.lutrijabih.api.TicketHistoryApiService
import app.android.seven.lutrijabih.base.BasePresenterImpl
import app.android.seven.lutrijabih.database.MainDataBase
import app.android.seven.lutrijabih.sportsbook.mapper.SMTicket
import app.android.seven.lutrijabih.sportsbook.mapper.THTicket
import app.android.seven.lutrijabih.sportsbook.mapper.TicketHistory
import app.android.seven.lutrijabih.sportsbook.mapper.TicketItemData
import app.android.seven.lutrijabih.sportsbook.mapper.Token
import app.android.seven.lutrijabih.sportsbook.view.TicketHistoryView
import app.android.seven.lutrijabih.utils.DisposableManager
import app.android.seven.lutrijabih.utils.ParamConst

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import retrofit2.HttpException

import timber.log.Timber

/**
 * The constructor passes disposableManager and mainDataBase on to BasePresenterImpl and keeps
 * apiService here for every network call.
 */
class TicketHistoryPresenterImpl @Inject constructor(
        disposableManager: DisposableManager,
        mainDataBase: MainDataBase,
        private val apiService: TicketHistoryApiService
) : BasePresenterImpl<TicketHistoryView>(disposableManager, mainDataBase), TicketHistoryPresenter {

    /**
     * Set by handleTokenData from the LT_BIH_BET entry. getLottoTicketDetails reads it, so a
     * details request depends on a lotto list or details response having delivered tokens first.
     */
    private var ltBihBetToken: String? = null
    /**
     * Only getTicketsByGameType sets this. Pagination runs only while it equals "LOTTO", so a
     * lotto list loaded straight through getTicketListForGame does not page.
     */
    private var gameType: String? = null
    /**
     * The last range given to getTicketListForGame, reused when the game changes and for every
     * lotto page request.
     */
    private var startDate: String? = null
    private var endDate: String? = null
    /**
     * The total from a lotto response. It stays 0 until one arrives, so loadMoreTickets sends
     * nothing before that.
     */
    private var totalTickets: Int = 0
    /**
     * Carries offsets from loadMoreTickets. setupPagination subscribes once, and a
     * PublishProcessor drops anything emitted before that.
     */
    private var paginator: PublishProcessor<Int> = PublishProcessor.create()
    /**
     * True while a page request is in flight; offsets that arrive meanwhile are filtered out, not
     * queued.
     */
    private var loadingNewPage = false
    /**
     * The unfiltered list from the latest load of any game. Status filters read it, and pagination
     * takes its lotto tickets to append a page.
     */
    private var rawTicketList: List<TicketItemData> = mutableListOf()

    /**
     * The dates are stored before dispatch so a later game switch can reuse them; an unknown
     * gameName stores them but loads nothing.
     */
    override fun getTicketListForGame(gameName: String, dateFrom: String, dateTo: String) {
        startDate = dateFrom
        endDate = dateTo

        when (gameName) {
            "SPORT" -> getPmSmTickets(dateFrom, dateTo)
            "LOTTO" -> getLottoTickets(dateFrom, dateTo)
            "LIVE" -> getLiveTickets(dateFrom, dateTo)
        }
    }

    private fun getLottoTickets(dateFrom: String, dateTo: String) {
        val getLottoCall = lottoHistory(dateFrom, dateTo)
        // doOnSuccess sits before observeOn, so the token handling and its database update run on
        // the io thread, not the main thread.
        getLottoCall.doOnSuccess { response ->
            response.body()?.data?.data?.playerSourceData?.tokens?.let { if (it.isNotEmpty()) handleTokenData(it) }
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    view?.showLoading(true)
                }.doOnError {
                    view?.showLoading(false)
                }
                .subscribe({ response ->
                    if (response.isSuccessful) {
                        response.body()?.data?.let {
                            // Updated only when the text parses as an Int, e.g. "120" gives 120;
                            // an unparsable value keeps the previous total.
                            it.data.totalTickets.toIntOrNull()?.let { total -> totalTickets = total }
                            handleLottoTickets(it.data.tickets)
                        }
                    } else {
                        // On an HTTP failure status the loader is hidden and the shown list and
                        // total stay as they were.
                        view?.showLoading(false)
                    }
                }, {
                    // doOnError above already hides the loader; here the failure is only logged.
                    Timber.e("getTickets: ERROR")
                    it.printStackTrace()
                })
                .apply {
                    // Registered so the subscription can be disposed together with the presenter's
                    // others.
                    disposableManager.add(this)
                }
    }

    /**
     * The lotto history request, [page] adding its offset and limit. The stored token is read
     * first, and the request is chained on it. Without a stored token, no request is made.
     */
    private fun lottoHistory(dateFrom: String, dateTo: String, vararg page: Pair<String, Any>) =
        mainDataBase.tokensDao().getToken().flatMap { token ->
            apiService.getLottoHistoryList("https://betting.example/api/",
                    hashMapOf("AuthTpToken" to token.LT_BIH_BET,
                    "dateFrom" to dateFrom, "dateTo" to dateTo, "game" to "LOTTO", "iframe" to true, *page))
        }

    /**
     * The token's sevenId goes into the request. All tickets come in one request with page[limit]
     * -1 and offset 0, filtered to ACCEPTED status; the pagination filter never lets this game
     * page.
     */
    private fun getPmSmTickets(dateFrom: String, dateTo: String) {
        mainDataBase.tokensDao().getToken().flatMap { token ->
            val smTicketsData = apiService.getSMTicketHistoryList(
                    "https://history.example",
                    token.sevenId,
                    hashMapOf(
                            "companyUuid" to "YOUR_COMPANY_UUID",
                            "page[limit]" to "-1",
                            "page[offset]" to "0",
                            "filter[startDate]" to dateFrom,
                            "filter[endDate]" to dateTo,
                            "filter[status]" to "ACCEPTED"),
                    "YOUR_COMPANY_UUID")
            return@flatMap smTicketsData
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    view?.showLoading(true)
                }
                .doOnError {
                    view?.showLoading(false)
                }
                .subscribe({ response ->
                    if (response.isSuccessful) {
                        // Only the tickets array is used; a successful response without it changes
                        // nothing on screen.
                        response.body()?.tickets?.let { handlePmSmTicketListData(it) }
                    } else {
                        view?.showLoading(false)
                    }
                }, {
                    Timber.e("getPmSmTickets: ERROR")
                    it.printStackTrace()
                })
                .apply {
                    disposableManager.add(this)
                }
    }

    /**
     * Starts from the stored live info row for its cpvUuid. The tokens are read inside flatMap, so
     * that read also runs on the io scheduler. The query asks for up to 1000 tickets in four
     * statuses.
     */
    private fun getLiveTickets(dateFrom: String, dateTo: String) {
        mainDataBase.liveInfoDao().getLiveInfoSingle().flatMap { pData ->
            val token = mainDataBase.tokensDao().getAllTockens()
            val queryMap = hashMapOf<String, String>()
            queryMap["count"] = "1000"
            queryMap["cpvUuid"] = pData.cpvUuid
            queryMap["id_language"] = "bs"
            queryMap["timeFrom"] = dateFrom
            queryMap["timeTo"] = dateTo
            queryMap["status"] = "OPEN,LOST,WON,PAYEDOUT"
            // sevenAccessToken goes in as a Bearer value, and cpvUuid is sent both as an argument
            // and in the query map.
            return@flatMap apiService.getSportHistoryList("Mobile", "YOUR_COMPANY_UUID",
                    "Bearer ${token.sevenAccessToken}",
                    "bs",
                    pData.cpvUuid,
                    queryMap)
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    view?.showLoading(true)
                }
                .doOnError {
                    view?.showLoading(false)
                }
                .doAfterTerminate {
                    view?.showLoading(false)
                }
                .subscribe({ response ->
                    if (response.isSuccessful) {
                        response.body()?.data?.let { handleLiveTickets(it) }
                    }
                }, {
                    Timber.e("getLiveTickets: ERROR")
                    Timber.e(it)
                })
                .apply {
                    disposableManager.add(this)
                }
    }

    /**
     * Reloads the chosen game with the stored range. Before any getTicketListForGame call both
     * dates are null, so only gameType is stored.
     */
    override fun getTicketsByGameType(gameType: String) {
        this.gameType = gameType
        startDate?.let { sDate ->
            endDate?.let { eDate ->
                getTicketListForGame(gameType, sDate, eDate)
            }
        }
    }

    /**
     * Filters the cached list only; no request is made.
     */
    override fun getTicketsByStatus(ticketStatus: String) {
        filterTicketList(rawTicketList, ticketStatus)
    }

    /**
     * With totalTickets 120, offset 100 is sent and offset 120 is ignored.
     */
    override fun loadMoreTickets(offset: Int) {
        if (offset < totalTickets) {
            paginator.onNext(offset)
        }
    }

    override fun getLottoTicketDetails(ticketHash: String) {
        // ltBihBetToken is the token kept from the last token data handled.
        val params = hashMapOf<String, Any>("AuthTpToken" to ltBihBetToken!!,
                "ticket_game_type" to "LOTTO", "ticket_hash" to ticketHash, "iframe" to true)
        disposableManager.add(getTicketDetailsData(params))
    }

    /**
     * As with the lotto list, tokens in the response refresh the stored ones before delivery. The
     * details loader is switched separately from the list loader.
     */
    private fun getTicketDetailsData(params: HashMap<String, Any>): Disposable = apiService.getTicketDetails("https://betting.example/api/", params)
            .doOnSuccess { response ->
                response.body()?.data?.params?.playerSourceData?.tokens?.let {
                    handleTokenData(it)
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                view?.showTicketDetailsLoader(true)
            }
            .doAfterTerminate {
                view?.showTicketDetailsLoader(false)
            }
            .subscribe({ response ->
                if (response.isSuccessful) {
                    response.body()?.data?.params?.ticket?.let { ticketDetailsData ->
                        // System tickets: fixed bets are marked with "*", the others get a letter
                        // counted from the first non-fixed bet
                        if (ticketDetailsData.ticketType == "2") {
                            val chars = 'A'..'Z'
                            // Letters come from the bet's index minus the first non-fixed index,
                            // so fixed bets after it still use up a letter. Flags [1,0,1,0,0] give
                            // "*", "A", "*", "C", "D".
                            var firstIndex = -1
                            ticketDetailsData.ticketBets?.forEachIndexed { index, ticketBet ->
                                if (ticketBet.ticketBetFixed == "1")
                                    ticketBet.ticket_bet_fix_sign = "*"
                                else {
                                    if (firstIndex < 0) firstIndex = index
                                    val charIndex = index - firstIndex
                                    ticketBet.ticket_bet_fix_sign = chars.elementAt(charIndex).toString()
                                }
                            }
                        }
                        view?.showTicketDetails(ticketDetailsData)
                    }
                } else {
                    // The response is wrapped in HttpException so the log carries its status; the
                    // view gets no details.
                    Timber.e(HttpException(response), "getTicketDetailsData: ERROR")
                }
            }, {
                Timber.e("getTicketDetailsData: ERROR")
                it.printStackTrace()
            })

    /**
     * associate keeps the last entry for a repeated key. LT_BIH_BET is kept in memory, and the
     * three tokens are written to the stored token row.
     */
    private fun handleTokenData(tokens: List<Token>) {
        tokens.associate {
            it.key to it.tokenData
        }.run {
            ltBihBetToken = this["LT_BIH_BET"]
            mainDataBase.tokensDao().updateToken(this["LT_BIH"]!!,
                    this["LT_BIH_BET"]!!,
                    this["LT_BIH_PRT"]!!)
        }
    }

    /**
     * ticketStatus passes through unchanged, while PAYEDOUT, PAIDOUT and WON also get resolution
     * "WON", so a "WON" filter matches paid-out tickets. There is no bonus, and cashouted is
     * always false.
     */
    private fun handleLottoTickets(tickets: List<THTicket>) {
        view?.showLoading(false)
        val ticketsItemDataList = mutableListOf<TicketItemData>()
        for (ticket: THTicket in tickets) {
            val ticketId: String = ticket.ticketHash.toString()
            val ticketStatus: String = ticket.ticketStatus
            val ticketResolutionStatus = when (ticket.ticketStatus) {
                "PAYEDOUT", "PAIDOUT", "WON" -> "WON"
                else -> ""
            }
            val ticketDateTimeUTC = ticket.getDate()
            // Missing amounts stay null rather than becoming zero.
            val ticketAmount = ticket.ticketTotalAmount?.toDouble()
            val ticketWinAmount = ticket.ticketPayedoutAmount?.toDouble()
            val ticketMaxPayout = ticket.ticketMaxPayoutAmount?.toDouble()

            ticketsItemDataList.add(
                    TicketItemData(id = ticketId,
                            ticketStatus = ticketStatus,
                            ticketResolutionStatus = ticketResolutionStatus,
                            date = ticketDateTimeUTC,
                            payIn = ticketAmount,
                            maxPossiblePayout = ticketMaxPayout,
                            payout = ticketWinAmount,
                            bonus = null,
                            bonusPercentage = null,
                            cashouted = false,
                            ticket = ticket))
        }
        rawTicketList = ticketsItemDataList
        // The list is shown only through the view's current filter; a null filter leaves the shown
        // list unchanged.
        view?.getSelectedFilter()?.let { filterTicketList(ticketsItemDataList, it) }
        // Pagination is set up on the first lotto list only; later lists see the existing
        // subscriber and skip this.
        if (!paginator.hasSubscribers()) setupPagination()
    }

    /**
     * Each offset from loadMoreTickets loads the next page of lotto tickets (the list sent in
     * pages, with its total) and adds it to the loaded list. Offsets sent while a page loads or
     * while another game is shown are dropped.
     */
    private fun setupPagination() {
        // A failed page is logged and turned into an empty completion by onErrorComplete, so one
        // error does not end the paginator subscription and later offsets still load.
        paginator.onBackpressureDrop()
                .filter { !loadingNewPage && gameType == "LOTTO" }
                .concatMapMaybe { offset ->
                    lottoHistory(startDate!!, endDate!!, ParamConst.PARAM_TH_OFFSET to offset,
                            ParamConst.PARAM_TH_LIMIT to ParamConst.PARAM_LIMIT_VALUE)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe {
                                // Set on subscribe, so the filter above rejects offsets until this
                                // page ends.
                                loadingNewPage = true
                                view?.showLoadingNewItems(true)
                            }
                            .doAfterTerminate {
                                // Cleared after any outcome, success or error, so the next offset
                                // can pass again.
                                loadingNewPage = false
                                view?.showLoadingNewItems(false)
                            }
                            .doOnError { Timber.e(it) }
                            .toMaybe()
                            .onErrorComplete()
                }
                .subscribe({ response ->
                    response.body()?.data?.data?.tickets?.let { page ->
                        handleLottoTickets(rawTicketList.mapNotNull { it.ticket as? THTicket } + page)
                    }
                }, {
                    // Page request errors are completed above, so this only logs failures
                    // elsewhere in the chain, and the pagination subscription ends.
                    Timber.e("loadMoreTickets: ERROR")
                    Timber.e(it)
                })
                .apply {
                    disposableManager.add(this)
                }
    }

    /**
     * CASHOUTED becomes "WON" in both status and resolution, and the cashouted flag keeps the
     * difference. Other statuses pass through with their own resolutionStatus.
     */
    private fun handlePmSmTicketListData(tickets: List<SMTicket>) {
        view?.showLoading(false)
        val ticketsItemDataList = mutableListOf<TicketItemData>()
        for (ticket: SMTicket in tickets) {
            val ticketId: String = ticket.normalTicketHash.toString()
            val ticketStatus = if (ticket.status == "CASHOUTED") "WON" else ticket.status
            val ticketResolutionStatus = if (ticket.status == "CASHOUTED") "WON" else ticket.resolutionStatus
            val ticketDateTimeUTC = ticket.getDate()
            val ticketAmount = ticket.payment?.toDouble()
            val ticketWinAmount = ticket.payout?.toDouble()
            val ticketMaxPayout = ticket.maxWinnings?.toDouble()
            val maxBonus = ticket.maxBonus
            val maxBonusPercentage = ticket.maxBonusPercentage
            // A null cashouted value counts as not cashed out.
            val cashOuted = ticket.cashouted ?: false

            ticketsItemDataList.add(
                    TicketItemData(id = ticketId,
                            ticketStatus = ticketStatus,
                            ticketResolutionStatus = ticketResolutionStatus,
                            date = ticketDateTimeUTC,
                            payIn = ticketAmount,
                            maxPossiblePayout = ticketMaxPayout,
                            payout = ticketWinAmount,
                            bonus = maxBonus,
                            bonusPercentage = maxBonusPercentage,
                            cashouted = cashOuted,
                            ticket = ticket))

        }
        rawTicketList = ticketsItemDataList
        view?.getSelectedFilter()?.let { filterTicketList(ticketsItemDataList, it) }
    }

    private fun handleLiveTickets(lTickets: List<TicketHistory>) {
        view?.showLoading(false)
        val ticketsItemDataList = mutableListOf<TicketItemData>()
        for (ticket: TicketHistory in lTickets) {
            val ticketId: String = ticket.id.toString()
            // toString on a null status gives the text "null", which matches no filter except
            // "ALL".
            val ticketStatus: String = ticket.status?.value.toString()
            // Besides the lotto set, HALFWON and PAID_OUT also resolve to "WON".
            val ticketResolutionStatus = when (ticket.status?.value.toString()) {
                "PAYEDOUT", "PAIDOUT", "WON", "HALFWON", "PAID_OUT" -> "WON"
                else -> ""
            }
            val ticketDateTimeUTC = ticket.ticketDateTimeUTC
            val ticketAmount = ticket.payin
            val ticketWinAmount = ticket.payout
            val maxOut = ticket.maxPossiblePayout
            // The bonus amount is turned into a string for TicketItemData, while the percentage
            // passes as is.
            val bonusMaxAmount = ticket.ticketBonus?.amount?.toString()
            val bonusMaxPercentage = ticket.ticketBonus?.percentage

            ticketsItemDataList.add(
                    TicketItemData(id = ticketId,
                            ticketStatus = ticketStatus,
                            ticketResolutionStatus = ticketResolutionStatus,
                            date = ticketDateTimeUTC,
                            payIn = ticketAmount,
                            maxPossiblePayout = maxOut,
                            payout = ticketWinAmount,
                            bonus = bonusMaxAmount,
                            bonusPercentage = bonusMaxPercentage,
                            cashouted = false,
                            ticket = ticket)
            )
        }
        rawTicketList = ticketsItemDataList
        view?.getSelectedFilter()?.let { filterTicketList(ticketsItemDataList, it) }
    }

    /**
     * "ALL" keeps every ticket. Any other tag matches either status field, so "WON" keeps a lotto
     * ticket whose status is PAYEDOUT through its resolution.
     */
    private fun filterTicketList(ticketList: List<TicketItemData>, filterTag: String) {
        Single.just(ticketList)
                .map { list ->
                    if (filterTag != "ALL")
                        return@map list.filter { it.ticketStatus == filterTag || it.ticketResolutionStatus == filterTag }
                    return@map list
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view?.updateList(it)
                    // An empty result, after loading or after filtering, shows the empty-list
                    // message.
                    view?.setEmptyListMsgVisibility(it.isEmpty())
                }, {
                    Timber.e("filterTicketList: ERROR")
                    Timber.e(it)
                })
                .apply {
                    disposableManager.add(this)
                }
    }
}
