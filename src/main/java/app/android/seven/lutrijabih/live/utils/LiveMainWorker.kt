/*
 * Keeps an in-memory tree of live sports, their main bets and their matches with bets and
 * outcomes, built from a socket "state" message and then patched in place by each later socket
 * message, and copies the affected values into the stored betslip and favorites. Messages from
 * livePublishSubject are dispatched by key to one handler each. Most handlers subscribe to
 * mainDataFlowable, change the shared list off the main thread, then publish it on
 * liveWorkerSubject under a key on the main thread. betsMap and outcomeMap hold the bet and
 * outcome definitions used to fill names and positions into match bets. Every subscription goes to
 * disposableManager, so dispose ends them together.
 */
package app.android.seven.lutrijabih.live.utils

import android.content.Context
import android.util.SparseArray
import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.database.MainDataBase
import app.android.seven.lutrijabih.live.maper.LiveBetChange
import app.android.seven.lutrijabih.live.maper.LiveBetOutcome
import app.android.seven.lutrijabih.live.maper.LiveBets
import app.android.seven.lutrijabih.live.maper.LiveBetslipItem
import app.android.seven.lutrijabih.live.maper.LiveCategories
import app.android.seven.lutrijabih.live.maper.LiveCurrentMatches
import app.android.seven.lutrijabih.live.maper.LiveFavoriteData
import app.android.seven.lutrijabih.live.maper.LiveMatchBetOutcome
import app.android.seven.lutrijabih.live.maper.LiveMatchBets
import app.android.seven.lutrijabih.live.maper.LiveMatchBettingStatus
import app.android.seven.lutrijabih.live.maper.LiveMatches
import app.android.seven.lutrijabih.live.maper.LiveSocketMessage
import app.android.seven.lutrijabih.live.maper.LiveSports
import app.android.seven.lutrijabih.live.maper.LiveStatusDetails
import app.android.seven.lutrijabih.live.maper.LiveTeamUpdateData
import app.android.seven.lutrijabih.live.maper.LiveTicketUpdateData
import app.android.seven.lutrijabih.live.maper.LiveTournaments
import app.android.seven.lutrijabih.live.maper.LiveWorkerMessage
import app.android.seven.lutrijabih.live.maper.SportGroup
import app.android.seven.lutrijabih.live.maper.StateData
import app.android.seven.lutrijabih.live.sortCollection.ChainedComparatorMatches
import app.android.seven.lutrijabih.live.sortCollection.SoftMatchesByTournament
import app.android.seven.lutrijabih.live.sortCollection.SortMatchBetsByPositionOrSValueOrBalance
import app.android.seven.lutrijabih.live.sortCollection.SortMatchesByCategory
import app.android.seven.lutrijabih.live.sortCollection.SortMatchesByMatchTime
import app.android.seven.lutrijabih.live.sortCollection.SortSportBetsByPositionOrDisplay
import app.android.seven.lutrijabih.utils.DisposableManager
import app.android.seven.lutrijabih.utils.formatToMainBetName
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.Collections
import java.util.Locale
import javax.inject.Inject
import org.json.JSONObject
import timber.log.Timber

/**
 * Works over two PublishSubjects: socket messages come in through livePublishSubject, and keyed
 * LiveWorkerMessage updates go out through liveWorkerSubject. The injected database is read and
 * written from inside the Rx chains, never on the calling thread.
 */
class LiveMainWorker @Inject constructor(
    private val mainDataBase: MainDataBase,
    private val disposableManager: DisposableManager,
    private val lSocket: LiveSocketView,
    private val liveWorkerSubject: PublishSubject<LiveWorkerMessage>,
    private val livePublishSubject: PublishSubject<LiveSocketMessage>,
    private val context: Context
) : LiveMainWorkerView {
    /**
     * Assigned only in stateManager, as Flowable.just of one ArrayList emitted on the single
     * scheduler. Every handler below subscribes to it and gets that same list instance, then
     * mutates it in place, so each change is seen by later handlers and by getLast. Handlers other
     * than getLast read it directly, so they need a "state" message to have been parsed first.
     */
    private lateinit var mainDataFlowable: Flowable<ArrayList<SportGroup>>
    /**
     * One Gson instance parses every JSON payload, whether that is a whole message string or a
     * single value taken out of a JSONObject by key.
     */
    private val gson = Gson()
    /**
     * Bet definitions keyed by idBet. stateManager stores every bet of a state, replacing earlier
     * entries. parseBetsAndOutcomes adds only ids not yet present. Nothing in this class removes
     * entries. Match bets whose idBet is missing here get no name or position from it, and
     * betChange will not append them.
     */
    private val betsMap = HashMap<String, LiveBets>()
    /**
     * Outcome definitions keyed by idBetOutcome, filled alongside betsMap. Match-bet outcomes look
     * themselves up here by idBo. In betChange and fillOutcomeMissingData, a miss names the
     * outcome after its mboType and marks it as not addable by the user.
     */
    private val outcomeMap = HashMap<String, LiveBetOutcome>()


    /**
     * The listener is attached at construction because a PublishSubject does not replay. Messages
     * pushed before a subscriber exists are lost, so the listener has to be in place before
     * connectToSockets can start the socket.
     */
    init {
        setSocketEventListener()
    }

    override fun connectToSockets() {
        // Reads the stored bootstrap info on the io scheduler and hands it to lSocket.setSocket. A
        // failed read is only logged, and nothing here retries it.
        val d = mainDataBase.bootstrapInfoDao().getBootstrapInfoSingle().subscribeOn(
            Schedulers.io()
        )
            .subscribe(
                { it -> lSocket.setSocket(it) },
                {
                    Timber.e("Error on socket connection")
                    Timber.e(it)
                })
        disposableManager.add(d)
    }

    override fun closeSocketConnection() {
        lSocket.closeConnection()
    }

    /**
     * Match and bet subscriptions are passed straight to lSocket. Nothing in the shared tree
     * changes in these delegates; only the handlers below change it when matching messages arrive.
     */
    override fun subscribeMatch(idMatch: List<Int>) {
        lSocket.subscribeMatch(idMatch)
    }

    private fun subscribeToSpecificBet(listOfBets: List<String>) {
        lSocket.subscribeBets(listOfBets)
    }

    private fun unsubscribeToSpecificBet(listOfBets: List<String>) {
        lSocket.unsubscribeBets(listOfBets)
    }


    /**
     * Gate in front of setBetSelection. The first placeholder of rule 12 is parsed as a double and
     * truncated to an int, and that value is the betslip size limit. A selection proceeds when the
     * stored item count is below the limit, or when the match already has a betslip item, because
     * selecting on that match replaces or removes its item instead of adding one. Example:
     * placeholder "20" gives 20. With 19 items the selection proceeds. With 20 items it proceeds
     * only for an already saved match; otherwise "maxBetsInBetslipRule" is sent with an empty
     * list.
     */
    override fun checkBestlipMaxBetRule(
        matchId: Int,
        sportId: Int,
        idMb: String,
        idBet: String,
        idMbo: String
    ) {
        val d = mainDataBase.liveRulesDao().getRuleByID(12).subscribeOn(Schedulers.io())
            .map {
                // The || short-circuits, so the saved-match query runs only when the count is
                // already at or over the limit. Both DAO calls sit inside map and therefore run on
                // the io thread; only the boolean result moves to the main thread.
                mainDataBase.liveBetslipDao().getLiveBetslipItemsCountInt() < it.placeholders.first().toDouble()
                    .toInt() || mainDataBase.liveBetslipDao()
                    .checkIfMatchIsAlreadySaved(matchId.toString()).isNotEmpty() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { if (it) {
                    setBetSelection(matchId, sportId, idMb, idBet, idMbo)
                } else {
                    liveWorkerSubject.onNext(
                        LiveWorkerMessage("maxBetsInBetslipRule", ArrayList())
                    )
                }
                },
                {
                    Timber.e("Error on checking live rules")
                    Timber.e(it)
                })
        disposableManager.add(d)
    }

    /**
     * Toggles one outcome of one match in the shared tree and keeps the betslip at one item per
     * match. First, if the match has a stored item for a different outcome, that outcome is
     * unselected in memory and its item is deleted. Then the requested outcome is flipped. Turned
     * on, it is saved as a new item and its bet is subscribed. Turned off, the match's items are
     * deleted by matchId. Example: pick A, then B: A is cleared and deleted, and B is saved. Tap B
     * again: B is cleared and deleted.
     */
    override fun setBetSelection(
        matchId: Int,
        sportId: Int,
        idMb: String,
        idBet: String,
        idMbo: String
    ) {
        // The subscribeOn(io) here does not move the work. The shared Flowable already applies
        // subscribeOn(single) nearer its source, and the subscribeOn nearest the source decides
        // the thread. So this flatMap body, like every handler's body, runs on the single
        // scheduler.
        val d = mainDataFlowable.subscribeOn(Schedulers.io())
            .flatMap { sportGroupList ->
                sportGroupList.singleOrNull { it.id_Sport == sportId }?.let { sport ->
                    sport.matches?.singleOrNull { it.idMatch == matchId }?.let { match ->
                        mainDataBase.liveBetslipDao()
                            .checkIfMatchIsAlreadySaved(matchId.toString())
                            .takeIf { it.isNotEmpty() }
                            ?.first()
                            ?.let { liveBetslipItem ->
                                match.matchBets?.singleOrNull {
                                    it.idMb == liveBetslipItem.idMb
                                }?.mbOutcomes?.singleOrNull {
                                    it.idMbo == liveBetslipItem.idMbo
                                }?.let {
                                    // Here it is the outcome currently stored in the betslip. The
                                    // old pick is undone only when that outcome differs from the
                                    // requested idMbo. When it is the same outcome, nothing
                                    // happens here, and the toggle below turns it off and deletes
                                    // it.
                                    if (it.idMbo != idMbo) {
                                        it.isBetOutcomeSelected = false
                                        mainDataBase.liveBetslipDao()
                                            .deleteLiveBetslipItem(liveBetslipItem)
                                    }
                                }
                            }
                    }
                    // This second lookup runs whether or not the match had a betslip item. The bet
                    // is found by idMb and the outcome by idMbo. A miss at any level leaves both
                    // the tree and the database unchanged.
                    sport.matches?.singleOrNull { it.idMatch == matchId }?.let { match ->
                        match.matchBets?.singleOrNull { it.idMb == idMb }?.let { betItem ->
                            betItem.mbOutcomes.singleOrNull { it.idMbo == idMbo }
                                ?.let { outcomeItem ->
                                    outcomeItem.isBetOutcomeSelected =
                                        !outcomeItem.isBetOutcomeSelected

                                    if (outcomeItem.isBetOutcomeSelected) {
                                        // The new item copies match, bet and outcome state as it
                                        // is right now. Null team short names and a null prefix
                                        // are stored as empty strings, and a missing main bet name
                                        // as "-". The item also gets a 0 and the current Unix time
                                        // in seconds.
                                        val localBet = LiveBetslipItem(
                                            match.idMatch, match.idSport,
                                            match.idTeam1, match.team1Name,
                                            match.team1ShortName ?: "",
                                            match.idTeam2, match.team2Name,
                                            match.team2ShortName ?: "",
                                            match.tournamentPrefix ?: "",

                                            match.bettingStatus,
                                            match.matchActive,
                                            match.active,

                                            idMb,
                                            idBet,
                                            betItem.mbSpecialValue,
                                            betItem.mbActive,
                                            betItem.mainBetName ?: "-",

                                            idMbo,
                                            outcomeItem.idBo,
                                            outcomeItem.mboType,

                                            outcomeItem.mboOddValue,
                                            outcomeItem.mboActive,
                                            outcomeItem.mboName,
                                            0,
                                            System.currentTimeMillis() / 1000
                                        )
                                        // The bet id goes to lSocket.subscribeBets before the item
                                        // is saved. stateManager repeats this subscription for
                                        // every stored item each time a new state is parsed.
                                        subscribeToSpecificBet(listOf(idBet))
                                        mainDataBase.liveBetslipDao().addNewLiveBetslipItem(localBet)
                                    } else {
                                        mainDataBase.liveBetslipDao().deleteLiveBetslipItemByMatchId(matchId.toString())
                                    }
                                }
                        }
                    }

                }

                // The same list instance is emitted again, so subscribers to
                // "matchBetSelectionUpdate" see the changed isBetOutcomeSelected flags directly on
                // the shared objects.
                Flowable.just(sportGroupList)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { liveWorkerSubject.onNext(LiveWorkerMessage("matchBetSelectionUpdate", it)) },
                {
                    Timber.e("Error on selecting bet outcome")
                    Timber.e(it)
                })
        disposableManager.add(d)
    }

    /**
     * Deferred: the DAO update runs on io only when the caller subscribes to the returned
     * Completable. The in-memory tree is not touched, so a fix flag lives only in the stored
     * betslip.
     */
    override fun updateBetslipBetFix(matchId: Int, isFix: Boolean): Completable {
        return Completable.fromAction {
            mainDataBase.liveBetslipDao().updateBetslipBetFix(matchId, isFix)
        }.subscribeOn(Schedulers.io())
    }

    override fun unsubscribeMatches(matchesList: List<Int>) {
        lSocket.unsubscribeMatches(matchesList)
    }

    override fun subscribePlayer(uuid: String) {
        lSocket.addPayer(uuid)
    }

    override fun unSubscribePlayer() {
        lSocket.logOutPlayer()
    }

    /**
     * Before the first "state" is parsed, this returns a new empty list on every call, not one
     * that fills in later. Afterwards it returns the shared Flowable, whose single list the
     * handlers keep changing in place.
     */
    override fun getLast(): Flowable<ArrayList<SportGroup>> {
        return if (::mainDataFlowable.isInitialized) {
            mainDataFlowable
        } else {
            Flowable.just(ArrayList())
        }
    }

    /**
     * Disposes everything added through disposableManager, which includes the socket listener
     * subscription made in init as well as any handler chains still running.
     */
    override fun dispose() {
        disposableManager.dispose()
    }

    private fun setSocketEventListener() {
        Timber.e("getting socket messages ")

        // Each key goes to one handler, and keys not listed are ignored. "newConfig", "betMeta"
        // and "setCards" are only logged, and "reconnectionFailed" is forwarded at once with an
        // empty list. Dispatch runs on the main thread, but each handler only subscribes its own
        // chain and returns, so the parsing and tree changes happen on background schedulers.
        val d = livePublishSubject
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ it ->
                when (it.key) {
                    "state" -> stateManager(it.value)
                    "betchange" -> betChange(it.value)
                    "currentMatches" -> currentMatches(it.value)
                    "matchBettingStatus" -> matchBettingStatus(it.value)
                    "updateTeam" -> updateTeam(it.value)
                    "updateMatch" -> updateMatch(it.value)
                    "removeMatches" -> removeMatches(it.value)
                    "updateBet" -> updateBet(it.value)
                    "newConfig" -> tempFun("newConfig")
                    "addMatches" -> addMatches(it.value)
                    "updateCategory" -> updateCategory(it.value)
                    "updateTournament" -> updateTournament(it.value)
                    "betMeta" -> tempFun("betMeta")
                    "setCards" -> tempFun("setCards")
                    "updateSport" -> updateSport(it.value)
                    "matchState" -> matchState(it.value)
                    "betState" -> betState(it.value)
                    "ticketUpdate" -> ticketUpdate(it.value)
                    "reconnectionFailed" -> liveWorkerSubject.onNext(
                        LiveWorkerMessage("reconnectionFailed", ArrayList())
                    )
                }
            }, {
                Timber.e("Error on socket messages")
                Timber.e(it)
            })

        disposableManager.add(d)
    }


    /**
     * Parses the ticket update and forwards it as the third argument of a "ticketUpdate" message,
     * together with an empty sport list. The shared tree is neither read nor changed.
     */
    private fun ticketUpdate(ticketUpdateData: String) {
        val d = Observable.just(ticketUpdateData)
            .subscribeOn(Schedulers.io())
            .flatMap { stringResult ->
                Observable.just(
                    gson.fromJson(
                        stringResult,
                        LiveTicketUpdateData::class.java
                    )
                )
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val test = ArrayList<SportGroup>()
                liveWorkerSubject.onNext(LiveWorkerMessage("ticketUpdate", test, it))
            }, {
                Timber.e("Error on parsing ticket update")
                Timber.e(it)
            })
        disposableManager.add(d)
    }

    private fun tempFun(name: String) {
        Timber.i("TODO this " + name)
    }

    /**
     * Looks up a color resource named from the sport id; for example, id 5 looks for "sport_5".
     * getIdentifier yields 0 when no resource by that name exists, and the return value is the
     * resource id, not a color value.
     */
    private fun getColoId(id_sport: Int): Int {
        val colorId = context.resources?.getIdentifier(
            "sport_$id_sport".lowercase(Locale.getDefault()),
            "color",
            context.packageName
        )
        // Unknown sport colors fall back to the default one
        return if (colorId != 0) colorId!! else R.color.sport_0
    }

    /**
     * Maps a category ISO name to a drawable with the same name in lowercase; for example, "DE"
     * looks for "de". A null name looks for "globe". A name with no matching drawable makes
     * getIdentifier return 0, which also ends at R.drawable.globe.
     */
    private fun getFlagId(categoryIsoName: String?): Int {
        val flagId = context.resources?.getIdentifier(
            categoryIsoName?.lowercase(Locale.getDefault()) ?: "globe",
            "drawable",
            context.packageName
        )
        return if (flagId != 0) flagId!! else R.drawable.globe
    }


    /**
     * Builds the whole tree from a "state" message. It creates the sports and their main bets,
     * enriches each match with tournament and category data, and names bets and outcomes from the
     * definitions. It then reconciles stored betslip items with live values and marks or prunes
     * favorites. Everything runs in one map on the io thread, including the DAO reads and writes.
     * On success it replaces mainDataFlowable, publishes "state" and tells lSocket the state is
     * parsed. On failure nothing is replaced and the error is only logged.
     */
    private fun stateManager(socketMessage: String) {
        Observable.just(socketMessage)
            .subscribeOn(Schedulers.io())
            .map {
                val stateData = gson.fromJson(it, StateData::class.java)
                // The flag is true when checkIfFavoritesDBIsEmpty returns a non-zero value, and
                // only then are favorites loaded. When allFavorites is null, both the marking and
                // the pruning of favorites further down are skipped.
                val isFavoritesDatabaseEmpty =
                    mainDataBase.liveFavoriteDao().checkIfFavoritesDBIsEmpty() != 0
                val favoriteList = ArrayList<LiveFavoriteData>()

                // Only a count is read here. The items themselves are loaded further down, and
                // only when the count is above zero.
                val betslipItems = mainDataBase.liveBetslipDao().getLiveBetslipItemsCountInt()

                val allFavorites = if (isFavoritesDatabaseEmpty) {
                    mainDataBase.liveFavoriteDao().getAllFavorites()
                } else {
                    null
                }

                // Categories and tournaments are indexed by id, so each match can fetch its own by
                // idCategory and idTournament without scanning the lists.
                val categoriesArray = SparseArray<LiveCategories>()
                for (category in stateData.categories) {
                    categoriesArray.append(category.idCategory, category)
                }

                val tournamentsArray = SparseArray<LiveTournaments>()
                for (tournament in stateData.tournaments) {
                    tournamentsArray.append(tournament.idTournament, tournament)
                }

                val sports = ArrayList<SportGroup>()

                // A position of 0 becomes 999 so that, when the list is sorted by sport_position
                // as updateSport does, sports without a position come after those with one. For
                // example, positions 0, 2, 1 sort as 1, 2, 999.
                for (sport in stateData.sports) {
                    sports.add(
                        SportGroup(
                            sport.idSport,
                            sport.sportName,
                            if (sport.sportPosition == 0) 999 else sport.sportPosition,
                            sport.sportActive == 1,
                            0,
                            getColoId(sport.idSport),
                            "",
                            "",
                            ArrayList<LiveBets>(),
                            ArrayList<LiveMatches>()
                        )
                    )
                }


                // Every bet of the state is stored, replacing any entry from an earlier state.
                // Each outcome gets its parent idBet copied in before it is stored by
                // idBetOutcome. Outcomes stored here are the same objects held in the bet's
                // betOutcomes list.
                for (bet in stateData.bets) {
                    betsMap[bet.idBet] = bet
                    for (betOutcome in bet.betOutcomes) {
                        betOutcome.idBet = bet.idBet
                        outcomeMap[betOutcome.idBetOutcome] = betOutcome
                    }
                }

                // Each bet joins the main bets of the sport with the same idSport. A bet whose
                // sport is not in the state joins no sport but stays in betsMap.
                for (bet in stateData.bets) {
                    sports.forEach {
                        if (it.id_Sport == bet.idSport) {
                            it.mainBets?.add(bet)
                        }
                    }
                }

                val sportArray = SparseArray<SportGroup>()
                for (sport in sports) {
                    sportArray.append(sport.id_Sport, sport)

                    // After sorting, the first bet becomes the sport's main bet: its id, and its
                    // short name, or else its full name. When the sport has no bets, both are
                    // empty strings. These values are copied to every match of the sport further
                    // down.
                    Collections.sort(sport.mainBets, SortSportBetsByPositionOrDisplay())

                    sport.sport_main_bet_id = sport.mainBets?.firstOrNull()?.idBet ?: ""
                    sport.sport_main_bet_name =
                        sport.mainBets?.firstOrNull()?.betShortName ?: sport.mainBets?.firstOrNull()?.betName
                                ?: ""
                }

                val betsFlat = ArrayList<LiveMatches>()

                // Each match gets the sport name, the tournament's short name unless blank, and
                // the category's short name unless null or blank. Active flags come from the 1/0
                // fields. It also gets positions, the ISO name and the flag drawable, all fetched
                // by the ids it carries.
                for (match in stateData.matches) {
                    val sport = sportArray.get(match.idSport)
                    match.sportName = sport.sport_name
                    val tournament = tournamentsArray.get(match.idTournament)
                    match.tournamentName =
                        if (tournament.tournamentShortName.isBlank()) tournament.tournamentName else tournament.tournamentShortName
                    match.tournamentPosition = tournament.tournamentPosition
                    match.tournamentActive = tournament.tournamentActive == 1

                    // The tournament's prefix overrides the match's own prefix whenever the two
                    // differ.
                    if (tournament.tournamentPrefix != match.tournamentPrefix) {
                        match.tournamentPrefix = tournament.tournamentPrefix
                    }
                    val category = categoriesArray.get(match.idCategory)
                    match.categoryName = if (!category.categoryShortName.isNullOrBlank()) {
                        category.categoryShortName!!
                    } else {
                        category.categoryName
                    }
                    match.categoryIsoName = category.categoryIsoName
                    match.categoryActive = category.categoryActive == 1
                    match.categoryPosition = category.categoryPosition

                    match.categoryFlagID = getFlagId(category.categoryIsoName)

                    match.matchBets?.forEach {
                        it.id_match = match.idMatch
                        // Each match bet takes its name from the bet definition: the short name
                        // unless null or blank, else the full name. That name is then passed
                        // through formatToMainBetName with the bet's special value. Without a
                        // definition the name becomes null, and the format step is skipped.
                        val betNAme = betsMap[it.idBet]

                        it.mainBetName = if (!(betNAme?.betShortName.isNullOrBlank())) {
                            betNAme?.betShortName
                        } else {
                            betNAme?.betName
                        }

                        // Whenever a definition exists, the position ends up as the definition's
                        // betPosition; without one, the bet keeps its own. Example: mbPosition 3
                        // with a definition at 5 becomes 5, and with no definition it stays 3.
                        it.mbPosition = if (betNAme != null && it.mbPosition == betNAme.betPosition) {
                            betNAme.betPosition
                        } else {
                            betNAme?.betPosition ?: it.mbPosition
                        }
                        it.mainBetName = it.mainBetName?.formatToMainBetName(it.mbSpecialValue)

                        it.mbOutcomes.forEach { betOutcome ->
                            betOutcome.idMb = it.idMb
                            betOutcome.idBet = it.idBet
                            val localOutCome = outcomeMap[betOutcome.idBo]

                            // Outcome label priority: the outcome's short display name, then its
                            // display name, then the definition's short name, then the
                            // definition's full name. A step is skipped when its value is null or
                            // blank. Without a definition, the last two steps give null.
                            betOutcome.mboName = when {
                                !betOutcome.mboShortDisplayName.isNullOrBlank() -> betOutcome.mboShortDisplayName
                                !betOutcome.mboDisplayName.isNullOrBlank() -> betOutcome.mboDisplayName
                                else -> {
                                    if (!(localOutCome?.betOutcomeShortName.isNullOrBlank())) {
                                        localOutCome?.betOutcomeShortName
                                    } else {
                                        localOutCome?.betOutcomeName
                                    }
                                }
                            }
                        }

                        // Outcomes are ordered by mboPosition first. Then the match's bets are
                        // ordered with the same comparator the update handlers use.
                        if (it.mbOutcomes.size > 1) {
                            it.mbOutcomes.sortBy { outcome -> outcome.mboPosition }
                        }
                    }

                    Collections.sort(match.matchBets, SortMatchBetsByPositionOrSValueOrBalance())
                    betsFlat.add(match)
                }

                // All stored betslip items are first marked inactive, saved, and their bets
                // subscribed again. Only items whose match is in this state are then brought back
                // with its current status, special value, odd and active flags. An item for a
                // match that is no longer live stays inactive.
                if (betslipItems > 0) {
                    val allLiveBetslipItemsList = mainDataBase.liveBetslipDao().getAllLiveBetslipItemsList()
                    val localBetArray = SparseArray<LiveBetslipItem>()

                    for (betslipItem in allLiveBetslipItemsList) {
                        betslipItem.bettingStatus = false
                        betslipItem.matchActive = false
                        betslipItem.active = false
                        betslipItem.mbActive = false
                        betslipItem.mboActive = false
                        mainDataBase.liveBetslipDao().updateBetslipItem(betslipItem)
                        lSocket.subscribeBets(listOf(betslipItem.idBet))
                        // Items are keyed by matchId, matching the one-item-per-match rule that
                        // setBetSelection keeps.
                        localBetArray.append(betslipItem.matchId, betslipItem)
                    }


                    for (match in betsFlat) {
                        if (localBetArray.get(match.idMatch) != null) {
                            val localBet = localBetArray.get(match.idMatch)
                            localBet.bettingStatus = match.bettingStatus
                            localBet.matchActive = match.matchActive
                            localBet.active = match.active
                            match.matchBets?.forEach { bet ->
                                if (bet.idMb == localBet.idMb) {
                                    localBet.mbSpecialValue = bet.mbSpecialValue
                                    localBet.mbActive = bet.mbActive
                                    if (!bet.mainBetName.isNullOrBlank()) {
                                        localBet.mainBetName = bet.mainBetName!!
                                    }
                                    bet.mbOutcomes.forEach { outcome ->
                                        if (outcome.idMbo == localBet.idMbo) {
                                            // The stored outcome is flagged as selected in the new
                                            // tree, so a betslip pick stays marked after a fresh
                                            // state replaces all outcome objects.
                                            outcome.isBetOutcomeSelected = true
                                            localBet.mboOddValue = outcome.mboOddValue
                                            localBet.mboActive = outcome.mboActive
                                        }
                                    }
                                }
                            }

                            Timber.d("Update old betslip bet ${localBet.mboOddValue}")
                            mainDataBase.liveBetslipDao().updateBetslipItem(localBet)
                        }
                    }
                }

                // Matches are attached to their sport only after enrichment, and each one receives
                // the sport's main bet id and name. active = 1 marks each sport that received at
                // least one match. Only those sports are sorted and checked for favorites below.
                for (match in betsFlat) {
                    sports.forEach {
                        if (it.id_Sport == match.idSport) {
                            match.mainSportMatchBetId = it.sport_main_bet_id
                            match.mainSportMatchBetName = it.sport_main_bet_name
                            it.matches?.add(match)
                            it.active = 1
                        }
                    }
                }

                sports.forEach { sport ->
                    if (sport.active == 1) {
                        // Matches sort by category, then tournament, then match time, using the
                        // same chained comparator that addMatchesSort, updateCategory and
                        // updateTournament use.
                        Collections.sort(
                            sport.matches,
                            ChainedComparatorMatches(
                                SortMatchesByCategory(),
                                SoftMatchesByTournament(),
                                SortMatchesByMatchTime()
                            )
                        )
                        // A favorite counts as found when a match in its sport has its matchId.
                        // Found favorites are flagged on the match and collected into
                        // favoriteList.
                        allFavorites?.forEach { favoriteMatch ->
                            if (sport.id_Sport == favoriteMatch.sportId) {
                                sport.matches?.forEach { match ->
                                    if (match.idMatch == favoriteMatch.matchId) {
                                        match.isFavorite = true
                                        favoriteList.add(favoriteMatch)

                                    }
                                }
                            }
                        }
                    }
                }


                //clear old favorite matches
                allFavorites?.forEach {
                    // Every favorite not collected above, meaning its match is not live in this
                    // state, is deleted from the database.
                    if (!favoriteList.contains(it)) {
                        mainDataBase.liveFavoriteDao().deleteLiveInfo(it)
                    }
                }

                sports
            }.subscribe({
                // There is no observeOn here, so the assignment and the "state" message both
                // happen on the io thread. The list is emitted on one thread, so the handlers that
                // change it in place run one after another, not side by side on io threads.
                mainDataFlowable = Flowable.just(it).subscribeOn(Schedulers.single())
                Timber.d("Finished")
                liveWorkerSubject.onNext(LiveWorkerMessage("state", it))
                // setStateParsed(true) comes last, after mainDataFlowable is assigned and "state"
                // is published, so the tree is already available when lSocket is told.
                lSocket.setStateParsed(true)
            }, {
                Timber.e("Error on parsing state")
                Timber.e(it)
            }).let(disposableManager::add)
    }

    /**
     * Removes the match with the message's idMatch from every sport, then picks one of two refresh
     * messages. deletedMatch becomes true when an active sport is left with no matches (it is
     * switched to inactive). It also becomes true when the favorites check is non-zero and the
     * favorite for this match is removed. Example: removing the only match of a sport sends
     * "remove_updateOfferAndToolbar"; removing one of several sends "remove_currentData", unless
     * the favorites branch ran.
     */
    private fun removeMatches(socketMessage: String) {
        val d = mainDataFlowable.subscribeOn(Schedulers.io())
            .flatMap { mList ->
                val matchId = JSONObject(socketMessage).getInt("idMatch")
                var deletedMatch = false
                mList.forEach { sportMain ->
                    sportMain.matches?.takeIf { it.isNotEmpty() }?.removeAll { match ->
                        match.idMatch == matchId
                    }
                    if (sportMain.active == 1 && (sportMain.matches?.isEmpty() == true)) {
                        sportMain.active = 0
                        deletedMatch = true
                    }
                }

                if (mainDataBase.liveFavoriteDao().checkIfFavoritesDBIsEmpty() != 0) {
                    mainDataBase.liveFavoriteDao().removeFavoriteByMatchID(matchId)
                    deletedMatch = true
                }

                // A betslip item on the removed match is kept, but its bettingStatus is set to
                // false.
                mainDataBase.liveBetslipDao()
                    .checkIfMatchIsAlreadySaved(matchId.toString())
                    .takeIf { it.isNotEmpty() }
                    ?.first()
                    ?.let {
                        it.bettingStatus = false
                        mainDataBase.liveBetslipDao().updateBetslipItem(it)
                    }

                Flowable.just(deletedMatch)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it) {
                    getCurrentData("remove_updateOfferAndToolbar")
                } else {
                    getCurrentData("remove_currentData")
                }
            }, {
                Timber.e("Error on removing matches")
                Timber.e(it)
            })
        disposableManager.add(d)
    }

    /**
     * Sets bettingStatus on the match with this id in every sport, and on its stored betslip item,
     * then republishes the tree. Sports that do not hold the match are left as they are.
     */
    private fun matchBettingStatus(socketMessage: String) {
        val d = mainDataFlowable.subscribeOn(Schedulers.io())
            .flatMap { sportGroupList ->
                val matchBettingStatus =
                    gson.fromJson(socketMessage, LiveMatchBettingStatus::class.java)
                sportGroupList.forEach {
                    it.matches?.singleOrNull { it.idMatch == matchBettingStatus.idMatch }
                        ?.bettingStatus = matchBettingStatus.bettingStatus
                }

                mainDataBase.liveBetslipDao()
                    .checkIfMatchIsAlreadySaved(matchBettingStatus.idMatch.toString())
                    .takeIf { it.isNotEmpty() }
                    ?.first()
                    ?.let {
                        it.bettingStatus = matchBettingStatus.bettingStatus
                        mainDataBase.liveBetslipDao().updateBetslipItem(it)
                    }
                Flowable.just(sportGroupList)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Timber.i("Update Match Betting Status")
                liveWorkerSubject.onNext(LiveWorkerMessage("matchBettingStatus", it))
            }, {
                Timber.e("Error on handling match betting status")
                Timber.e(it)
            })
        disposableManager.add(d)
    }

    /**
     * Adds matches from a message holding matches, categories and tournaments as JSON objects.
     * Their keys are only used to fetch the values. Each match is enriched from the category and
     * tournament entries in the same message, its stored betslip item gets the match's status and
     * active flags, and it is appended to its sport. A match whose sport is not in the tree is
     * dropped. newMatch decides whether addMatchesSort later sends "updateOfferAndToolbar" or
     * "currentData".
     */
    private fun addMatches(socketMessage: String) {
        val d = mainDataFlowable.subscribeOn(Schedulers.io())
            .flatMap { sportGroup ->
                val jsonObjects = JSONObject(socketMessage)
                val matchesObject = jsonObjects.get("matches") as JSONObject
                val categoriesObject = jsonObjects.get("categories") as JSONObject
                val tournamentsObject = jsonObjects.get("tournaments") as JSONObject

                val categoryArray = SparseArray<LiveCategories>()
                for (categoryIndex in 0 until categoriesObject.names().length()) {
                    val category = gson.fromJson(
                        categoriesObject.getString(
                            categoriesObject.names().get(categoryIndex).toString()
                        ),
                        LiveCategories::class.java
                    )
                    categoryArray.append(category.idCategory, category)
                }

                val tournamentArray = SparseArray<LiveTournaments>()
                for (tournamentIndex in 0 until tournamentsObject.names().length()) {
                    val tournament = gson.fromJson(
                        tournamentsObject.getString(
                            tournamentsObject.names().get(tournamentIndex).toString()
                        ),
                        LiveTournaments::class.java
                    )
                    tournamentArray.append(tournament.idTournament, tournament)
                }

                val matches = ArrayList<LiveMatches>()
                for (index in 0 until matchesObject.names().length()) {
                    val match = gson.fromJson(
                        matchesObject.getString(matchesObject.names().get(index).toString()),
                        LiveMatches::class.java
                    )

                    tournamentArray.get(match.idTournament).let {
                        match.tournamentName =
                            if (it.tournamentShortName.isBlank()) it.tournamentName else it.tournamentShortName
                        match.tournamentPosition = it.tournamentPosition
                        match.tournamentActive = it.tournamentActive == 1
                    }

                    categoryArray.get(match.idCategory).let {
                        match.categoryName =
                            if (!it.categoryShortName.isNullOrBlank()) it.categoryShortName!! else it.categoryName
                        match.categoryIsoName = it.categoryIsoName
                        match.categoryPosition = it.categoryPosition
                        match.categoryActive = it.categoryActive == 1

                        match.categoryFlagID = getFlagId(it.categoryIsoName)
                    }


                    mainDataBase.liveBetslipDao()
                        .checkIfMatchIsAlreadySaved(match.idMatch.toString())
                        .takeIf { it.isNotEmpty() }
                        ?.first()
                        ?.let {
                            // TODO Update All other fallowing variables
                            it.bettingStatus = match.bettingStatus
                            it.matchActive = match.matchActive
                            it.active = match.active
                            mainDataBase.liveBetslipDao().updateBetslipItem(it)
                        }

                    matches.add(match)
                }

                var newMatch = false
                for (index in 0 until matches.size) {
                    sportGroup.singleOrNull { it.id_Sport == matches[index].idSport }?.let {
                        matches[index].sportName = it.sport_name
                        matches[index].mainSportMatchBetId = it.sport_main_bet_id
                        matches[index].mainSportMatchBetName = it.sport_main_bet_name
                        // The check comes before active is set to 1, so only a sport going from no
                        // matches to some sets newMatch.
                        if (it.active == 0) {
                            newMatch = true
                        }
                        it.sport_active = true
                        it.active = 1
                        it.matches?.add(matches[index])

                    }
                }
                Flowable.just(newMatch)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                addMatchesSort(it)
            }, {
                Timber.e("Error on adding new match")
                Timber.e(it)
            })
        disposableManager.add(d)
    }

    /**
     * Runs after addMatches finishes, because new matches were appended at the end of their
     * sport's list. It re-sorts the matches of every sport, inactive ones included, and the bets
     * of every match. Then getCurrentData republishes the same list under a key chosen by update.
     */
    private fun addMatchesSort(update: Boolean) {
        val d = mainDataFlowable.flatMap { mList ->
            mList.forEach {
                Collections.sort(
                    it.matches,
                    ChainedComparatorMatches(
                        SortMatchesByCategory(),
                        SoftMatchesByTournament(),
                        SortMatchesByMatchTime()
                    )
                )
            }

            mList.forEach {
                it.matches?.forEach {
                    Collections.sort(it.matchBets, SortMatchBetsByPositionOrSValueOrBalance())
                }
            }
            Flowable.just(mList)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Timber.i("New match added!")
                if (!update) {
                    getCurrentData("currentData")
                } else {
                    getCurrentData("updateOfferAndToolbar")
                }
            }, {
                Timber.e("Error on sorting by comparator matches")
                Timber.e(it)
            })
        disposableManager.add(d)
    }

    /**
     * Republishes the shared list unchanged under the given key. removeMatches and addMatchesSort
     * use it so that their final message goes out only after their changes are done.
     */
    private fun getCurrentData(message: String) {
        val d = mainDataFlowable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                liveWorkerSubject.onNext(LiveWorkerMessage(message, it))
            }, {
                Timber.e("Error on getting current data")
                Timber.e(it)
            })
        disposableManager.add(d)
    }

    /**
     * Applies live scores and clock from an array of per-match updates, indexed by idMatch.
     * Matches missing from the array, and matches whose currentStatus is null, are left as they
     * are. A null matchtime becomes "0", and null statusDetails become a new LiveStatusDetails.
     */
    private fun currentMatches(socketMessage: String) {
        val d = mainDataFlowable.subscribeOn(Schedulers.io())
            .flatMap { sportGroupList ->
                val matches = gson.fromJson(socketMessage, Array<LiveCurrentMatches>::class.java)
                val currentMatchArray = SparseArray<LiveCurrentMatches>()
                for (match in matches.toList()) {
                    currentMatchArray.append(match.idMatch, match)
                }
                sportGroupList.forEach {
                    it.matches?.forEach { match ->
                        currentMatchArray.get(match.idMatch)?.let { currentMatch ->
                            match.activeBets = currentMatch.activeBets
                            match.currentStatus?.apply {
                                matchtime = currentMatch.matchtime ?: "0"
                                matchtimeExtended = currentMatch.matchtimeExtended
                                status = currentMatch.status
                                score = currentMatch.score
                                gameScore = currentMatch.gameScore
                                // Card and corner counts are copied only when above zero, so a
                                // zero in an update never clears a stored count. For example,
                                // stored corners1 3 with incoming 0 stays 3, and incoming 4
                                // becomes 4.
                                if (currentMatch.corners1 > 0) {
                                    corners1 = currentMatch.corners1
                                }
                                if (currentMatch.corners2 > 0) {
                                    corners2 = currentMatch.corners2
                                }
                                if (currentMatch.redCards1 > 0) {
                                    redCards1 = currentMatch.redCards1
                                }
                                if (currentMatch.redCards2 > 0) {
                                    redCards2 = currentMatch.redCards2
                                }
                                if (currentMatch.yellowCards1 > 0) {
                                    yellowCards1 = currentMatch.yellowCards1
                                }
                                if (currentMatch.yellowCards2 > 0) {
                                    yellowCards2 = currentMatch.yellowCards2
                                }
                                htDismissals = currentMatch.htDismissals
                                atDismissals = currentMatch.atDismissals
                                setScores = currentMatch.setScores
                                setScoreDetails = currentMatch.setScoreDetails
                                statusDetails = currentMatch.statusDetails ?: LiveStatusDetails()
                                server = currentMatch.server
                            }
                        }
                    }
                }
                Flowable.just(sportGroupList)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ liveList ->
                liveWorkerSubject.onNext(LiveWorkerMessage("currentMatches", liveList))
            }, {
                Timber.e("Error on updating current matches")
                Timber.e(it)
            })
        disposableManager.add(d)
    }

    /**
     * Applies a per-match bet update. For the match with idMatch it updates the stored betslip
     * item and the bets already on the match, appends new active bets known in betsMap, removes
     * every inactive bet and re-sorts. Each step has its own try, so an exception in one is logged
     * and the later steps still run.
     */
    private fun betChange(socketMessage: String) {

        val d = mainDataFlowable.subscribeOn(Schedulers.io())
            .flatMap { mList ->
                //here bets are coming
                val newBets = gson.fromJson(socketMessage, LiveBetChange::class.java)

                mList.forEach { matchMain ->
                    matchMain.matches?.singleOrNull { it.idMatch == newBets.idMatch }?.let { sportDT ->
                        sportDT.active = newBets.active
                        sportDT.activeBets = newBets.activeBets

                        val newBetsMap = HashMap<String, LiveMatchBets>()
                        val newBetsOutcomeMap = HashMap<String, LiveMatchBetOutcome>()

                        for (bet in newBets.bets) {
                            newBetsMap[bet.idMb] = bet
                            for (betOutcome in bet.mbOutcomes) {
                                newBetsOutcomeMap[betOutcome.idMbo] = betOutcome
                            }
                        }

                        // The betslip item is read before the in-memory bets change. Its new
                        // values come from the message itself, not from the tree.
                        val localBetArray = mainDataBase.liveBetslipDao()
                            .checkIfMatchIsAlreadySaved(newBets.idMatch.toString())

                        try {
                            localBetArray.takeIf { it.isNotEmpty() }?.first()?.let { localBet ->
                                localBet.active = newBets.active
                                // Only values present in the message are copied. A bet not in the
                                // message keeps its special value and active flag, and an outcome
                                // not in it keeps its odd and active flag.
                                if (newBetsMap.containsKey(localBet.idMb)) {
                                    localBet.mbSpecialValue = newBetsMap[localBet.idMb]!!.mbSpecialValue
                                    localBet.mbActive = newBetsMap[localBet.idMb]!!.mbActive
                                }

                                if (newBetsOutcomeMap.containsKey(localBet.idMbo)) {
                                    localBet.mboActive = newBetsOutcomeMap[localBet.idMbo]!!.mboActive
                                    // 1 - odd dropped, 2 - odd raised, 0 - unchanged
                                    localBet.updateStatus = when (newBetsOutcomeMap[localBet.idMbo]!!.mboOddValue.compareTo(
                                        localBet.mboOddValue
                                    )) {
                                        -1 -> 1
                                        1 -> 2
                                        else -> 0
                                    }
                                    // The new odd is stored only after the comparison above, which
                                    // needs the old one. Only compareTo results of -1 and 1 map to
                                    // 1 and 2; any other result gives 0. For numeric odds, stored
                                    // 2.10 and new 1.95 compare as -1, giving status 1.
                                    localBet.mboOddValue = newBetsOutcomeMap[localBet.idMbo]!!.mboOddValue
                                }
                                mainDataBase.liveBetslipDao().updateBetslipItem(localBet)
                            }
                        } catch (e: Exception) {
                            Timber.e("Error on updating betslip data")
                            e.printStackTrace()
                        }

                        //For updating
                        val newBetsMap2 = HashMap<String, LiveMatchBets>()
                        val newBetsOutcomeMap2 = HashMap<String, LiveMatchBetOutcome>()

                        for (bet in newBets.bets) {
                            newBetsMap2[bet.idMb] = bet
                            for (betOutcome in bet.mbOutcomes) {
                                newBetsOutcomeMap2[betOutcome.idMbo] = betOutcome
                            }
                        }

                        try {
                            // Existing bets take the changed flag, balance flag, special value,
                            // position and active flag from the message. Each of their outcomes
                            // present in the message gets its active flag, position, a change
                            // status computed as for the betslip item, and the new odd.
                            sportDT.matchBets?.forEach { oldBet ->
                                if (newBetsMap2.containsKey(oldBet.idMb)) {
                                    val newBet = newBetsMap2[oldBet.idMb]!!

                                    oldBet.mbChanged = newBet.mbChanged
                                    oldBet.mostBalanced = newBet.mostBalanced
                                    oldBet.mbSpecialValue = newBet.mbSpecialValue
                                    oldBet.mbPosition = newBet.mbPosition
                                    oldBet.mbActive = newBet.mbActive
                                    oldBet.mbOutcomes.forEach {
                                        if (newBetsOutcomeMap2.containsKey(it.idMbo)) {
                                            val newOutcome = newBetsOutcomeMap2[it.idMbo]!!

                                            it.mboActive = newOutcome.mboActive
                                            it.mboPosition = newOutcome.mboPosition
                                            it.updateStatus = when (newOutcome.mboOddValue.compareTo(it.mboOddValue)) {
                                                -1 -> 1
                                                1 -> 2
                                                else -> 0
                                            }
                                            it.mboOddValue = newOutcome.mboOddValue
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            Timber.e("Error on updating old bets")
                            e.printStackTrace()
                        }

//                         Adding bets
                        val localBetArray2 = mainDataBase.liveBetslipDao()
                            .checkIfMatchIsAlreadySaved(newBets.idMatch.toString())

                        try {
                            // A bet from the message is appended only if the match has no bet with
                            // its idMb, the bet is active, and its idBet is in betsMap; other bets
                            // are ignored here. Its name, position and outcome labels are filled
                            // as in stateManager. The difference is that an outcome missing from
                            // outcomeMap is named by its mboType and marked as not addable.
                            newBets.bets.forEach { newBet ->
                                if (sportDT.matchBets?.singleOrNull {
                                        it.idMb == newBet.idMb
                                    } == null && newBet.mbActive && betsMap.containsKey(newBet.idBet)) {
                                    // No mataching bet id, adding new bet
                                    val betNAme = betsMap[newBet.idBet]
                                    newBet.id_match = sportDT.idMatch
                                    newBet.mainBetName = if (!(betNAme?.betShortName.isNullOrBlank())) {
                                        betNAme?.betShortName
                                    } else {
                                        betNAme?.betName
                                    }

                                    newBet.mbPosition =
                                        if (betNAme != null && newBet.mbPosition == betNAme.betPosition) betNAme.betPosition else betNAme?.betPosition
                                            ?: newBet.mbPosition
                                    newBet.mainBetName =
                                        newBet.mainBetName?.formatToMainBetName(newBet.mbSpecialValue)
                                    newBet.mbOutcomes.forEach { betOutcome ->
                                        betOutcome.idMb = newBet.idMb
                                        betOutcome.idBet = newBet.idBet
                                        val localOutCome = outcomeMap[betOutcome.idBo]
                                        if (localOutCome != null) {
                                            betOutcome.mboName = when {
                                                betOutcome.mboShortDisplayName.isNullOrBlank().not() -> betOutcome.mboShortDisplayName
                                                betOutcome.mboDisplayName.isNullOrBlank().not() -> betOutcome.mboDisplayName
                                                else -> {
                                                    if (localOutCome.betOutcomeShortName.isNullOrBlank()
                                                            .not()
                                                    ) localOutCome.betOutcomeShortName else localOutCome.betOutcomeName
                                                }
                                            }
                                        } else {
                                            betOutcome.mboName = betOutcome.mboType
                                            betOutcome.userCanAddThisBet = false
                                        }
                                        // The betslip item, read again after the update above,
                                        // marks the matching outcome of the new bet as selected.
                                        localBetArray2.takeIf { it.isNotEmpty() }?.first()?.let {
                                            if (it.idMbo == betOutcome.idMbo) {
                                                betOutcome.isBetOutcomeSelected = true
                                            }
                                        }
                                    }

                                    if (newBet.mbOutcomes.size > 1) {
                                        newBet.mbOutcomes.sortBy { outcome -> outcome.mboPosition }
                                    }
                                    sportDT.matchBets?.add(newBet)
                                }
                            }
                        } catch (e: java.lang.Exception) {
                            Timber.e("Error on ADDING new bets")
                            e.printStackTrace()
                        }

                        // This step runs after both the update and the append, so a bet switched
                        // off by this message is dropped here. Example: an existing bet updated
                        // with mbActive false is removed, while new inactive bets were never
                        // appended.
                        try {
                            //Removing old bets
                            sportDT.matchBets?.takeIf { it.isNotEmpty() }?.removeAll { !it.mbActive }

                        } catch (e: java.lang.Exception) {
                            Timber.e("ERROR ON removing BETS")
                            e.printStackTrace()
                        }

                        try {
                            // Sorting comes last so that appended bets take their place by
                            // position among the existing ones.
                            Collections.sort(sportDT.matchBets, SortMatchBetsByPositionOrSValueOrBalance())
                        } catch (e: java.lang.Exception) {
                            Timber.e("ERROR ON SORTING BETS")
                            e.printStackTrace()
                        }

                    }
                }
                Flowable.just(mList)
            }.observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                liveWorkerSubject.onNext(LiveWorkerMessage("betChange", it))
            }, {
                Timber.e("Error on parsing bet change")
                Timber.e(it)
            })
        disposableManager.add(d)
    }

    /**
     * Updates one sport's name, active flag and position, with 0 again becoming 999. Then the
     * whole shared list is reordered by sport_position, so every later reader and handler sees the
     * new order.
     */
    private fun updateSport(socketMessage: String) {
        val d = mainDataFlowable.subscribeOn(Schedulers.io())
            .flatMap { sportGroup ->
                val newSports = gson.fromJson(socketMessage, LiveSports::class.java)
                sportGroup.singleOrNull { it.id_Sport == newSports.idSport }?.let { item ->
                    item.sport_name = newSports.sportName
                    item.sport_active = newSports.sportActive == 1
                    item.sport_position =
                        if (newSports.sportPosition == 0) 999 else newSports.sportPosition
                }

                // sortBy is stable, so sports at the same position, such as several at 999, keep
                // their current relative order.
                if (sportGroup.size > 1) {
                    sportGroup.sortBy { it.sport_position }
                }

                Flowable.just(sportGroup)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                liveWorkerSubject.onNext(LiveWorkerMessage("updateSport", it))
            }, {
                Timber.e("Error on updating Sport")
                Timber.e(it)
            })
        disposableManager.add(d)
    }

    /**
     * Applies a changed bet definition in three places. These are every stored betslip item with
     * this idBet, the sport's main bet entry and its outcomes, and the matching bet on each match
     * whose main bet is this one. For bets that came from a state message, the main bet and its
     * outcomes are the same objects as the betsMap and outcomeMap entries, so later lookups see
     * the new names. updateBetSort then re-sorts and publishes.
     */
    private fun updateBet(socketMessage: String) {
        val d = mainDataFlowable.subscribeOn(Schedulers.io())
            .flatMap { sportGroup ->
                val newBets = gson.fromJson(socketMessage, LiveBets::class.java)

                val updateArray =
                    mainDataBase.liveBetslipDao().getAllMatchesWithBetId(newBets.idBet)

                try {
                    if (updateArray.isNotEmpty()) {
                        updateArray.forEach { item ->
                            item.mbActive = newBets.betActive == 1
                            // Here only a null short name falls back to the full name. A blank
                            // short name is kept, unlike the blank checks applied to match bets.
                            item.mainBetName = newBets.betShortName ?: newBets.betName
                            newBets.betOutcomes.forEach { betOutcome ->
                                if (betOutcome.idBetOutcome == item.idBo) {
                                    // The betslip item's outcome is found by comparing its idBo
                                    // with the definition's idBetOutcome.
                                    item.mboActive = betOutcome.betOutcomeActive
                                }
                            }
                            mainDataBase.liveBetslipDao().updateBetslipItem(item)
                        }
                    }
                } catch (e: java.lang.Exception) {
                    Timber.e("Error on updating betslip data")
                    e.printStackTrace()
                }

                sportGroup.singleOrNull { it.id_Sport == newBets.idSport }?.let { sport ->
                    sport.mainBets?.singleOrNull { it.idBet == newBets.idBet }?.let { bet ->
                        bet.betDisplayId = newBets.betDisplayId
                        bet.betName = newBets.betName
                        bet.betShortName = newBets.betShortName
                        bet.betPosition = newBets.betPosition
                        bet.betActive = newBets.betActive
                        newBets.betOutcomes.forEach { updateOutcomes ->
                            bet.betOutcomes.singleOrNull { existingOutcome -> existingOutcome.idBetOutcome == updateOutcomes.idBetOutcome }
                                ?.let {
                                    it.betOutcomeName = updateOutcomes.betOutcomeName
                                    it.betOutcomeShortName = updateOutcomes.betOutcomeShortName
                                    it.betOutcomeActive = updateOutcomes.betOutcomeActive
                                    it.betOutcomePosition = updateOutcomes.betOutcomePosition
                                }
                        }
                    }


                    // Only matches whose main bet is this bet are touched, and on each of them
                    // only the first bet with this idBet. Other bets of the same definition keep
                    // their old labels and flags.
                    sport.matches?.forEach { match ->
                        if (match.mainSportMatchBetId == newBets.idBet) {
                            match.matchBets?.firstOrNull { it.idBet == newBets.idBet }
                                ?.let { bet ->
                                    val betNVame = newBets.betShortName
                                    bet.mainBetName =
                                        if (betNVame.isNullOrBlank().not()) betNVame else newBets.betName
                                    if (bet.mbPosition != newBets.betPosition) {
                                        bet.mbPosition = newBets.betPosition
                                    }

                                    bet.mbActive = newBets.betActive == 1

                                    newBets.betOutcomes.forEach { updateOutcomes ->
                                        bet.mbOutcomes.singleOrNull { existingOutcome -> existingOutcome.idMbo == updateOutcomes.idBetOutcome }
                                            ?.let {
                                                it.mboName = when {
                                                    it.mboShortDisplayName.isNullOrBlank().not() -> it.mboShortDisplayName
                                                    it.mboDisplayName.isNullOrBlank().not() -> it.mboDisplayName
                                                    else -> {
                                                        if (updateOutcomes.betOutcomeShortName.isNullOrBlank()
                                                                .not()
                                                        ) updateOutcomes.betOutcomeShortName else updateOutcomes.betOutcomeName
                                                    }
                                                }
                                                // A null position from the message is stored as
                                                // 9999, so the outcome sorts after those with
                                                // positions. A non-null position is copied only when
                                                // it differs.
                                                if (updateOutcomes.betOutcomePosition != it.mboPosition || updateOutcomes.betOutcomePosition == null) {
                                                    it.mboPosition =
                                                        updateOutcomes.betOutcomePosition ?: 9999
                                                }
                                            }
                                    }

                                    if (bet.mbOutcomes.size > 1) {
                                        bet.mbOutcomes.sortBy { outcome -> outcome.mboPosition }
                                    }
                                }
                        }
                    }
                }
                Flowable.just(sportGroup)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                updateBetSort()
            }, {
                Timber.e("Error on updating Sport")
                Timber.e(it)
            })
        disposableManager.add(d)
    }

    /**
     * Re-sorts the bets of matches in sports whose sport_active is true, then publishes
     * "updateBet". Matches of sports with sport_active false keep their current bet order.
     */
    private fun updateBetSort() {
        val d = mainDataFlowable.flatMap { sportGroup ->
            sportGroup.filter { it.sport_active }.forEach { sport ->
                sport.matches?.forEach {
                    Collections.sort(it.matchBets, SortMatchBetsByPositionOrSValueOrBalance())
                }
            }
            Flowable.just(sportGroup)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                liveWorkerSubject.onNext(LiveWorkerMessage("updateBet", it))
            }, {
                Timber.e("Error on sorting match Bets")
            })
        disposableManager.add(d)
    }

    /**
     * Copies a changed category onto every match, in any sport, that carries its id, using the
     * short name unless it is null or blank. It then re-sorts the matches of active sports,
     * because category is the first sort key.
     */
    private fun updateCategory(socketMessage: String) {
        val d = mainDataFlowable.subscribeOn(Schedulers.io())
            .flatMap { mList ->
                val newCategories = gson.fromJson(socketMessage, LiveCategories::class.java)
                mList.forEach { it ->
                    it.matches?.forEach { match ->
                        if (match.idCategory == newCategories.idCategory) {
                            match.categoryActive = newCategories.categoryActive == 1
                            match.categoryName =
                                if (newCategories.categoryShortName.isNullOrBlank().not()) {
                                    newCategories.categoryShortName!!
                                } else {
                                    newCategories.categoryName
                                }
                            match.categoryPosition = newCategories.categoryPosition
                        }
                    }

                    if (it.active == 1) {
                        Collections.sort(
                            it.matches,
                            ChainedComparatorMatches(
                                SortMatchesByCategory(),
                                SoftMatchesByTournament(),
                                SortMatchesByMatchTime()
                            )
                        )
                    }
                }
                Flowable.just(mList)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                liveWorkerSubject.onNext(LiveWorkerMessage("updateCategory", it))
            }, {
                Timber.e("Error on updating category")
                Timber.e(it)
            })
        disposableManager.add(d)
    }

    /**
     * Same as updateCategory but for tournaments: name (short unless blank), active flag, position
     * and prefix. Active sports are then re-sorted, because tournament is the second sort key.
     */
    private fun updateTournament(socketMessage: String) {
        val d = mainDataFlowable.subscribeOn(Schedulers.io())
            .flatMap { mList ->
                val newTournaments = gson.fromJson(socketMessage, LiveTournaments::class.java)
                mList.forEach { it ->
                    it.matches?.forEach { match ->
                        if (match.idTournament == newTournaments.idTournament) {
                            match.tournamentActive = newTournaments.tournamentActive == 1
                            match.tournamentName =
                                if (newTournaments.tournamentShortName.isBlank()) {
                                    newTournaments.tournamentName
                                } else {
                                    newTournaments.tournamentShortName
                                }
                            match.tournamentPosition = newTournaments.tournamentPosition
                            match.tournamentPrefix = newTournaments.tournamentPrefix
                        }
                    }
                    if (it.active == 1) {
                        Collections.sort(
                            it.matches,
                            ChainedComparatorMatches(
                                SortMatchesByCategory(),
                                SoftMatchesByTournament(),
                                SortMatchesByMatchTime()
                            )
                        )
                    }
                }
                Flowable.just(mList)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                liveWorkerSubject.onNext(LiveWorkerMessage("updateTournament", it))
            }, {
                Timber.e("Error on updating tournament")
                Timber.e(it)
            })
        disposableManager.add(d)
    }

    /**
     * Renames a team in every match of its sport where it plays as team 1 or team 2, with null
     * names becoming empty strings. Stored betslip items keep the old team names.
     */
    private fun updateTeam(socketMessage: String) {
        val d = mainDataFlowable.subscribeOn(Schedulers.io())
            .flatMap { sportGroupList ->
                val liveTeams = gson.fromJson(socketMessage, LiveTeamUpdateData::class.java)
                sportGroupList.singleOrNull { it.id_Sport == liveTeams.idSport }?.let { sport ->
                    sport.matches?.forEach { match ->
                        if (match.idTeam1 == liveTeams.idTeam) {
                            match.team1Name = liveTeams.teamName ?: ""
                            match.team1ShortName = liveTeams.teamShortName ?: ""
                        }
                        if (match.idTeam2 == liveTeams.idTeam) {
                            match.team2Name = liveTeams.teamName ?: ""
                            match.team2ShortName = liveTeams.teamShortName ?: ""
                        }
                    }
                }
                Flowable.just(sportGroupList)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                liveWorkerSubject.onNext(LiveWorkerMessage("updateTeam", it))
            }, {
                Timber.e("Error on updating Team")
                Timber.e(it)
            })
        disposableManager.add(d)
    }

    /**
     * Overwrites the match's date, team ids and names, status flags, prefix, scout and stream
     * flags and active bet count with the message's values. It then copies status and team data
     * into its betslip item, where null short names and a null prefix are stored as empty strings.
     * The betslip step runs even when the match is not found in its sport.
     */
    private fun updateMatch(socketMessage: String) {
        val d = mainDataFlowable.subscribeOn(Schedulers.io())
            .flatMap { sportGroupList ->
                val newMatchDate = gson.fromJson(socketMessage, LiveMatches::class.java)
                sportGroupList.singleOrNull { it.id_Sport == newMatchDate.idSport }?.let { sport ->
                    sport.matches?.singleOrNull { it.idMatch == newMatchDate.idMatch }?.let { match ->
                        match.matchDateTime = newMatchDate.matchDateTime
                        match.idTeam1 = newMatchDate.idTeam1
                        match.idTeam2 = newMatchDate.idTeam2
                        match.bettingStatus = newMatchDate.bettingStatus
                        match.matchActive = newMatchDate.matchActive
                        match.active = newMatchDate.active
                        match.tournamentPrefix = newMatchDate.tournamentPrefix
                        match.hasScout = newMatchDate.hasScout
                        match.activeBets = newMatchDate.activeBets
                        match.hasStream = newMatchDate.hasStream
                        match.team1Name = newMatchDate.team1Name
                        match.team1ShortName = newMatchDate.team1ShortName
                        match.team2Name = newMatchDate.team2Name
                        match.team2ShortName = newMatchDate.team2ShortName
                    }
                }

                //SAVE BET
                mainDataBase.liveBetslipDao()
                    .checkIfMatchIsAlreadySaved(newMatchDate.idMatch.toString())
                    .takeIf { it.isNotEmpty() }
                    ?.first()
                    ?.let {
                        it.bettingStatus = newMatchDate.bettingStatus
                        it.matchActive = newMatchDate.matchActive
                        it.active = newMatchDate.active

                        it.idTeam1 = newMatchDate.idTeam1
                        it.idTeam2 = newMatchDate.idTeam2
                        it.team1Name = newMatchDate.team1Name
                        it.team1ShortName = newMatchDate.team1ShortName ?: ""
                        it.team2Name = newMatchDate.team2Name
                        it.team2ShortName = newMatchDate.team2ShortName ?: ""
                        it.tournamentPrefix = newMatchDate.tournamentPrefix ?: ""

                        mainDataBase.liveBetslipDao().updateBetslipItem(it)
                    }
                Flowable.just(sportGroupList)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                liveWorkerSubject.onNext(LiveWorkerMessage("updateMatch", it))
            }, {
                Timber.e("Error on updating Match")
                Timber.e(it)
            })
        disposableManager.add(d)
    }

    /**
     * Handles a message holding "bets" and "matches" objects. Unknown bet definitions are added
     * first. Then only the first match entry is parsed and merged through fillSportMissingData.
     * Here map returns the changed list directly instead of wrapping it in a Flowable.
     */
    private fun matchState(socketMessage: String) {
        val d = mainDataFlowable.subscribeOn(Schedulers.io())
            .map { sportGroupList ->
                //here all matches are coming
                val jsonObjects = JSONObject(socketMessage)
                val matchesObject = jsonObjects.get("matches") as JSONObject
                val betsObject = jsonObjects.get("bets") as JSONObject

                Timber.i("BetstObj size " + betsObject.length())
                Timber.i("MatchObj size " + matchesObject.length())

                // Must run before the match is merged, because fillBetsMissingData and
                // fillOutcomeMissingData look up bets and outcomes in the maps this step fills.
                parseBetsAndOutcomes(betsObject)

                parseMatchData(matchesObject)?.let {
                    fillSportMissingData(sportGroupList, it)
                }

                sportGroupList
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                liveWorkerSubject.onNext(LiveWorkerMessage("matchState", it))
            }, {
                Timber.e("Error on match state")
                Timber.e(it)
            })
        disposableManager.add(d)
    }

    /**
     * Adds to the sport every bet definition from betsMap for that sport which is not yet among
     * its main bets, then re-sorts them. It recomputes the sport's main bet from the first one
     * (short name, else full name, or empty when there are none). The incoming match's bets are
     * sorted before fillMatchMissingData merges the match. A sport not in the tree ignores the
     * message.
     */
    private fun fillSportMissingData(
        sportGroupList: ArrayList<SportGroup>,
        newMatchData: LiveMatches
    ) {
        sportGroupList.singleOrNull { it.id_Sport == newMatchData.idSport }?.let { sport ->
            betsMap.forEach {
                if (sport.mainBets?.singleOrNull { mainBet -> mainBet.idBet == it.key } == null) {
                    if (it.value.idSport == newMatchData.idSport) {
                        sport.mainBets?.add(it.value)
                    }
                }
            }
            Collections.sort(sport.mainBets, SortSportBetsByPositionOrDisplay())
            Collections.sort(newMatchData.matchBets, SortMatchBetsByPositionOrSValueOrBalance())
            sport.sport_main_bet_id = ""
            sport.sport_main_bet_name = ""
            sport.mainBets?.firstOrNull()?.let {
                sport.sport_main_bet_id = it.idBet
                sport.sport_main_bet_name = it.betShortName ?: it.betName
            }

            fillMatchMissingData(sport, newMatchData)
        }
    }

    /**
     * Copies status, scout flag and currentStatus onto the existing match and labels the incoming
     * bets. It then replaces all of the match's bets with them. A match not found in the sport is
     * left alone, and a null incoming bet list leaves the match with no bets.
     */
    private fun fillMatchMissingData(sportGroup: SportGroup, newMatchData: LiveMatches) {
        sportGroup.matches?.singleOrNull { it.idMatch == newMatchData.idMatch }?.let { match ->
            match.bettingStatus = newMatchData.bettingStatus
            match.matchActive = newMatchData.matchActive
            match.active = newMatchData.active
            match.hasScout = newMatchData.hasScout

            match.currentStatus = newMatchData.currentStatus

            fillBetsMissingData(newMatchData, match.idMatch)
            match.matchBets?.clear()
            match.matchBets?.addAll(newMatchData.matchBets ?: ArrayList())
        }
    }

    /**
     * Labels each incoming bet whose idBet is in betsMap: id_match, a name from the definition
     * passed through formatToMainBetName, the position from the definition, outcome labels and
     * selection, then outcome order. Bets with an unknown idBet stay unlabelled but are still
     * added by fillMatchMissingData. The betslip item for the match is read once per labelled bet.
     */
    private fun fillBetsMissingData(newMatchData: LiveMatches, matchId: Int) {
        newMatchData.matchBets?.forEach { newBet ->
            if (betsMap.containsKey(newBet.idBet)) {
                val betNAme = betsMap[newBet.idBet]
                newBet.id_match = matchId
                newBet.mainBetName = if (!(betNAme?.betShortName.isNullOrBlank())) {
                    betNAme?.betShortName
                } else {
                    betNAme?.betName
                }

                newBet.mbPosition =
                    if (betNAme != null && newBet.mbPosition == betNAme.betPosition) {
                        betNAme.betPosition
                    } else {
                        betNAme?.betPosition ?: newBet.mbPosition
                    }
                val localBetItem =
                    mainDataBase.liveBetslipDao()
                        .checkIfMatchIsAlreadySaved(matchId.toString()).firstOrNull()

                newBet.mainBetName = newBet.mainBetName?.formatToMainBetName(newBet.mbSpecialValue)
                fillOutcomeMissingData(newBet, localBetItem)
                if (newBet.mbOutcomes.size > 1) {
                    newBet.mbOutcomes.sortBy { outcome -> outcome.mboPosition }
                }
            }
        }
    }

    /**
     * Sets each outcome's parent ids and label in the same order as stateManager, with two
     * differences. An outcome missing from outcomeMap is named by its mboType and flagged as not
     * addable. The outcome whose idMbo equals the betslip item's idMbo is marked selected. Nothing
     * here clears an earlier selection.
     */
    private fun fillOutcomeMissingData(
        betData: LiveMatchBets,
        betslipItem: LiveBetslipItem?
    ) {
        betData.mbOutcomes.forEach { matchBetOutcome ->
            matchBetOutcome.idMb = betData.idMb
            matchBetOutcome.idBet = betData.idBet

            val localOutCome = outcomeMap[matchBetOutcome.idBo]
            if (localOutCome != null) {
                matchBetOutcome.mboName = when {
                    matchBetOutcome.mboShortDisplayName.isNullOrBlank().not() -> matchBetOutcome.mboShortDisplayName
                    matchBetOutcome.mboDisplayName.isNullOrBlank().not() -> matchBetOutcome.mboDisplayName
                    else -> {
                        if (localOutCome.betOutcomeShortName.isNullOrBlank().not()) {
                            localOutCome.betOutcomeShortName
                        } else {
                            localOutCome.betOutcomeName
                        }
                    }
                }
            } else {
                matchBetOutcome.mboName = matchBetOutcome.mboType
                matchBetOutcome.userCanAddThisBet = false
            }

            if (betslipItem?.idMbo == matchBetOutcome.idMbo) {
                matchBetOutcome.isBetOutcomeSelected = true
            }
        }
    }

    /**
     * Parses only the value under the first key of the matches object; any further matches in the
     * same message are not read.
     */
    private fun parseMatchData(matchObj: JSONObject): LiveMatches? {
        return gson.fromJson(
            matchObj.getString(matchObj.names().get(0).toString()),
            LiveMatches::class.java
        )
    }


    /**
     * Like matchState, but for every match in the message. Unknown bet definitions are added
     * first. For each match, its sport gains any missing main bets from betsMap, and its main bet
     * is recomputed and copied to every match of the sport. The existing match then gets the new
     * status and labelled bets, merged into its own. Matches whose sport or id is not in the tree
     * are skipped.
     */
    private fun betState(socketMessage: String) {
        val d = mainDataFlowable.subscribeOn(Schedulers.io())
            .flatMap { sportGroupList ->
                val jsonObjects = JSONObject(socketMessage)
                val matchesObject = jsonObjects.get("matches") as JSONObject
                val betsObject = jsonObjects.get("bets") as JSONObject

                Timber.i("BetstObj size " + betsObject.length())
                Timber.i("MatchObj size " + matchesObject.length())

                parseBetsAndOutcomes(betsObject)

                for (index in 0 until matchesObject.names().length()) {
                    gson.fromJson(
                        matchesObject.getString(matchesObject.names().get(index).toString()),
                        LiveMatches::class.java
                    )?.let { newMatchData ->
                        sportGroupList.singleOrNull { it.id_Sport == newMatchData.idSport }
                            ?.let { sport ->
//                                  ------  Add new main bets from article --------
                                betsMap.forEach {
                                    if (sport.mainBets?.singleOrNull { mainBet -> mainBet.idBet == it.key } == null) {
                                        if (it.value.idSport == newMatchData.idSport) {
                                            sport.mainBets?.add(it.value)
                                        }
                                    }
                                }
                                Collections.sort(sport.mainBets, SortSportBetsByPositionOrDisplay())
                                sport.sport_main_bet_id = sport.mainBets?.firstOrNull()?.idBet ?: ""
                                sport.sport_main_bet_name =
                                    sport.mainBets?.firstOrNull()?.betShortName ?: sport.mainBets?.firstOrNull()?.betName ?: ""
                                // The recomputed main bet is pushed to every match of the sport,
                                // not only the one in the message, because adding bets can change
                                // which bet sorts first.
                                sport.matches?.forEach { match ->
                                    match.mainSportMatchBetId = sport.sport_main_bet_id
                                    match.mainSportMatchBetName = sport.sport_main_bet_name
                                }

//                                ------ Set new items to existing match ------
                                sport.matches?.firstOrNull { it.idMatch == newMatchData.idMatch }?.let { matchItem ->
                                    matchItem.bettingStatus = newMatchData.bettingStatus
                                    matchItem.matchActive = newMatchData.matchActive
                                    matchItem.active = newMatchData.active
                                    matchItem.hasScout = newMatchData.hasScout
                                    matchItem.currentStatus = newMatchData.currentStatus

                                    // Only bets with a known idBet are labelled, as in
                                    // fillBetsMissingData. The rest are merged below without
                                    // labels.
                                    newMatchData.matchBets?.forEach { newBet ->
                                        if (betsMap.containsKey(newBet.idBet)) {
                                            val betNAme = betsMap[newBet.idBet]
                                            newBet.id_match = matchItem.idMatch
                                            newBet.mainBetName = if (!(betNAme?.betShortName.isNullOrBlank())) {
                                                betNAme?.betShortName
                                            } else {
                                                betNAme?.betName
                                            }

                                            newBet.mbPosition =
                                                if (betNAme != null && newBet.mbPosition == betNAme.betPosition) {
                                                    betNAme.betPosition
                                                } else {
                                                    betNAme?.betPosition ?: newBet.mbPosition
                                                }

                                            val localBetItem =
                                                mainDataBase.liveBetslipDao()
                                                    .checkIfMatchIsAlreadySaved(matchItem.idMatch.toString())
                                                    .firstOrNull()

                                            newBet.mainBetName =
                                                newBet.mainBetName?.formatToMainBetName(newBet.mbSpecialValue)

                                            newBet.mbOutcomes.forEach { matchBetOutcome ->
                                                matchBetOutcome.idMb = newBet.idMb
                                                matchBetOutcome.idBet = newBet.idBet
                                                val localOutCome =
                                                    outcomeMap[matchBetOutcome.idBo]
                                                if (localOutCome != null) {
                                                    matchBetOutcome.mboName = when {
                                                        matchBetOutcome.mboShortDisplayName.isNullOrBlank()
                                                            .not() -> matchBetOutcome.mboShortDisplayName
                                                        matchBetOutcome.mboDisplayName.isNullOrBlank()
                                                            .not() -> matchBetOutcome.mboDisplayName
                                                        else -> {
                                                            if (localOutCome.betOutcomeShortName.isNullOrBlank()
                                                                    .not()
                                                            ) {
                                                                localOutCome.betOutcomeShortName
                                                            } else {
                                                                localOutCome.betOutcomeName
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    matchBetOutcome.mboName = matchBetOutcome.mboType
                                                    matchBetOutcome.userCanAddThisBet = false
                                                }

                                                if (localBetItem?.idMbo == matchBetOutcome.idMbo) {
                                                    matchBetOutcome.isBetOutcomeSelected = true
                                                }
                                            }
                                            if (newBet.mbOutcomes.size > 1) {
                                                newBet.mbOutcomes.sortBy { outcome -> outcome.mboPosition }
                                            }
                                        }
                                    }
                                    // Merges the incoming bets into the match's existing bets. An
                                    // existing bet with the same idMb is replaced and the others
                                    // are kept, unlike fillMatchMissingData, which replaces all.
                                    Collections.sort(newMatchData.matchBets, SortMatchBetsByPositionOrSValueOrBalance())
                                    // Example: the match holds bets with idMb a and b, and the
                                    // message brings b and c. The old b is removed, and the result
                                    // is a followed by the new b and c in the message's sorted
                                    // order.
                                    matchItem.matchBets?.removeAll { oldBet ->
                                        newMatchData.matchBets?.any { it.idMb == oldBet.idMb } == true
                                    }
                                    matchItem.matchBets?.addAll(newMatchData.matchBets ?: ArrayList())
                                }
                            }
                    }
                }
                Flowable.just(sportGroupList)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                liveWorkerSubject.onNext(LiveWorkerMessage("betState", it))
            }, {
                Timber.e("Error on betState")
                Timber.e(it)
            })
        disposableManager.add(d)
    }

    //Sets all bet id and outcome if values are in array
    private fun parseBetsAndOutcomes(betsObject: JSONObject) {
        // The bets object is two levels deep: each outer value is an object whose keys are bet ids
        // and whose values are bet definitions. A bet id already in betsMap keeps its entry, so a
        // later message never replaces a definition. Outcomes of a newly added bet are stored only
        // under ids not yet in outcomeMap.
        var betsGroupObj: JSONObject
        var betData: LiveBets
        // The length check guards names(), which org.json returns as null for an empty object.
        if (betsObject.length() != 0) {
            for (ballIndex in 0 until betsObject.names().length()) {
                betsGroupObj =
                    JSONObject(betsObject.getString(betsObject.names().get(ballIndex).toString()))
                for (outcomeIndex in 0 until betsGroupObj.names().length()) {
                    val betId = betsGroupObj.names().get(outcomeIndex).toString()
                    betData = gson.fromJson(
                        betsGroupObj.getString(betId),
                        LiveBets::class.java
                    )
                    if (!betsMap.containsKey(betId)) {
                        betsMap[betId] = betData
                        for (betOutcome in betData.betOutcomes) {
                            if (!outcomeMap.containsKey(betOutcome.idBetOutcome)) {
                                outcomeMap[betOutcome.idBetOutcome] = betOutcome
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns a Flowable that, once subscribed, emits true when any sport's match list holds this
     * id; a sport with null matches counts as not holding it. mainDataFlowable is read when this
     * is called, not when the result is subscribed.
     */
    override fun checkIfMatchIsStillActive(idMatch: Int): Flowable<Boolean> {
        return mainDataFlowable.subscribeOn(Schedulers.io())
            .map { sGroupList ->
                sGroupList.any {
                    it.matches?.any {
                        it.idMatch == idMatch
                    } ?: false
                }
            }
    }
}
