/*
 * Presenter for a single event's market screen. getMatchEvents loads the event through the
 * repository, merges duplicate markets, and flattens every market into one header row followed by
 * its outcome rows. mainMarketData and filteredMarketData hold that same list, so row mutations
 * made by expandGroup, betButtonClick, updateBetSelection and updateAdapterData show up in both.
 * Bet clicks write to the betslip tables and publish a BetMessage on rxBusFilterResult, which
 * subscribeToBetslipUpdates reads back. Live event updates arriving on pmsmDistributionMessage
 * change active flags and odds. The row lists and mainResponseData are dereferenced with !! or
 * lateinit, so getMatchEvents must succeed before clicks, expansion or betslip updates are
 * handled.
 */
package app.android.seven.lutrijabih.pmsm.presenter

import app.android.seven.lutrijabih.base.BasePresenterImpl
import app.android.seven.lutrijabih.database.MainDataBase
import app.android.seven.lutrijabih.pmsm.entity.BetslipBets
import app.android.seven.lutrijabih.pmsm.mapper.BetMessage
import app.android.seven.lutrijabih.pmsm.mapper.CombiningMarketsData
import app.android.seven.lutrijabih.pmsm.mapper.EventAdapterBodyData
import app.android.seven.lutrijabih.pmsm.mapper.EventAdapterHeaderData
import app.android.seven.lutrijabih.pmsm.repository.SmRepository
import app.android.seven.lutrijabih.pmsm.response.AddEventData
import app.android.seven.lutrijabih.pmsm.response.EventData
import app.android.seven.lutrijabih.pmsm.response.MarketsItem
import app.android.seven.lutrijabih.pmsm.utils.Helper
import app.android.seven.lutrijabih.pmsm.view.SmEventView
import app.android.seven.lutrijabih.utils.DisposableManager
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Named

/**
 * The init block subscribes to the distribution and socket buses at construction, so both
 * receivers live as long as the DisposableManager keeps them.
 */
class SmEventPresenterImpl @Inject constructor(
  private val repo: SmRepository,
  @Named("pm_filter_msgs") private val rxBusFilterResult: PublishSubject<Any>,
  @Named("socket_status_msgs")
  private val rxSocketBus: PublishSubject<String>,
  @Named("pm_events_receiver")
  private val pmsmDistributionMessage: PublishSubject<AddEventData>,
  mainDataBase: MainDataBase,
  disposableManager: DisposableManager
) : BasePresenterImpl<SmEventView>(disposableManager, mainDataBase), SmEventPresenter {

  /**
   * Held outside disposableManager so clearEventBusDisposable can end only the betslip
   * subscription.
   */
  private lateinit var rxBusDisposable: Disposable
  /**
   * Counts consecutive load failures for errorHandler and is reset to 0 by every successful load.
   */
  private var retryCounter: Int = 0
  /**
   * Set by getMatchEvents and used to query betslip bets that belong to this event.
   */
  private var eventId: Long = 0L

  private var mainMarketData: List<Any>? = null

  //EventAdapterHeaderData or EventAdapterBodyData
  private var filteredMarketData: List<Any>? = null
  /**
   * Assigned inside the load pipeline, before the rows are built, and later read by betButtonClick
   * without an initialization check.
   */
  private lateinit var mainResponseData: EventData
  /**
   * Loaded from the database on the first bet click and then reused for the presenter's lifetime.
   */
  private var combinationMarkets: CombiningMarketsData? = null

  init {
    pmsmDistributionMessageReceiver()
    socketStateReceiver()
  }

  /**
   * Rows are built in map, which runs on the main thread because observeOn comes before it.
   */
  override fun getMatchEvents(matchId: Long) {
    eventId = matchId
    disposableManager.add(repo.getSingleEventData(matchId)
        .observeOn(AndroidSchedulers.mainThread())
        .doAfterTerminate {
          view?.showLoader(false)
        }.map { matchEventResponse ->
          val events = arrayListOf<Any>()
          // An unsuccessful response still returns the empty list, so the subscriber runs and
          // shows an empty screen after the view is told of the problem.
          if (matchEventResponse.isSuccessful) {
            matchEventResponse.body()?.let { mainData ->

              mainResponseData = mainData
              // Mutates mainData in place and returns the same object, so mainResponseData also
              // sees the merged markets.
              val parsedData = parseAndPrepareEventData(mainData)

              val markets = parsedData.data.markets
              for (m in markets) {
                events.add(
                    EventAdapterHeaderData(
                        m.marketId,
                        mainData.data.sportId,
                        m.name,
                        m.shortName,
                        true,
                        m.userFavoriteBet,
                        m.marketGroups,
                        m.position,
                        m.outcomes.size,
                        m.competitors,
                        m.specialValues,
                        m.displayModeType ?: 1,
                        m.active
                    )
                )
                // Widths fill rows of 6 units. For 4 outcomes, 4 % 3 = 1, so three cells of 2
                // share a row and the last cell takes 6. For 5 outcomes, 5 % 3 = 2, so three cells
                // of 2 are followed by two cells of 3. Any multiple of 3 gives every cell 2.
                val max = m.outcomes.size
                for ((outcomeIndex, outcome) in m.outcomes.withIndex()) {
                  val outcomeWidth = when (max % 3) {
                    1 -> {
                      if (outcomeIndex == max - 1) 6
                      else 2
                    }
                    2 -> {
                      if (outcomeIndex >= max - 2) 3
                      else 2
                    }
                    else -> 2
                  }

                  // A single special value is wrapped in a list for the name builder; null passes
                  // as null.
                  val specialValues = outcome.specialValues
                  // The name is always built with display mode 1, whatever the market's
                  // displayModeType, and uses shortName when present.
                  events.add(
                      EventAdapterBodyData(
                          outcomeData = outcome,
                          marketId = m.marketId,
                          idInMarket = m.id,
                          spanSize = outcomeWidth,
                          isUserFavorite = m.userFavoriteBet,
                          nameM = Helper().setFullBetName(
                              betName = m.shortName ?: m.name, //Get shortName allowed
                              displayModeType = 1,
                              competitors = outcome.competitors,
                              specialValues = if (specialValues != null) listOf(specialValues) else null
                          )
                      )
                  )
                }
              }
            }
          } else {
            Timber.e("Getting single match data wasn't successful")
            view?.problemOccurred(matchId)
          }
          events
        }.subscribe({
          // A successful load clears earlier failures, so a later error starts the retry count
          // again.
          retryCounter = 0
          mainMarketData = it
          // Both fields point at the same list object, not a copy.
          filteredMarketData = mainMarketData //Initial load with all data (no filtering)
          // The loader stays visible when no rows were produced.
          view?.showLoader(mainMarketData!!.isEmpty())
          view?.setListOfEvents(filteredMarketData!!)
        }, {
          it.printStackTrace()
          // A thrown error is routed to errorHandler, which decides between a retry prompt and a
          // try-later message.
          errorHandler(matchId)
        })
    )
  }

  /**
   * position must be a header index. The header and the body rows after it are updated until the
   * next header. With rows [H0, B1, B2, H3] and position 0, indexes 0, 1 and 2 change and index 3
   * stops the stream. Each changed index is notified separately.
   */
  override fun expandGroup(position: Int, showOrExpand: Boolean) {
    disposableManager.add(
        Observable.fromIterable(filteredMarketData!!
            .withIndex()).filter {
          // takeWhile lets the element at position through whatever its type, because of the index
          // == position check.
          it.index >= position
        }.takeWhile { (index, element) ->
          index == position || element is EventAdapterBodyData
        }.doOnNext {
          when (it.value) {
            is EventAdapterHeaderData -> {
              (it.value as EventAdapterHeaderData).isExpanded = showOrExpand
            }
            is EventAdapterBodyData -> {
              (it.value as EventAdapterBodyData).show = showOrExpand
            }
          }
        }.map {
          it.index
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
              view?.notifyItemChange(it)
            }
    )
  }

  /**
   * Runs on the io thread. The clicked outcome is toggled. A newly selected outcome is added to
   * the betslip after conflicting bets from the same event are removed; a deselected one is
   * deleted. The indexes of changed rows are notified on the main thread.
   */
  override fun betButtonClick(
    position: Int,
    eventMarketOutcomeId: Int,
    idInMarket: Int,
    specialValue: String?
  ) {
    disposableManager.add(
        Single
            .fromCallable {
              // Starts with only the clicked row; on the select path it is cleared and refilled
              // with the rows of the clicked column.
              val listChangedIndexes = mutableSetOf(position)

              //**BETS/ODDS**
              //New selection after click
              val betClicked = filteredMarketData!![position] as? EventAdapterBodyData
              betClicked?.let { bet ->
                bet.outcomeData.isSelected = !bet.outcomeData.isSelected
              }
              if (combinationMarkets == null) {
                combinationMarkets =
                    mainDataBase.combiningMarketsDao().getCombiningMarketsData()
              }
              if (betClicked?.outcomeData?.isSelected == true) {
                //Check event!! If betslip contains any active bet from this event, then..
                var needToUnSelectOld = false
                // Pairs of (marketId, eventMarketId) for every betslip bet already stored for this
                // event.
                val previousSelectedBetsFromMatch =
                    mainDataBase.betslipBetDao()
                        .getAllBetsFromThisEvent(eventId)
                        .map { it.marketId to it.eventMarketId }
                // The combining map is keyed by the market id as a string; a missing key gives
                // null.
                val allowedCombMarketsForThisMarket =
                    combinationMarkets!!
                        .allowedCombiningMarkets[betClicked.marketId.toString()]

                // With an allow-list, each earlier bet whose market is not listed is removed on
                // its own. Without one, all earlier bets from the event are removed. For example,
                // with allowed [1, 5] and earlier markets 1 and 7, only the market-7 bet is
                // deleted.
                if (!allowedCombMarketsForThisMarket.isNullOrEmpty()) {
                  if (previousSelectedBetsFromMatch.isNotEmpty()) {
                    for (selectedBet in previousSelectedBetsFromMatch) {
                      // The flag keeps only the result for the last earlier bet checked. When it
                      // ends true, the column loop below leaves selection flags untouched.
                      needToUnSelectOld =
                          allowedCombMarketsForThisMarket.contains(selectedBet.first)
                      if (!needToUnSelectOld) {
                        needToUnSelectOld = false
                        unSelectMatchOldBets(listOf(selectedBet))
                      }
                    }
                  }
                } else if (previousSelectedBetsFromMatch.isNotEmpty()) {
                  needToUnSelectOld = false
                  unSelectMatchOldBets(previousSelectedBetsFromMatch)
                }


                // Built from the clicked row and the loaded event; a null specialValue becomes an
                // empty list.
                val addNew = BetslipBets(
                    eventMarketOutcomeId,
                    idInMarket,
                    mainResponseData.data.id,
                    betClicked.outcomeData.odd,
                    betClicked.marketId,
                    betClicked.outcomeData.outcomeId,
                    if (specialValue != null) listOf(specialValue) else emptyList(),
                    Helper().setMatchName(
                        mainResponseData.data.name,
                        mainResponseData.data.competitors,
                        mainResponseData.data.tournamentPrefix
                    ),
                    mainResponseData.data
                        .startsAt,
                    betClicked.nameM ?: "",
                    betClicked.outcomeData.shortName ?: "-",
                    false
                )

                repo.addRemoveNewBetslipData(
                    addNew,
                    isSelected = true
                ) //Add new
                listChangedIndexes.clear()

                //Go through filteredData and select/deselect items for this event
                filteredMarketData!!
                    .filterIsInstance(EventAdapterBodyData::class.java)
                    .filter { it.idInMarket == idInMarket } //Update whole column
                    .forEach { event ->
                      if (!needToUnSelectOld) {
                        // Within the clicked column, only the clicked outcome stays selected and
                        // its siblings are cleared, so one outcome per column is selected.
                        event.outcomeData.isSelected = event.outcomeData
                            .id == eventMarketOutcomeId
                      }
                      listChangedIndexes.add(filteredMarketData!!.indexOf(event))
                    }
              } else {
                // blockingAwait is run on the io thread, so the delete finishes before the message
                // below is sent.
                repo.deleteBetslipBetByMarketOutcomeId(eventMarketOutcomeId)
                    .blockingAwait()
              }
              // Published on both paths. When subscribeToUpdates is active, this presenter also
              // receives the message and runs updateBetSelection.
              rxBusFilterResult.onNext(
                  BetMessage(
                      eventMarketOutcomeId = eventMarketOutcomeId,
                      eventMarketId = idInMarket,
                      eventId = mainResponseData.data.id,
                      isSelected = betClicked?.isSelected == true
                  )
              )
              listChangedIndexes
            }
            .subscribeOn(Schedulers.io())
            .onErrorResumeNext { Single.just(mutableSetOf()) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
              it.forEach { index -> view?.notifyItemChange(index) }
            }) {
              Timber.e("betButtonClick: ERROR")
              Timber.e(it)
            }
    )
  }

  /**
   * The second element of each pair is the eventMarketId. The stored bet is deleted first, then
   * the selected rows of that column are cleared. Notification goes through the main-thread
   * variant because this runs on the io thread.
   */
  private fun unSelectMatchOldBets(previousSelectedBetsFromMatch: List<Pair<Int, Int>>) {
    previousSelectedBetsFromMatch.forEach { selectedBet ->
      mainDataBase.betslipBetDao().deleteOldBetWithSameMarketIdFromBetslip(selectedBet.second)
      filteredMarketData!!
          .filterIsInstance(EventAdapterBodyData::class.java)
          .filter { it.idInMarket == selectedBet.second } //Update whole column
          .forEach { event ->
            if (event.outcomeData.isSelected) {
              event.outcomeData.isSelected = false
              view?.notifyItemChangedOnMainThread(filteredMarketData!!.indexOf(event))
            }
          }
    }
  }

  override fun subscribeToUpdates() {
    subscribeToBetslipUpdates()
  }

  override fun clearEventBusDisposable() {
    // The initialization check covers the case where subscribeToUpdates was never called.
    if (this::rxBusDisposable.isInitialized && !rxBusDisposable.isDisposed) rxBusDisposable.dispose()
  }

  private fun pmsmDistributionMessageReceiver() {
    disposableManager.add(
        pmsmDistributionMessage
            .subscribe({
              Timber.d("Event Match Update " + it.id)
              // Updates that arrive before the first load, or that belong to another event, are
              // ignored.
              if (this::mainResponseData.isInitialized) {
                if (mainResponseData.data
                        .id == it.id
                ) {
                  Timber.w("Update this event!!!!!!!!")
                  updateAdapterData(it)
                }
              }
            }, {
              Timber.e("Error on pmsmDistributionMessage")
              Timber.e(it)
            })
    )
  }

  private fun socketStateReceiver() {
    disposableManager.add(
        rxSocketBus
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

              it == "check_for_updates_on_pm_sm"
            }, {
              Timber.e("Error on Socket State Receiver")
              Timber.e(it)
            })
    )
  }

  /**
   * Messages that are not BetMessage instances are ignored.
   */
  private fun subscribeToBetslipUpdates() {
    rxBusDisposable = rxBusFilterResult
        .subscribe({
          if (it is BetMessage) {
            updateBetSelection(
                it.eventId,
                it.eventMarketId,
                it.eventMarketOutcomeId, it.isSelected
            )
          }
        }, {
          Timber.e("Error on rxBusFilterResult")
          Timber.e(it)
        })
  }

  /**
   * Applies a betslip change to the column whose idInMarket equals marketId. The matching outcome
   * gets betSelection and the others are cleared. If eventId is not the loaded event, the filter
   * rejects every row and nothing is notified.
   */
  private fun updateBetSelection(
    eventId: Long,
    marketId: Int,
    outcomeId: Int, betSelection: Boolean
  ) {
    disposableManager.add(
        Observable.fromIterable(filteredMarketData!!.filterIsInstance(EventAdapterBodyData::class.java))
            .filter { mainResponseData.data.id == eventId && it.idInMarket == marketId }
            .map { row ->
              if (row.outcomeData.id == outcomeId) {
                row.outcomeData.isSelected = betSelection
              } else {
                row.outcomeData.isSelected = false
              }
              return@map filteredMarketData!!.indexOf(row)
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
              view?.notifyItemChange(it)
            }
    )
  }

  private fun errorHandler(matchId: Long) {
    // Counter values 0, 1 and 2 give three retry prompts; the fourth consecutive failure and every
    // later one show try-later instead.
    if (retryCounter < 3) {
      view?.problemOccurred(matchId)
      retryCounter++
    } else {
      view?.problemOccurredTryLater()
    }
  }

  /**
   * Mutates eRawData and returns the same instance. Competitor team names come from the event's
   * competitor list, preferring shortName, and become null when no teamId matches. Each outcome
   * then shares its market's competitor list.
   */
  private fun parseAndPrepareEventData(eRawData: EventData): EventData {
    //Extract competitor names into Payload
    val compList = eRawData.data.competitors
    eRawData.data.markets.forEach { em ->
      em.competitors.forEach { payloadComp ->
        payloadComp.teamName = (
            compList
                .firstOrNull { it.teamId == payloadComp.teamId }?.let {
                  it.shortName ?: it.name
                }
        )
      }
    }

    //Set competitors to outcomes
    eRawData.data.markets.forEach { market ->
      market.outcomes
          .forEach { outcome ->
            outcome.competitors = market.competitors
          }
    }

    //Collect MarketGroups of markets that have any
    return eRawData.also { data ->
      val marketsWithGroups = data.data.markets
          .filter { market -> market.marketGroups.isNotEmpty() }
      val marketGroups = arrayListOf<List<Any>>(emptyList())
      for (market in marketsWithGroups) {
        marketGroups.add(market.marketGroups)
      }
    }.let { data ->

      //Merging outcomes in all markets that have duplicated id
      val toMerge = data.data.markets
          .groupBy { it.marketId } //Merge by first market
          .filter { (_, markets) -> markets.size > 1 }
          .filter { (_, markets) -> markets.first().displayModeType?.toInt() != 1 }

      // Markets sharing a marketId are merged when there is more than one and the first one's
      // displayModeType is not 1; null also counts as not 1. For two markets with id 10 and
      // outcomes a1 and b1, the first ends with a1 and b1.
      val mappedToMerge = arrayListOf<MarketsItem>()
      toMerge.forEach {
        val firstMarket: MarketsItem = it.value.first()
        val marketsCount = it.value.size
        for (i in 1 until marketsCount) {
          firstMarket.outcomes.addAll(it.value[i].outcomes)
        }
        mappedToMerge.add(firstMarket)
      }

      if (mappedToMerge.isNotEmpty()) {
        mappedToMerge.forEach { mapGroup ->
          val marketsToMerge = data.data.markets
              .filter { it.marketId == mapGroup.marketId }
          // This is the same object as the merge group's first market, so its outcomes already
          // hold the merged list.
          val sameMarket: MarketsItem = marketsToMerge.first()
          sameMarket.outcomes = mapGroup.outcomes

          //Delete all remaining markets leaving only the first one with outcomes
          data.data.markets.removeAll(marketsToMerge.drop(1))
        }
      }

      data
    }
  }

  /**
   * For each updated market, every loaded row is scanned. A header matching by marketId becomes
   * active only when both the market and the event are active. A body row matching an outcome id
   * also needs the outcome to be active, and an inactive outcome's odd is set to 0.00. An index
   * may be collected more than once.
   */
  private fun updateAdapterData(updateData: AddEventData) {
    disposableManager.add(
        Single.fromCallable {
          val listChangedIndexes = mutableListOf<Int>()
          updateData.markets.forEach { market ->
            mainMarketData!!.forEachIndexed { index, any ->
              if (any is EventAdapterHeaderData) {
                if (any.marketId == market.marketId) {
                  any.active = if (market.active && updateData.active) 1 else 0
                  listChangedIndexes.add(index)
                }
              }
              if (any is EventAdapterBodyData) {
                market.outcomes.forEach { outcome ->
                  if (any.id == outcome.id) {
                    any.active = if (outcome.active &&
                        market.active &&
                        updateData.active) 1 else 0
                    any.odd = (
                        if (!outcome.active) 0.00
                        else outcome.odd
                    )
                    any.id = outcome.id
                    any.isMarketActive = if (market.active && updateData.active) 1 else 0
                    listChangedIndexes.add(index)
                  }
                }
              }
            }
          }
          listChangedIndexes
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
              // An active event with no loaded rows triggers a fresh load; an inactive event hides
              // the list behind the empty-list info.
              if (updateData.active) {
                if (mainMarketData!!.isEmpty()) {
                  getMatchEvents(updateData.id)
                }

                view?.showHideEmptyListInfo(false)
                view?.showMainList()
              } else {
                view?.showHideEmptyListInfo(true)
                view?.hideMainList()
              }

              it.forEach { index -> view?.notifyItemChange(index) }
            }, {
              Timber.e("Error on updating event data")
              Timber.e(it)
            })
    )
  }
}
