/*
 * Drives a sports-offer screen. It loads sport tabs and date filters, fetches events for a sport
 * (or for bonus market groups) and builds `offer` as a flat list of tournament headers, each
 * followed by its events. It then filters that list by date, tournament and search text into
 * `filteredOffer` and hands it to the view. Picking an outcome writes a bet through the repository
 * and database, and combining rules decide which earlier bets from the same event are removed.
 * Three PublishSubject buses keep selections, odds and active flags in step after
 * `subscribeToUpdates`, until `clearEventBusDisposable` releases them.
 */
package app.android.seven.lutrijabih.pmsm.presenter

import app.android.seven.lutrijabih.base.BasePresenterImpl
import app.android.seven.lutrijabih.database.MainDataBase
import app.android.seven.lutrijabih.pmsm.entity.BetslipBets
import app.android.seven.lutrijabih.pmsm.entity.MarketGroups
import app.android.seven.lutrijabih.pmsm.entity.Sports
import app.android.seven.lutrijabih.pmsm.mapper.BetMessage
import app.android.seven.lutrijabih.pmsm.mapper.CombiningMarketsData
import app.android.seven.lutrijabih.pmsm.mapper.SMHeader
import app.android.seven.lutrijabih.pmsm.mapper.SmDateTimeFilters
import app.android.seven.lutrijabih.pmsm.mapper.SmEventParcelableData
import app.android.seven.lutrijabih.pmsm.mapper.SmTournamentFilters
import app.android.seven.lutrijabih.pmsm.repository.SmRepository
import app.android.seven.lutrijabih.pmsm.response.AddEventData
import app.android.seven.lutrijabih.pmsm.response.EventItem
import app.android.seven.lutrijabih.pmsm.utils.Helper
import app.android.seven.lutrijabih.pmsm.utils.checkDateIsInRange
import app.android.seven.lutrijabih.pmsm.view.SmOfferView
import app.android.seven.lutrijabih.utils.DisposableManager
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

class SmOfferPresenterImpl @Inject constructor(
    private val repo: SmRepository,
    @Named("pm_filter_msgs") private val rxBusFilterResult: PublishSubject<Any>,
    @Named("socket_status_msgs") private val rxSocketBus: PublishSubject<String>,
    @Named("pm_events_receiver") private val pmsmDistributionMessage: PublishSubject<AddEventData>,
    mainDataBase: MainDataBase,
    disposableManager: DisposableManager
) : BasePresenterImpl<SmOfferView>(disposableManager, mainDataBase), SmOfferPresenter {

    /**
     * Full, unfiltered offer for the current tab. For a sport it holds `SMHeader` and `EventItem`
     * objects, each header directly before its tournament's events. For the bonus tab it holds
     * events only. Both filter functions rely on this header-then-events order.
     */
    private val offer: MutableList<Any> = ArrayList()
    /**
     * The list last given to the view after filtering. `addToBetslip` reports positions as indexes
     * into this list, so the view's list and this one must keep the same order.
     */
    private val filteredOffer: MutableList<Any> = ArrayList()

    /**
     * Filled only when `getSportsMeta` succeeds. `updateOfferList` reads it, so events processed
     * before that point would throw UninitializedPropertyAccessException.
     */
    private lateinit var sportIconCodes: Map<Int, String?>
    /**
     * Null until the time filters arrive. Filtering requires exactly one selected entry, because
     * `first { it.isSelected }` throws when none is selected.
     */
    private var dtFilters: List<SmDateTimeFilters>? = null
    /**
     * Null before any tab is opened and reset to an empty list on every tab change.
     * `setTournamentFilters` rebuilds it from the event list while keeping earlier selections by
     * tournament id.
     */
    private var tourFilters: List<SmTournamentFilters>? = null

    /**
     * Held apart from `longLifeSubscriberDisposable` so the betslip bus subscription can be
     * disposed on its own in `clearEventBusDisposable`.
     */
    private var rxBusDisposable: Disposable? = null

    /**
     * Read from the database on the first `addToBetslip` call and reused after that. It is never
     * reloaded while the presenter lives.
     */
    private var combinationMarkets: CombiningMarketsData? = null
    /**
     * Holds subscriptions that must survive tab changes, which dispose `disposableManager`.
     * `clear()` keeps the composite usable for later subscriptions.
     */
    private val longLifeSubscriberDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * Indexes into this list match the labels from `getBonusDialogItems`, so
     * `getBonusEvents(index)` can map a dialog choice back to its group.
     */
    private val bonusMarketGroups = mutableListOf<MarketGroups>()

    init {
        // The date filters start loading at construction. `openPeriodsFilter` requests them again
        // only while `dtFilters` is still null.
        loadTimeFilters()
    }

    override fun setFilters() {
        // Unlike `loadTimeFilters`, `firstOrNull` leaves an empty filter list without a selection
        // instead of sending it to the error handler.
        disposableManager.add(
            getTimeFiltersRequest()
                .subscribe({
                    this.dtFilters = it
                    it.firstOrNull()?.isSelected = true
                }, { it.printStackTrace() })
        )

        // dobavljanje grupa sportova za display
        disposableManager.add(
            repo.getSportsMeta()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list ->
                    sportIconCodes = list.associate { it.id to it.iconCode }

                    // The bonus tab gets id -1, which `getCurrentSportEvents` checks for. Sports
                    // with a null position sort last. `sortedBy` is stable, so sports with equal
                    // positions keep their list order.
                    list.toMutableList().apply {
                        // add bonus oklade
                        add(0, Sports(-1, "Bonus Oklade", "Bonus Oklade", "bonus", 0, -1))
                    }.sortedBy { it.position ?: Int.MAX_VALUE } // empty values are last
                        .let {
                            view?.setTabFilters(it)
                        }

                }, { it?.printStackTrace() })
        )
    }

    override fun openPeriodsFilter() {
        // Reuses the cached filters when present. Otherwise it fetches them, stores them and opens
        // the dialog with the fresh list.
        dtFilters?.let { dtFilters ->
            view?.openPeriodsDialog(dtFilters)
        } ?: run {
            disposableManager.add(
                getTimeFiltersRequest()
                    .subscribe({
                        this.dtFilters = it
                        view?.openPeriodsDialog(it)
                    }, { it.printStackTrace() })
            )
        }
    }

    override fun openTournamentFilters() {
        // After any tab change this holds at least an empty list, so the dialog opens. The error
        // is logged only before the first tab.
        tourFilters?.let {
            view?.openTournamentsDialog(it)
        } ?: run {
            Timber.e("Problems with tournament filter!")
        }
    }

    override fun getCurrentSportEvents(sportId: Int) {
        // Clearing tournament selections here keeps one sport's choices from narrowing the next
        // sport's events.
        tourFilters = emptyList()
        // Requests registered for the previous tab are disposed before this tab's requests are
        // added.
        disposableManager.dispose()

        view?.hideFilterButtons()

        // ako je tab bonus oklade
        if (sportId == -1) {
            disposableManager.add(
                mainDataBase.marketGroupsDao().getSpecialMarketGroups()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ marketGroups ->
                        if (marketGroups.isNotEmpty()) {
                            // Replaces the groups in place so dialog indexes line up with the
                            // newest groups. The first group, index 0, is then loaded by default.
                            bonusMarketGroups.clear()
                            bonusMarketGroups.addAll(marketGroups)
                            view?.showBonusFilterButton()

                            getBonusEvents(0)
                        } else {
                            // With no bonus groups, the loaders are stopped and an empty list is
                            // shown, because `getBonusEvents` never runs to do it.
                            view?.run {
                                showLoader(false)
                                showRefreshLoader(false)
                                showTournamentsFilter(false)
                                setupList(emptyList())
                            }
                        }
                    }, {
                        Timber.e("Error getting special market groups: $it")
                    })
            )
        } else {
            disposableManager.add(
                repo.getEvents(sportId)
                    .doOnSuccess { events ->
                        if (events.isSuccessful) {
                            Timber.i("On Events data success")
                            updateOfferList(events.body()?.data?.events)
                        }
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { view?.showRefreshLoader(true) }
                    .doOnError { view?.setupList(emptyList()) }
                    .doAfterTerminate { view?.showRefreshLoader(false) }
                    .subscribe({ events ->
                        if (events.isSuccessful) {
                            view?.showPeriodFilter(true)

                            // Check if tournament filter is selected as well
                            if (tourFilters?.any { it.isSelected } == true) {
                                view?.showTournamentsFilter(true)

                                applyTournamentOrSearchFilters(null)
                            } else {
                                dtFilters?.let { dateTimeFilter ->
                                    if (dateTimeFilter.first { it.isSelected }.dateTo != null) {
                                        applyDayFilters()
                                        return@subscribe
                                    }
                                }

                                // For an unbounded period the whole offer is shown, and tournament
                                // filters are built from every event.
                                view?.setupList(offer)

                                events.body()?.data?.events?.let { eventsList ->
                                    setTournamentFilters(eventsList)
                                }
                            }
                        } else {
                            view?.setupList(emptyList())
                        }
                    }, { throwable ->
                        Timber.e("getCurrentSportEvents: ERROR")
                        Timber.e(throwable)
                    })
            )
        }
    }

    /**
     * Uses `shortName` unless it is null or blank. For example, "HT" gives "HT", while " " gives
     * `name`. The trailing `?: it.name` only satisfies nullability.
     */
    override fun getBonusDialogItems() = bonusMarketGroups.map {
        if (it.shortName.isNullOrBlank()) it.name else it.shortName ?: it.name
    }

    override fun getBonusEvents(index: Int) {
        // `index` must be valid for `bonusMarketGroups`; otherwise it throws
        // IndexOutOfBoundsException on the caller's thread.
        val marketGroup = bonusMarketGroups[index]

        view?.run {
            showRefreshLoader(true)
            setBonusFilterTitle(getBonusDialogItems()[index])
        }

        disposableManager.add(
            mainDataBase.marketsDao().getMarketContainingMarketGroupId(marketGroup.id)
                .flatMap { market ->
                    repo.getSpecialEvents(marketGroup.sportId, marketGroup.id, market.id ?: 0)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate { view?.showRefreshLoader(false) }
                .subscribe({ events ->
                    if (events.isSuccessful) {
                        events.body()?.let {
                            // Bonus offers hold events with no headers. Both lists get the same
                            // events, so search or tournament filtering later works on this flat
                            // list.
                            offer.apply {
                                clear()
                                addAll(it.data.events)
                            }

                            filteredOffer.clear()
                            filteredOffer.addAll(it.data.events)

                            view?.run {
                                showLoader(false)
                                showRefreshLoader(false)
                                setupList(offer)
                            }
                        }
                    } else {
                        view?.setupList(emptyList())
                    }
                }, {
                    Timber.e("Error getting bonus events: $it")
                })
        )
    }

    override fun reloadOffer(searchText: String?) {
        disposableManager.add(
            repo.getAllBetslipBetsSingle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ allBetslipBets ->
                    val selectedEventMarketIds = allBetslipBets.map { it.eventMarketId }
                    val selectedMarketIds = allBetslipBets.map { it.eventId }

                    for (item in filteredOffer) {
                        if (item is EventItem) {
                            // For an event that still has a betslip bet, only its first market is
                            // reset, and only when none of its bets is on that market. Events with
                            // no bet at all have every outcome cleared. first() throws for an
                            // event with a bet but without markets.
                            if (selectedMarketIds.contains(item.id)) {
                                val firstMarketId = item.markets.first().id
                                if (!selectedEventMarketIds.contains(firstMarketId)) {
                                    for (outcome in item.markets.first().outcomes)
                                        outcome.isSelected = false
                                }
                            } else {
                                item.markets.forEach { market -> market.outcomes.forEach { it.isSelected = false } }
                            }
                        }
                    }

                    // With search text, `filteredOffer` is rebuilt from `offer` using every active
                    // filter. Without it, the list with the reset selections is shown as it is.
                    searchText?.let {
                        applyTournamentOrSearchFilters(it)
                    } ?: view?.setupList(filteredOffer)
                }, {
                    Timber.e("Error reloading offer - $it")
                })
        )
    }

    /**
     * Runs the date filter off the main thread and keeps only events. It then rebuilds the
     * tournament filters on the main thread from the events that passed, and reapplies tournament
     * filtering with no search text.
     */
    override fun applyDayFilters() {
        disposableManager.add(
            Single.fromCallable {
                filterOfferListByDay()
            }
                .map { it.filterIsInstance<EventItem>() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list ->
                    setTournamentFilters(list)
                    applyTournamentOrSearchFilters(null)
                }, {
                    Timber.e("applyFilters: ERROR")
                    Timber.e(it)
                })
        )
    }

    override fun applyTournamentOrSearchFilters(searchTxt: String?) {
        disposableManager.add(
            Single.fromCallable {
                filterOfferListByTournamentOrSearchQuery(searchTxt)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    filteredOffer.clear()
                    filteredOffer.addAll(it)

                    view?.setupList(filteredOffer)
                }, {
                    Timber.e("applyFilters: ERROR")
                    Timber.e(it)
                })
        )
    }

    /**
     * Walks `offer` from the end so each event is checked before its header, keeping a header only
     * when the latest passing event belongs to its tournament. For example, [H1, E1 out, E2 in,
     * H2, E3 out] reversed drops E3 and H2, keeps E2 and sets the id to 1, drops E1 and keeps H1.
     * The result is [H1, E2]. A blank `dateTo` lets every event pass.
     */
    private fun filterOfferListByDay(): List<Any> {
        var selectedTournamentId: Int? = null

        return dtFilters!!.first { it.isSelected }.let { timeFilter ->
            offer.asReversed().mapNotNull { d ->
                var isValid = false
                when (d) {
                    is SMHeader -> {
                        selectedTournamentId?.let { it ->
                            if (d.tournamentId == it) {
                                isValid = true
                            }
                        }
                    }
                    is EventItem -> {
                        // `checkDateIsInRange` is reached only when `dateTo` is non-blank.
                        isValid = timeFilter.dateTo.isNullOrBlank() ||
                                checkDateIsInRange(
                                    currentDay = d.startsAt,
                                    dayFrom = timeFilter.dateFrom,
                                    dayTo = timeFilter.dateTo
                                )

                        if (isValid)
                            selectedTournamentId = d.tournamentId
                    }
                }

                if (isValid) {
                    d
                } else {
                    null
                }
            }.asReversed()
        }
    }

    /**
     * Uses the same reverse walk as `filterOfferListByDay`, but an event must pass the search,
     * tournament and date checks before it, and its header, are kept.
     */
    private fun filterOfferListByTournamentOrSearchQuery(searchTxt: String?): List<Any> {
        // A null `tourFilters` becomes empty so the `!!` below cannot fail. An empty selection
        // means no tournament limit.
        if (tourFilters == null) {
            tourFilters = emptyList()
        }

        var selectedTournamentId: Int? = null

        return dtFilters!!.first { it.isSelected }.let { timeFilter ->
            val selectedTournamentIds = tourFilters!!.filter { it.isSelected }
                .map { it.tournamentId }

            offer.asReversed().mapNotNull { d ->
                var isValid = false
                when (d) {
                    is SMHeader -> {
                        selectedTournamentId?.let {
                            if (d.tournamentId == it) {
                                isValid = true
                            }
                        }
                    }
                    is EventItem -> {
                        val matchName = Helper().setMatchName(d.name, d.competitors, d.tournamentPrefix)
                        // A null search becomes "", which is blank and matches every event.
                        val filterName = searchTxt?.trim() ?: ""

                        // Case is ignored. The match name must contain the text, while the
                        // category and tournament names, short form first, must start with it. For
                        // example, "pre" keeps an event in a tournament named "Premier League"
                        // even when its match name lacks "pre".
                        val isMatchNameValid = filterName.isBlank()
                                || matchName.contains(filterName, true)
                                || (d.categoryShortName ?: d.categoryName)?.startsWith(filterName, true) == true
                                || (d.tournamentShortName ?: d.tournamentName)?.startsWith(filterName, true) == true

                        val isTournamentValid =
                            selectedTournamentIds.isEmpty() || selectedTournamentIds.contains(d.tournamentId)

                        val isDateValid = timeFilter.dateTo.isNullOrBlank() ||
                                checkDateIsInRange(
                                    currentDay = d.startsAt,
                                    dayFrom = timeFilter.dateFrom,
                                    dayTo = timeFilter.dateTo
                                )

                        if (isMatchNameValid && isTournamentValid && isDateValid) {
                            selectedTournamentId = d.tournamentId
                        }

                        isValid = isMatchNameValid && isTournamentValid && isDateValid
                    }
                }

                if (isValid) {
                    d
                } else {
                    null
                }
            }.asReversed()
        }
    }

    //region SETUP SPORT FILTERS
    private fun getTimeFiltersRequest(): Single<List<SmDateTimeFilters>> {
        // Shows the loader when subscribed and hides it after success or error. Results are
        // delivered on the main thread.
        return repo.getSmDateTimeFilters()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view?.showLoader(true) }
            .doAfterTerminate { view?.showLoader(false) }
    }

    private fun setTournamentFilters(events: List<EventItem>?) {
        // Keeps earlier selections by tournament id. For example, if {5} was selected and the new
        // events span tournaments 5 and 7, the filters become 5 (selected) and 7 (not selected).
        // Tournaments missing from the new events drop out.
        val selectedTournaments = tourFilters?.filter { it.isSelected }?.map { it.tournamentId }
            ?: emptyList()

        tourFilters = events?.distinctBy { it.tournamentId }?.map {
            SmTournamentFilters(
                tournamentId = it.tournamentId,
                tournamentName = it.tournamentShortName ?: it.tournamentName,
                categoryName = it.categoryShortName ?: it.categoryName,
                isSelected = selectedTournaments.contains(it.tournamentId)
            )
        } ?: emptyList()

        view?.showTournamentsFilter(true)
    }
    //endregion

    //region OFFER SETUP
    private fun updateOfferList(listOfEvents: List<EventItem>?) {
        // Makes one header per tournament, in order of first appearance, and places all of that
        // tournament's events after it. For example, events [A(t1), B(t2), C(t1)] become [H1, A,
        // C, H2, B]. Missing positions default to 999, and a missing icon code defaults to
        // "allSports".
        val listOfHeaders = listOfEvents?.distinctBy { it.tournamentId }?.map {
            SMHeader(
                it.sportId,
                it.tournamentId,
                it.tournamentName,
                it.tournamentPosition ?: 999,
                it.categoryName,
                it.categoryId,
                it.categoryPosition ?: 999,
                sportIconCodes[it.sportId] ?: "allSports"
            )
        }

        offer.clear()
        listOfHeaders?.forEach { header ->
            offer.add(header)

            listOfEvents.filter { it.tournamentId == header.tournamentId }.let { offer.addAll(it) }
        }

        // `filteredOffer` starts as the whole new offer, so any filter applied earlier is dropped
        // until filtering runs again.
        filteredOffer.clear()
        filteredOffer.addAll(offer)
    }
    //endregion

    override fun openEventWithId(eventId: Long) {
        // Searches the full `offer`, not `filteredOffer`. If no event has this id, nothing is
        // opened.
        offer.filterIsInstance<EventItem>().find { it.id == eventId }?.run {
            SmEventParcelableData(
                categoryName = categoryName,
                tournamentName = tournamentName,
                startsAt = startsAt,
                name = Helper().setMatchName(name, competitors, tournamentPrefix),
                id = id,
                sportId = sportId,
                rootEventId = rootEventId
            )
        }?.let { eventData ->
            view?.openEventViewFragment(eventData)
        }
    }

    override fun addToBetslip(eventId: Long, eventMarketId: Int, outcomeItemId: Int, isBetSelected: Boolean) {
        disposableManager.add(
            Single.fromCallable {
                // Runs on an io thread. Each `first` lookup throws if an event, market or outcome
                // id is missing from `offer`, and the error handler below only logs it. The
                // returned value is the event's index in `filteredOffer`, or -1 when it is absent
                // there.
                offer.filterIsInstance<EventItem>().first { it.id == eventId }.let { eventItem ->
                    eventItem.markets.first { it.id == eventMarketId }.let { marketItem ->
                        marketItem.outcomes.first { it.id == outcomeItemId }.let { selectedOutcome ->
                            if (combinationMarkets == null) {
                                // The database read happens on the io thread because the Callable
                                // runs under `subscribeOn(Schedulers.io())`.
                                combinationMarkets = mainDataBase.combiningMarketsDao().getCombiningMarketsData()
                            }

                            val newBet = BetslipBets(
                                eventMarketOutcomeId = outcomeItemId, // ID of Specific Outcome
                                eventMarketId = eventMarketId, // ID of SM2 - Market
                                eventId = eventId, // ID of regular EventItem
                                odd = selectedOutcome.odd,
                                marketId = marketItem.marketId, // ID of Market
                                marketOutcomeId = selectedOutcome.outcomeId, // ID of Outcome
                                specialValues = marketItem.specialValues ?: emptyList(),
                                matchName = Helper().setMatchName(eventItem.name, eventItem.competitors, eventItem.tournamentPrefix),
                                matchDateTime = eventItem.startsAt,
                                betName = Helper().setFullBetName(
                                    betName = marketItem.shortName ?: marketItem.name,
                                    displayModeType = 1,
                                    competitors = marketItem.competitors,
                                    specialValues = marketItem.specialValues
                                ),
                                betOutcomeName = selectedOutcome.shortName ?: "-",
                            )

                            // Only a selection checks combining rules; a deselection just clears
                            // the flag and removes the bet.
                            if (isBetSelected) {
                                mainDataBase.betslipBetDao()
                                    .getAllBetsFromThisEvent(eventId)
                                    .map {
                                        // creating new object with only needed data
                                        Pair(it.marketId, it.eventMarketId)
                                    }
                                    .let { marketIds ->
                                        val allowedCombiningMarkets =
                                            combinationMarkets!!.allowedCombiningMarkets[marketItem.marketId.toString()]
                                        // Allowed markets are looked up by the new market's
                                        // `marketId` as a string. For example, if market 10 allows
                                        // [10, 20] and the event already has bets on markets 20
                                        // and 30, only the bet on 30 is removed. A missing or
                                        // empty allowed list removes every earlier bet from the
                                        // event.
                                        if (!allowedCombiningMarkets.isNullOrEmpty()) {
                                            if (marketIds.isNotEmpty()) {
                                                marketIds.forEach {
                                                    if (!allowedCombiningMarkets.contains(it.first)) {
                                                        // unselect prev bets because selected markets can't be combined
                                                        unSelectMatchOldBets(listOf(it), eventItem)
                                                    }
                                                }
                                            }
                                        } else {
                                            if (marketIds.isNotEmpty()) {
                                                // unselect prev bets because | markets can't be combined to
                                                // any other market
                                                unSelectMatchOldBets(marketIds, eventItem)
                                            }
                                        }
                                    }
                            }

                            // This is set after the old bets are cleared. If an old bet shared
                            // this outcome's event market, `unSelectMatchOldBets` has just cleared
                            // its outcomes, and this line selects the new outcome again.
                            selectedOutcome.isSelected = isBetSelected
                            // The selection is persisted only after any conflicting bets have been
                            // deleted.
                            repo.addRemoveNewBetslipData(newBet, isBetSelected)

                            return@fromCallable filteredOffer.indexOf(eventItem)
                        }
                    }
                }
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view?.onItemChanged(it)
                }, {
                    Timber.e("addToBetslip: ERROR")
                    Timber.e(it)
                })
        )
    }

    /**
     * The second value of each pair is the event market id. Bets on it are deleted from the
     * betslip, and its outcomes in `eventItem` are deselected. If that market is not on the event,
     * `first` throws and the error reaches `addToBetslip`'s handler.
     */
    private fun unSelectMatchOldBets(previousSelectedBetsFromMatch: List<Pair<Int, Int>>, eventItem: EventItem) {
        // unselect prev bets because | markets can't be combined to any combo market
        // combination
        previousSelectedBetsFromMatch.forEach {
            // deleting all prev bets from that eventMarket in order to not have double bets in betslip
            mainDataBase.betslipBetDao().deleteOldBetWithSameMarketIdFromBetslip(it.second)

            // making sure that not selected outcome
            eventItem.markets.first { marketItem -> marketItem.id == it.second }.outcomes.forEach {
                it.isSelected = false
            }
        }
    }

    override fun subscribeToUpdates() {
        // Each call adds new subscriptions; `clearEventBusDisposable` is what ends them.
        subscribeToBetslipUpdates()
        pmsmDistributionMessageReceiver()
        socketStateReceiver()
    }

    /**
     * The betslip bus subscription and the longLifeSubscriberDisposable subscriptions are
     * released here.
     */
    override fun clearEventBusDisposable() {
        rxBusDisposable?.run {
            if (!isDisposed) {
                dispose()
            }
        }
        longLifeSubscriberDisposable.clear()
    }

    private fun subscribeToBetslipUpdates() {
        // No scheduler is set, so the handler runs on whichever thread pushes into the bus. Items
        // that are not `BetMessage` are ignored.
        rxBusDisposable = rxBusFilterResult.subscribe({
            if (it is BetMessage) {
                updateBetSelection(it.eventId, it.eventMarketId, it.eventMarketOutcomeId, it.isSelected)
            }
        }, {
            Timber.e("Error on rxBusFilterResult")
            Timber.e(it)
        })
    }

    /** Check if pmsm distributes events to FE. If so update data on every new event */
    private fun pmsmDistributionMessageReceiver() {
        longLifeSubscriberDisposable.add(
            pmsmDistributionMessage.subscribe({
                with(offer) {
                    // Updates that arrive before any offer is loaded are dropped, since there is
                    // nothing to patch.
                    if (isNotEmpty()) {
                        updateMainSportData(it)
                    }
                }
            }, {
                Timber.e("Error on pmsmDistributionMessage")
                Timber.e(it)
            })
        )
    }

    private fun socketStateReceiver() {
        // Status strings are received on the main thread, and only one value is compared.
        longLifeSubscriberDisposable.add(
            rxSocketBus
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it == "check_for_updates_on_pm_sm") {
                        // No action is taken on this socket status
                    }
                }, {
                    Timber.e("Error on Socket State Receiver")
                    Timber.e(it)
                })
        )
    }

    //region UPDATE DATA
    private fun updateBetSelection(eventId: Long, marketId: Int, outcomeId: Int, isBetSelected: Boolean) {
        // Works like a radio group within one market. The named outcome takes `isBetSelected` and
        // every other outcome of that market is cleared. An unknown event or market changes
        // nothing, and the view is not refreshed here.
        disposableManager.add(
            Observable.fromIterable(offer.filterIsInstance<EventItem>())
                .filter { it.id == eventId }
                .doOnNext { item ->
                    // Update bet selection - Set isSelected state but unselect other outcome in same market
                    item.markets.firstOrNull { it.id == marketId }?.outcomes?.forEach { outcome ->
                        if (outcome.id == outcomeId) {
                            outcome.isSelected = isBetSelected
                        } else outcome.isSelected = false
                    }
                }
                .subscribeOn(Schedulers.io())
                .subscribe({
                    Timber.i("UpdateBetSelection success!")
                }, { it.printStackTrace() })
        )
    }

    /**
     * Patches the matching event in place and emits, for each event, whether its active flag
     * changed or was null before. If any did, `applyDayFilters` reruns, since the event's status
     * affects the list; the adapter is notified either way.
     */
    private fun updateMainSportData(updateData: AddEventData) {
        disposableManager.add(
            Observable.fromIterable(offer.filterIsInstance<EventItem>())
                .map {
                    var isNewIsLive = false

                    if (it.id == updateData.id) {
                        with(it) {
                            // For example, an event stored with active 1 that gets an update with
                            // `active = false` becomes 0 and reports true.
                            isNewIsLive = active == null || active != (if (updateData.active) 1 else 0)
                            active = if (updateData.active) 1 else 0
                        }

                        updateData.markets.forEach { mkt ->

                            // Getting market from offer list
                            val currentMarket = it.markets.firstOrNull { market ->
                                market.id == mkt.id
                            }

                            // Checking if it is not null value
                            currentMarket?.apply {

                                // changing active state for current market
                                active = if (mkt.active && updateData.active) 1 else 0

                                // here we are looping through all outcomes and if it is same we are changing active state and odd value
                                mkt.outcomes.forEach { outcome ->
                                    // Getting outcome from offer list
                                    val currentOutcome = this.outcomes.firstOrNull { upOutcome ->
                                        upOutcome.outcomeId == outcome.marketOutcomeId
                                    }
                                    // Checking if it is not null value
                                    currentOutcome?.apply {
                                        // changing active state for updated outcome ...
                                        active = if (outcome.active && mkt.active && updateData.active) 1 else 0
                                        // setting odd value
                                        odd = if (outcome.active && mkt.active && updateData.active) outcome.odd else 0.0

                                        // The outcome takes the incoming id, so later lookups by
                                        // outcome id, as in `addToBetslip`, use the new value.
                                        id = outcome.id
                                    }
                                }
                            }
                        }
                    }

                    isNewIsLive
                }
                .toList()
                .map { it.contains(true) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it) applyDayFilters()
                    view?.notifyAdapter()
                }, {
                    Timber.e("Error on updating bet selection")
                    Timber.e(it)
                })
        )
    }
    //endregion

    //region DEFAULT SETUP
    private fun loadTimeFilters() {
        // The request itself delivers on the main thread. `first()` throws NoSuchElementException
        // on an empty list, and that exception is only printed.
        disposableManager.add(
            getTimeFiltersRequest()
                .subscribeOn(Schedulers.io())
                .subscribe({
                    this.dtFilters = it
                    it.first().isSelected = true
                }, { it.printStackTrace() })
        )
    }
    //endregion

}
