/*
 * Implements SmRepository by combining a Retrofit API service, the Room database and three
 * sockets. Meta from the API is written into the sport, category, tournament, market, outcome and
 * offer template tables. Event responses are then filled in from those same tables with names,
 * positions, missing outcomes and betslip selection flags, so that enrichment only finds data once
 * getMeta has stored it. Betslip reads and writes go straight to the betslip DAO, mostly wrapped
 * in Completable or Single on the IO scheduler. Ticket and cash-out calls first read the stored
 * token or id from the database, then call the API with it.
 */
package app.android.seven.lutrijabih.pmsm.repository

import android.content.res.Resources

import androidx.lifecycle.LiveData

import app.android.seven.lutrijabih.Constants
import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.database.MainDataBase
import app.android.seven.lutrijabih.pmsm.api.SmApiService
import app.android.seven.lutrijabih.pmsm.entity.BetslipBets
import app.android.seven.lutrijabih.pmsm.entity.Outcomes
import app.android.seven.lutrijabih.pmsm.entity.SmConfigFilterData
import app.android.seven.lutrijabih.pmsm.entity.Sports
import app.android.seven.lutrijabih.pmsm.mapper.CombiningMarketsData
import app.android.seven.lutrijabih.pmsm.mapper.MetaHelper
import app.android.seven.lutrijabih.pmsm.mapper.SmDateTimeFilters
import app.android.seven.lutrijabih.pmsm.mapper.TicketAcceptData
import app.android.seven.lutrijabih.pmsm.mapper.TicketCodeResponseDat
import app.android.seven.lutrijabih.pmsm.mapper.TicketGenerateData
import app.android.seven.lutrijabih.pmsm.mapper.TicketPendingData
import app.android.seven.lutrijabih.pmsm.response.CashOutData
import app.android.seven.lutrijabih.pmsm.response.EventData
import app.android.seven.lutrijabih.pmsm.response.EventsData
import app.android.seven.lutrijabih.pmsm.response.EventsSingleData
import app.android.seven.lutrijabih.pmsm.response.Meta
import app.android.seven.lutrijabih.pmsm.response.OutcomesItem
import app.android.seven.lutrijabih.pmsm.response.PmCashOutTicketBody
import app.android.seven.lutrijabih.pmsm.response.SmConfigResponse
import app.android.seven.lutrijabih.pmsm.response.TicketCashOutStatusData
import app.android.seven.lutrijabih.pmsm.sockets.DistributionSocket
import app.android.seven.lutrijabih.pmsm.sockets.TicketCalculatorSocket
import app.android.seven.lutrijabih.pmsm.sockets.TicketSocket
import app.android.seven.lutrijabih.pmsm.utils.Helper
import app.android.seven.lutrijabih.pmsm.utils.getCurrentDateAndTime
import app.android.seven.lutrijabih.pmsm.utils.getCurrentDayAndTimeAndIncreaseTimeByX
import app.android.seven.lutrijabih.pmsm.utils.getNewDateFromToday
import app.android.seven.lutrijabih.pmsm.utils.getNextXDaysNamesList
import app.android.seven.lutrijabih.sportsbook.mapper.SMTicketHistoryResponse

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.TimeZone
import java.util.UUID

import javax.inject.Inject

import retrofit2.Response

import timber.log.Timber

/**
 * All collaborators are injected and the class keeps no state of its own, so every call reads the
 * database or the API afresh.
 */
class SmRepositoryImpl @Inject constructor(private val smApi: SmApiService,
                                           private val mainDb: MainDataBase,
                                           private val distributionSocket: DistributionSocket,
                                           private val ticketSocket: TicketSocket,
                                           private val ticketCalcSocket: TicketCalculatorSocket,
                                           private val appRes: Resources) : SmRepository {

  /**
   * Emits true when the meta request returns a successful HTTP status, even if its body is null
   * and nothing is written. Emits false on any other status. Errors from the request itself reach
   * the subscriber as a Single error, because nothing here handles them.
   */
  override fun getMeta(): Single<Boolean> {
    return getMetaData()
            .flatMap {
              if (it.isSuccessful) {
                Timber.i("Write new Meta to DB")

                // A successful response with a null body still yields true, and the database is
                // left untouched.
                val metaData = it.body()
                if (metaData != null) {
                  // The outcome count is cached on each market before the markets are saved, so
                  // the stored market rows carry it.
                  metaData.data.markets.forEach { item ->
                    item.outcomesSize = item.outcomes?.size
                  }

                  //SAVE META INFO TO ROOM
                  mainDb.sportDao().deleteAll()
                  // Only the sport table is cleared before its insert; the other lists go through
                  // their add methods, whose conflict handling lives in the DAOs.
                  mainDb.sportDao().addSportList(metaData.data.sports)
                  mainDb.categoriesDao().addCategoriesList(metaData.data.categories)
                  mainDb.tournamentsDao().addTournamentList(metaData.data.tournaments)
                  mainDb.marketsDao().addMarketList(metaData.data.markets)
                  mainDb.marketGroupsDao().addMarketGroupList(metaData.data.marketGroups)
                  // Each outcome is stamped with its parent market id before saving, which lets
                  // getAllOutcomesForCurrentMarket later find the outcomes by market.
                  metaData.data.markets.forEach { item ->
                    item.outcomes?.forEach { outcome -> outcome.marketId = item.id }
                    item.outcomes?.let { list -> mainDb.outcomesDao().addOutcomeList(list) }
                  }

                  // Only the first table of each template is stored. Its items are enriched from
                  // the markets saved just above, so this loop must run after addMarketList. An
                  // item whose market is not found is still saved, without the market's names or
                  // sport.
                  metaData.data.marketOfferTemplates.forEach { template ->
                    template.tables.first().forEach { item ->
                      val sM = mainDb.marketsDao().getCurrentMarkets(item.id!!)

                      if (sM != null) {
                        item.betName = sM.name
                        item.betShortName = sM.shortName
                        item.sportId = sM.sportId
                      }

                      mainDb.offerTemplateDab().addOfferTemplates(item)
                    }
                  }
                }

                return@flatMap Single.just(true)
              }

              // A non-success status writes nothing and reports false.
              Single.just(false)
            }
  }
  /**
   * Only fetches the config on the IO scheduler; storing the filter part of it is the caller's
   * job, through storeSmConfigFilterData.
   */
  override fun getSmCmsConfig(): Single<Response<SmConfigResponse>> {
    return smApi.getSmConfig()
            .subscribeOn(Schedulers.io())
  }

  override fun storeSmConfigFilterData(config: SmConfigFilterData): Completable {
    return Completable.fromAction { mainDb.smConfigFilterDao().addNewSmConfigFilterData(config) }
            .subscribeOn(Schedulers.io())
  }

  /**
   * Reads the stored filter config on the IO scheduler and turns it into the ordered filter list
   * built by createDateTimeFiltersData.
   */
  override fun getSmDateTimeFilters(): Single<List<SmDateTimeFilters>> {
    return Single.fromCallable { mainDb.smConfigFilterDao().getSmConfigFilterData() }
            .flatMap { config ->
              val filterList = createDateTimeFiltersData(config)

              return@flatMap Single.just(filterList)
            }
            .subscribeOn(Schedulers.io())
  }

  /**
   * Requests events from the current moment for one sport, then runs three enrichment passes in a
   * fixed order. Categories and tournaments go first because the sort below uses the positions
   * they set. Markets come before outcomes because updateMarkets appends placeholder outcomes,
   * which updateOutcomes then names, positions and sorts.
   */
  override fun getEvents(sportId: Int): Single<Response<EventsData>> {
    val formattedCurrentDate = getCurrentDateAndTime(Constants.FORMAT_YYYY_MM_DDTHHMMSS)
    val language = Helper().getLanguageJson("bs")
    val timeZone = TimeZone.getDefault().id

    // The same "bs" value feeds getLanguageJson in every request of this class.
    return smApi.getEventsAll(formattedCurrentDate, sportId, language, timeZone, "YOUR_COMPANY_UUID", Helper().getDataFormatJson(), 4, "MOBILE_OVERVIEW")
            .map {
              updateCatTours(it)
              updateMarkets(it)
              updateOutcomes(it)

              return@map it
            }
            .map {
              // Sorts in place by category position, then tournament position, then the two names.
              // A null position counts as 9999, so positions 1, null, 3 sort as 1, 3, null.
              it.body()?.data?.events?.sortWith(
                compareBy({
                  it.categoryPosition ?: 9999
                },
                        {
                          it.tournamentPosition ?: 9999
                        },
                        {
                          it.categoryName
                        },
                        {
                          it.tournamentName
                        }))


              return@map it
            }
            .subscribeOn(Schedulers.io())
  }

  /**
   * Same request and enrichment as getEvents, narrowed by market group and market id. The sort
   * differs: it uses start time first.
   */
  override fun getSpecialEvents(sportId: Int, marketGroupId: Int, marketId: Int): Single<Response<EventsData>> {
    val formattedCurrentDate = getCurrentDateAndTime(Constants.FORMAT_YYYY_MM_DDTHHMMSS)
    val language = Helper().getLanguageJson("bs")
    val timeZone = TimeZone.getDefault().id

    return smApi.getSpecialEvents(formattedCurrentDate, sportId, language, timeZone, "YOUR_COMPANY_UUID", Helper().getDataFormatJson(), 4, marketGroupId, marketId)
            .map {
              updateCatTours(it)
              updateMarkets(it)
              updateOutcomes(it)

              return@map it
            }
            .map {
              // Events starting at the same time fall back to category and tournament position,
              // then the names. Null positions again count as 9999.
              it.body()?.data?.events?.sortWith(
                compareBy({
                  it.startsAt
                },
                        {
                          it.categoryPosition ?: 9999
                        },
                        {
                          it.tournamentPosition ?: 9999
                        },
                        {
                          it.categoryName
                        },
                        {
                          it.tournamentName
                        }))


              return@map it
            }
  }

  /**
   * Fetches one event and hands the raw response to fillMissingData, which fills it in from the
   * meta tables and the betslip.
   */
  override fun getSingleEventData(matchId: Long): Single<Response<EventData>> {
    val language = Helper().getLanguageJson("bs")
    val timeZone = TimeZone.getDefault().id

    return smApi.getSingleEvent(matchId, language, timeZone, "YOUR_COMPANY_UUID", Helper().getDataFormatJson())
            .flatMap {
              return@flatMap fillMissingData(it)
            }
            .subscribeOn(Schedulers.io())
  }

  /**
   * The same id string fills both of the API's first two parameters. No enrichment or sorting is
   * applied, so callers get the response as the API returns it.
   */
  override fun getEventsForMatches(matchesId: String): Single<Response<EventsSingleData>> {
    val dataFormat = Helper().getDataFormatJson()
    val language = Helper().getLanguageJson("bs")
    val timeZone = TimeZone.getDefault().id

    return smApi.getMultipleEvents(matchesId, matchesId, language, timeZone, "YOUR_COMPANY_UUID", dataFormat)
  }

  /**
   * Starts the distribution and ticket sockets. The ticket calculator socket has its own start,
   * connect and disconnect methods below.
   */
  override fun startSockets() {
    startDistributionSocket()
    startTicketSocket()
  }

  override fun connectSockets() {
    distributionSocket.connect()
    ticketSocket.connect()
  }

  override fun disconnectSockets() {
    distributionSocket.disconnect()
    ticketSocket.disconnect()
  }

  override fun startTicketCalcSocket() {
    // A new random UUID is generated and passed on every call.
    ticketCalcSocket.startSocket("https://sportsbook-sm-ticket-calculator.lottery.example", "YOUR_COMPANY_UUID", UUID.randomUUID().toString())
  }

  override fun connectTicketCalcSocket() {
    ticketCalcSocket.connectSocketIfNotConnected()
  }

  override fun disconnecTicketCalctSocket() {
    ticketCalcSocket.killSocketConnection()
  }

  override fun getSportsMeta(): Single<List<Sports>> {
    return mainDb.sportDao().getAllSportsSingle().subscribeOn(Schedulers.io())
  }

  /**
   * Runs the DAO call directly on the caller's thread. A selected bet is inserted; an unselected
   * one is deleted by its eventMarketOutcomeId.
   */
  override fun addRemoveNewBetslipData(bData: BetslipBets, isSelected: Boolean) {
    if (isSelected) {
      mainDb.betslipBetDao().addNewBetslipBet(bData)
    } else {
      mainDb.betslipBetDao().deleteOldBetFromBetslip(bData.eventMarketOutcomeId)
    }
  }

  /**
   * Same branch as addRemoveNewBetslipData but deferred into a Completable. No scheduler is set,
   * so the caller's subscribeOn decides where the DAO call runs.
   */
  override fun addRemoveNewBetslipDataCompletable(bData: BetslipBets, isSelected: Boolean): Completable {
    return if (isSelected)
      Completable.fromAction { mainDb.betslipBetDao().addNewBetslipBet(bData) }
    else {
      Completable.fromAction { mainDb.betslipBetDao().deleteOldBetFromBetslip(bData.eventMarketOutcomeId) }
    }
  }

  override fun getNumberOfBets(): LiveData<List<Long>> {
    return mainDb.betslipBetDao().getNumberOfBetsInBetslipLiveData()
  }

  override fun getAllBetslipBetsLiveData(): LiveData<List<BetslipBets>> {
    return mainDb.betslipBetDao().getAllBetslipBetsLiveData()
  }

  override fun getAllBetslipBetsSingle(): Single<List<BetslipBets>> {
    return mainDb.betslipBetDao().getAllBetslipBetsSingle().subscribeOn(Schedulers.io())
  }

  override fun addWatcherForBetslipDataChangedLiveData(): LiveData<Int> {
    return mainDb.betslipBetDao().watcherForBetslipDataChangedLiveData()
  }

  override fun addWatcherForUserLoggedInLiveData(): LiveData<Int> {
    return mainDb.tokensDao().isUserLoggedInLiveData()
  }

  override fun deleteBetslipBets(): Completable {
    return Completable.fromAction { mainDb.betslipBetDao().deleteAllBetslipBets() }
            .subscribeOn(Schedulers.io())
  }

  override fun getAllBetslipBetsFromEvent(eventID: Long): Single<List<BetslipBets>> {
    return mainDb.betslipBetDao().getAllBetsFromThisEventSingle(eventID)
            .subscribeOn(Schedulers.io())
  }

  override fun updateBetslipBets(betslipBetsList: List<BetslipBets>): Completable {
    return Completable.fromAction { mainDb.betslipBetDao().updateBetslipBets(betslipBetsList) }.subscribeOn(Schedulers.io())
  }

  override fun addBetlipBetList(betslipBetsList: List<BetslipBets>): Completable {
    return Completable.fromAction { mainDb.betslipBetDao().addNewBetslipBetList(betslipBetsList) }
            .subscribeOn(Schedulers.io())
  }

  /**
   * Deletes through deleteOldBetWithSameMarketIdFromBetslip. The next method passes the same kind
   * of id to deleteOldBetFromBetslip instead.
   */
  override fun deleteBetslipBetByMarketId(marketOutcomesId: Int): Completable {
    return Completable.fromAction { mainDb.betslipBetDao().deleteOldBetWithSameMarketIdFromBetslip(marketOutcomesId) }
            .subscribeOn(Schedulers.io())
  }

  override fun deleteBetslipBetByMarketOutcomeId(marketOutcomesId: Int): Completable {
    return Completable.fromAction { mainDb.betslipBetDao().deleteOldBetFromBetslip(marketOutcomesId) }
            .subscribeOn(Schedulers.io())
  }

  /**
   * Sets the fix flag of a single bet; resetAllBetslipBetsFix below writes false to every bet.
   */
  override fun updateBetslipBetsFix(eventMarketOutcomeId: Int, isFix: Boolean): Completable {
    return Completable.fromAction { mainDb.betslipBetDao().updateBetslipBetFix(eventMarketOutcomeId,  isFix) }
            .subscribeOn(Schedulers.io())
  }

  override fun resetAllBetslipBetsFix(): Completable {
    return Completable.fromAction { mainDb.betslipBetDao().resetAllBetslipBetFix(false)  }
            .subscribeOn(Schedulers.io())
  }

  /**
   * Runs two map passes over an already received single-event response. The first fills each
   * market from the meta tables, adds meta outcomes the response lacks, and marks outcomes already
   * on the betslip. Non-success responses and null bodies pass through unchanged.
   */
  private fun fillMissingData(responseData: Response<EventData>): Single<Response<EventData>> {
    return Single.fromCallable { responseData }
            .map {
              if (it.isSuccessful) {
                val sportData = it.body()

                if (sportData != null) {

                  // Favorite markets are looked up once per event, by the event's sport id.
                  val favoriteMarkets = mainDb.favoriteMarketsDao().getSportFavoriteMarkets(sportData.data.sportId)
                  val allOutcomesIds = mutableListOf<Int>()


                  // Outcome ids are collected across all markets so that each distinct id is read
                  // from the outcomes table only once.
                  sportData.data.markets.forEach { item -> item.outcomes.forEach { allOutcomesIds.add(it.outcomeId) } }

                  val outcomes = allOutcomesIds.distinct().map {
                    it to mainDb.outcomesDao().getCurrentOutcome(it)
                  }.toMap()

                  //UPDATE OUTCOMES
                  sportData.data.markets.forEach { item ->

                    val selectedMarket = mainDb.marketsDao().getCurrentMarkets(item.marketId)
                    // isUserFavioriteBet is true when no favorite has this market id, so
                    // userFavoriteBet is set to its negation below.
                    val isUserFavioriteBet = favoriteMarkets.none { it?.id == item.marketId }
                    val marketOutcomes = mainDb.outcomesDao().getAllOutcomesForCurrentMarket(item.marketId)
                    val marketOutcomeSize: Int? = marketOutcomes?.size

                    // Filling markets with missing info: shortName, position, displayMode, isUserFavorite, outcomesSize
                    item.shortName =
                      when (selectedMarket?.shortName.isNullOrBlank()) {
                        true -> null
                        else -> selectedMarket?.shortName
                      }
                    item.position = selectedMarket?.position
                    item.displayModeType = selectedMarket?.displayModeType
                    item.userFavoriteBet = !isUserFavioriteBet
                    item.outcomeSizeInMeta = marketOutcomeSize

                    // When the response's outcome count differs from the meta count, meta outcomes
                    // missing from the response are appended as placeholders with an odd of 0.0.
                    // For example, if meta holds ids 10, 11 and 12 and the response has 10 and 12,
                    // then 11 is appended.
                    if (item.outcomeSize != marketOutcomeSize) {
                      val oInfo = item.outcomes.groupBy { it.outcomeId }

                      //Add other outcomes that system is missing
                      marketOutcomes?.forEach {
                        if (!oInfo.containsKey(it.id)) {
                          // A meta outcome with a null id produces a placeholder whose two id
                          // arguments are 0.
                          item.outcomes.add(OutcomesItem(it.id ?: 0, it.id ?: 0, 0, 0.0, it.name, it.position, it.shortName
                                  ?: it.name
                                  ?: "-", false, null, false))
                        }
                      }
                    }

                    // Filling outcomes with missing outcome info: shortName, position etc.
                    var outcome: Outcomes?
                    var betslipBet: BetslipBets?

                    item.outcomes.forEach {
                      // Meta data comes from the prefetched map, but the betslip is queried once
                      // per outcome id.
                      outcome = outcomes[it.outcomeId]
                      betslipBet = mainDb.betslipBetDao().getBetslipBet(it.id)

                      it.specialValues = item.specialValues?.firstOrNull()
                      it.mostBalanced = item.favourite
                      // The response's own name wins. Otherwise the meta short name, then the meta
                      // name, then "-" is used.
                      it.shortName = it.name
                              ?: outcome?.shortName
                              ?: outcome?.name
                              ?: "-"
                      it.isSelected = betslipBet != null
                    }

                    // SORT outcomes only if they have more than one value
                    item.outcomes.let {
                      // sortBy places null positions before any non-null ones, so placeholders
                      // without a meta position move to the front.
                      if (it.size > 1)
                        it.sortBy { item -> item.position }
                    }
                  }
                }
              }

              return@map it
            }
            .map {
              if (it.isSuccessful) {
                val sportData = it.body()

                if (sportData != null) {
                  val listBetslipBets = mainDb.betslipBetDao().getAllBetslipBets()

                  sportData.data.markets.forEach { item ->
                    for (i in 0 until item.outcomes.size) {

                      val currentBetslipBet = listBetslipBets.firstOrNull {
                        it.eventMarketOutcomeId == item.outcomes[i].id
                      }

                      if (currentBetslipBet != null &&
                              ((currentBetslipBet.isOutcomeActive != (item.active == 1))
                                      || (currentBetslipBet.isMarketActive != (item.outcomes[i].active == 1))
                                      || (currentBetslipBet.odd != item.outcomes[i].odd))) {

                        //TODO: Logika za UI kad je bet deactivated, nemoj pokidat nista
                        break
                      }
                    }
                  }
                }
              }

              return@map it
            }
  }

  /**
   * Passes the socket URL, the language, the company value and a fresh random UUID on every start.
   */
  private fun startDistributionSocket() {
    distributionSocket.startSocket(
      "https://sportsbook-sm-distribution-socket.platform.example",
      "bs",
      "YOUR_COMPANY_UUID",
      UUID.randomUUID().toString())
  }

  private fun startTicketSocket() {
    Timber.w("startTicketSocket: TICKET SOCKETS")
    ticketSocket.startSocket(
      "https://sportsbook-sm-ticket-socket.lottery.example",
      "YOUR_COMPANY_UUID")
  }

  /**
   * Meta is requested with a date in FORMAT_YYYY_MM_DDT000000, whereas event requests use the
   * current time in FORMAT_YYYY_MM_DDTHHMMSS.
   */
  private fun getMetaData(): Single<Response<Meta>> {
    val formattedCurrentDate = getCurrentDateAndTime(Constants.FORMAT_YYYY_MM_DDT000000)
    val timeZone = TimeZone.getDefault().id

    return smApi.getMeta(
            formattedCurrentDate,
            null,
            timeZone,
            Helper().getLanguageJson("bs"),
            Helper().getDataFormatJson(),
            "YOUR_COMPANY_UUID",
            4,
            "flat",
            "MOBILE_OVERVIEW",
            null)
  }

  /**
   * Builds the filters in a fixed order: "all" first, then next days, today, and coming soon
   * (either one configured entry or three fixed ones), then one entry for each of the next seven
   * days. Each entry holds a label, a start and an end; only "all" has a null end.
   */
  private fun createDateTimeFiltersData(config: SmConfigFilterData): List<SmDateTimeFilters> {
    val filterList = mutableListOf<SmDateTimeFilters>()

    if (config.allActive) {
      filterList.add(SmDateTimeFilters(
              appRes.getString(R.string.general_live_all),
              getCurrentDateAndTime(Constants.FORMAT_YYYY_MM_DDTHHMMSS),
              null))
    }

    // With nextDaysValue = 3, the label is "3" plus the days string. The range runs from now to
    // the date three days ahead, cut before any underscore, with T23:59:59 appended.
    if (config.nextDaysActive) {
      filterList.add(SmDateTimeFilters(
              "${config.nextDaysValue} ${appRes.getString(R.string.general_days)}",
              getCurrentDateAndTime(Constants.FORMAT_YYYY_MM_DDTHHMMSS),
              "${getNewDateFromToday(config.nextDaysValue.toLong(), Constants.FORMAT_YYYY_MM_DD).substringBefore("_")}T23:59:59"))
    }

    if (config.todayActive) {
      filterList.add(SmDateTimeFilters(
              appRes.getString(R.string.general_today),
              getCurrentDateAndTime(Constants.FORMAT_YYYY_MM_DDTHHMMSS),
              getCurrentDateAndTime(Constants.FORMAT_YYYY_MM_DDT235959)))
    }

    if(config.comingSoonActive) {
      filterList.add(SmDateTimeFilters(
              appRes.getString(R.string.general_coming_soon),
              getCurrentDateAndTime(Constants.FORMAT_YYYY_MM_DDTHHMMSS),
              getCurrentDayAndTimeAndIncreaseTimeByX(config.comingSoonHours, Constants.FORMAT_YYYY_MM_DDTHHMMSS)))
    } else {
      // linkedMapOf keeps insertion order, so the fallback filters appear as 3h, 6h, 12h. Each one
      // runs from now to now plus its hour count.
      val comingSoon = linkedMapOf(
              3 to "3h",
              6 to "6h",
              12 to "12h")

      for(value in comingSoon) {
        filterList.add(SmDateTimeFilters(
                value.value,
                getCurrentDateAndTime(Constants.FORMAT_YYYY_MM_DDTHHMMSS),
                getCurrentDayAndTimeAndIncreaseTimeByX(value.key, Constants.FORMAT_YYYY_MM_DDTHHMMSS)))
      }
    }

    // Each of the seven day entries covers its whole day, from T00:00:00 to T23:59:59.
    val date = getNextXDaysNamesList(7)

    date.forEach {
      filterList.add(SmDateTimeFilters(it.dayName, "${it.dayDate}T00:00:00", "${it.dayDate}T23:59:59"))
    }

    return filterList
  }

  /**
   * Events are grouped by category id and by tournament id, so each category and tournament is
   * read from the database only once. The row found is then copied onto every event in its group.
   */
  private fun updateCatTours(aData: Response<EventsData>) {
    if (aData.isSuccessful) {
      val sportData = aData.body()

      if (sportData != null) {
        val catInfo = sportData.data.events.groupBy { it.categoryId }
        val tourInfo = sportData.data.events.groupBy { it.tournamentId }

        // UPDATE CATEGORY NAMES COUNTRY ID
        catInfo.keys.forEach {
          val sC = mainDb.categoriesDao().getCurrentCategory(it!!)

          if (sC != null) {
            catInfo[it]?.forEach { item ->

              item.categoryShortName =
                when (!sC.shortName.isNullOrBlank()) {
                  true -> sC.shortName
                  else -> sC.name
                }

              item.isoCode =
                when (sC.isoCode.isNullOrBlank()) {
                  true -> "INT"
                  else -> sC.isoCode
                }

              item.categoryPosition = sC.position
            }
          }
        }

        // UPDATE TOURNAMENT INFO
        tourInfo.keys.forEach {
          val sT = mainDb.tournamentsDao().getCurrentTournament(it!!)

          if (sT != null) {
            tourInfo[it]?.forEach { item ->

              item.tournamentShortName = sT.shortName ?: sT.name
              item.tournamentPosition = sT.position
              item.tournamentPrefix = sT.prefix
            }
          }
        }
      }
    }
  }

  /**
   * Fills market data for every event in three steps. It names market competitors from the event's
   * competitor list, copies the short name and position from meta, and appends template outcomes
   * missing from the response.
   */
  private fun updateMarkets(aData: Response<EventsData>) {
    if (aData.isSuccessful) {
      val sportData = aData.body()

      if (sportData != null) {
        val allMarketsIds = mutableListOf<Int>()

        sportData.data.events.forEach { item ->
          val mInfo = item.competitors.asIterable()

          item.markets.forEach {
            allMarketsIds.add(it.marketId)

            // A competitor's team name is the short name of the event competitor with the same
            // teamId, falling back to its name. It becomes null if no event competitor matches.
            it.competitors.forEach { cInfo -> cInfo.teamName = mInfo.firstOrNull { s -> s.teamId == cInfo.teamId }?.shortName
                    ?: mInfo.firstOrNull { s -> s.teamId == cInfo.teamId }?.name
            }
          }
        }

        //Prepare data for all unique markets
        val markets = allMarketsIds.distinct().map {
          it to mainDb.marketsDao().getCurrentMarkets(it)
        }.toMap()

        val sizeOutcomes = allMarketsIds.distinct().map {
          it to mainDb.outcomesDao().getAllOutcomesForCurrentMarket(it)
        }.toMap()

        val offerInfo = allMarketsIds.distinct().map {
          it to mainDb.offerTemplateDab().getOfferTemplatesItemForMarketId(it)
        }.toMap()

        sportData.data.events.forEach { item ->
          item.markets.forEach { bItem ->

            val selectedMarket = markets[bItem.marketId]
            val outcomeInfo = sizeOutcomes[bItem.marketId]?.groupBy { it.id }
            val templateInfo = offerInfo[bItem.marketId]?.outcomes

            bItem.shortName = selectedMarket?.shortName
            bItem.position = selectedMarket?.position
            // outcomeSize records the count as received, before any placeholders are appended
            // below.
            bItem.outcomeSize = bItem.outcomes.size

            // The check also passes when no template exists, since a null size never equals the
            // count. Appending still needs meta outcomes for the market, plus template entries.
            if (bItem.outcomeSize != templateInfo?.size) {
              if (outcomeInfo != null) {
                val oInfo = bItem.outcomes.groupBy { it.outcomeId }

                //Add other outcomes that system is missing
                templateInfo?.forEach {
                  // A template outcome is appended only when the response lacks it and meta knows
                  // it. For example, with template ids 1, 2 and 3, a response holding 1 and 3, and
                  // meta knowing 2, outcome 2 is appended.
                  if (!oInfo.containsKey(it.id) && outcomeInfo.containsKey(it.id)) {
                    bItem.outcomes.add(OutcomesItem(outcomeInfo[it.id]?.first()?.id ?: 0, outcomeInfo[it.id]?.first()?.id ?: 0, 0, 0.0, outcomeInfo[it.id]?.first()?.name, outcomeInfo[it.id]?.first()?.position, outcomeInfo[it.id]?.first()?.shortName
                            ?: outcomeInfo[it.id]?.first()?.name
                            ?: "-", false, null, false))
                  }
                }
              }
            }
          }
        }
      }
    }
  }

  /**
   * Loads the whole betslip once, then, for every outcome of every market, sets the position and
   * short name from meta and the selection flag from the betslip. Each market's outcomes are then
   * sorted by position.
   */
  private fun updateOutcomes(aData: Response<EventsData>) {
    if (aData.isSuccessful) {
      val sportData = aData.body()

      if (sportData != null) {
        val listBetslipBets = mainDb.betslipBetDao().getAllBetslipBets()
        val allOutcomesIds = mutableListOf<Int>()

        sportData.data.events.forEach { item -> item.markets.forEach { bItem -> bItem.outcomes.forEach { allOutcomesIds.add(it.outcomeId) } } }

        val outcomes = allOutcomesIds.distinct().map {
          it to mainDb.outcomesDao().getCurrentOutcome(it)
        }.toMap()

        sportData.data.events.forEach { item ->
          item.markets.forEach { bItem ->
            bItem.outcomes.forEach { oItem ->
              var currentOutcome = outcomes[oItem.outcomeId]
              // Matching is a linear search of the betslip by eventMarketOutcomeId for each
              // outcome.
              val currentBetslipBet = listBetslipBets.firstOrNull {
                it.eventMarketOutcomeId == oItem.id
              }

              oItem.position = currentOutcome?.position
              // Unlike fillMissingData, the response's name is ignored here: the meta short name,
              // then the meta name, then "-" is used.
              oItem.shortName = currentOutcome?.shortName ?: currentOutcome?.name ?: "-"
              oItem.isSelected = currentBetslipBet != null
            }

            // SORT outcomes only if they have more than one value
            bItem.outcomes.let {
              if (it.size > 1)
                it.sortBy { item -> item.position }
            }
          }

        }
      }
    }
  }

  /**
   * Reads the stored token, then sends the ticket with a Bearer header built from
   * sevenAccessToken, the LT_BIH_BET value and the ticket's request UUID.
   */
  override fun sendTicketToServer(ticketData: TicketGenerateData): Single<Response<TicketPendingData>> {
    return mainDb.tokensDao().getToken()
            .flatMap {
              smApi.sendTicket(
                      "Mobile",
                      "YOUR_COMPANY_UUID",
                      "bs",
                      "Bearer ${it.sevenAccessToken}",
                      it.LT_BIH_BET,
                      ticketData.metadata.requestUuid,
                      ticketData
              )
            }
  }

  override fun acceptReOfferedTicket(ticketData: TicketAcceptData): Single<Response<TicketPendingData>> {
    return mainDb.tokensDao().getToken()
            .flatMap {
              // Arguments follow acceptTicket's own parameter order, where the Bearer header comes
              // before the language.
              smApi.acceptTicket(
                      "Mobile",
                      "YOUR_COMPANY_UUID",
                      "Bearer ${it.sevenAccessToken}",
                      "bs",
                      it.LT_BIH_BET,
                      ticketData.metadata.requestUuid,
                      ticketData)
            }
  }

  /**
   * Combines the stored SM info with the stored seven id. If no seven id is stored, the !! throws
   * inside flatMap and the Single fails.
   */
  override fun getTicketMetaData(): Single<MetaHelper> {
    return mainDb.smInfoDao().getSMInfoSingle()
            .flatMap { smData ->
              val sevenId = mainDb.tokensDao().getSevenId()

              return@flatMap Single.just(MetaHelper(smData.cpvUuid, smData.companyProductUuid, sevenId!!))
            }
  }

 /**
  * A failed token read is logged and replaced by an empty string, so the flow still reaches the
  * cash-out call instead of erroring. The result is delivered on the Android main thread.
  */
 override fun cashOutOnePMTicket(cBody: PmCashOutTicketBody): Single<Response<TicketCashOutStatusData>> {
    return mainDb.tokensDao().getSevenAccessTokenSingle()
            .doOnError{
              Timber.e(it)
            }
            .onErrorResumeNext{
              Timber.e("OnResumeNext: $it")
              Single.just("")
            }
            .flatMap {
              getCashOutPMTicket(it, cBody)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
  }

  /**
   * The request UUID from the body's metadata is passed as its own argument, next to the body
   * itself.
   */
  private fun getCashOutPMTicket(aToken: String, cBody: PmCashOutTicketBody): Single<Response<TicketCashOutStatusData>> {
    return smApi.putCashOutAnPMTicket(cBody.metadata.requestUuid, "bs", "YOUR_COMPANY_UUID", "Mobile", "Bearer $aToken", cBody)
  }

  /**
   * The full endpoint URL is passed to the API, together with fixed header values.
   */
  override fun generateWebCodeTicket(ticketGenerateData: TicketGenerateData): Single<Response<TicketCodeResponseDat>> {
    return smApi.generateWebCode("https://sportsbook-sm-ticket.lottery.example/api/code-template-tickets?companyUuid=YOUR_COMPANY_UUID", "YOUR_COMPANY_UUID", "YOUR_COMPANY_UUID", "SportsbookSM", "Mobile", "bs", ticketGenerateData)
  }

  override fun getCombiningMarketData(): Single<Response<CombiningMarketsData>> {
    return smApi.getCombiningMarkets("YOUR_COMPANY_UUID")
            .subscribeOn(Schedulers.io())
  }

  override fun saveCombinationsMatketsData(combiningMarketsData: CombiningMarketsData): Completable {
    return Completable.fromAction { mainDb.combiningMarketsDao().addNewCombiningMarketData(combiningMarketsData) }
            .subscribeOn(Schedulers.io())
  }

 /**
  * Requests the first page, limited to 5 tickets with status ACCEPTED, for the stored seven id.
  */
 override fun getLastTickets(): Single<Response<SMTicketHistoryResponse>> {
    return mainDb.tokensDao().getSevenIdSingle()
            .flatMap{
              val params = hashMapOf(
                      "companyUuid" to "YOUR_COMPANY_UUID",
                      "page[limit]" to "5",
                      "page[offset]" to "0",
                      "filter[status]" to "ACCEPTED")
              smApi.getLastTickets(it, params, "YOUR_COMPANY_UUID")
            }
            .subscribeOn(Schedulers.io())
  }

  /**
   * Requests page 1 with size 200 and the sort value "-placedAt", authorised with the stored
   * sevenAccessToken.
   */
  override fun getSMCashOutTickets(): Single<Response<CashOutData>> {
    return mainDb.tokensDao().getToken()
            .flatMap {
              val params = hashMapOf(
                "companyUuid" to "YOUR_COMPANY_UUID",
                "sort" to "-placedAt",
                "size" to "200",
                "page" to "1")
              smApi.getSMCashOutTickets(
                "Bearer ${it.sevenAccessToken}",
                params)
            }
            .subscribeOn(Schedulers.io())
  }

  /**
   * Maps the stored token row to its sevenAccessToken on the IO scheduler.
   */
  override fun getAccessToken(): Single<String> {
    return mainDb.tokensDao().getToken().map { it.sevenAccessToken }.subscribeOn(Schedulers.io())
  }

}
