/*
 * Drives the live match detail screen: it takes the chosen match as JSON, then turns messages from
 * the shared live worker subject and the scout socket into view calls for names, time, scores,
 * cards, period results and a diffed list of betting markets. Each incoming offer is searched for
 * this match by sport id and then match id on an io thread, and the result is applied on the main
 * thread. A "matchState" message has to be found and applied before ticket, offer, bet and
 * reconnection messages are acted on. Betting rows are built from the found match, diffed on a
 * single-thread scheduler against the previously stored copy, and pushed to the view together with
 * the diff. Every subscription goes into the shared disposableManager, which detachView disposes.
 */
package app.android.seven.lutrijabih.live.presenter

import androidx.recyclerview.widget.DiffUtil

import app.android.seven.lutrijabih.base.BasePresenterImpl
import app.android.seven.lutrijabih.database.MainDataBase
import app.android.seven.lutrijabih.live.maper.EventDataForAdapter
import app.android.seven.lutrijabih.live.maper.LiveCurrentStatus
import app.android.seven.lutrijabih.live.maper.LiveEventAdapterData
import app.android.seven.lutrijabih.live.maper.LiveEventButtonData
import app.android.seven.lutrijabih.live.maper.LiveEventHeaderData
import app.android.seven.lutrijabih.live.maper.LiveMatchBets
import app.android.seven.lutrijabih.live.maper.LiveMatches
import app.android.seven.lutrijabih.live.maper.LivePeriod
import app.android.seven.lutrijabih.live.maper.LiveScoreHolder
import app.android.seven.lutrijabih.live.maper.LiveScoutInfo
import app.android.seven.lutrijabih.live.maper.LiveTicketUpdateData
import app.android.seven.lutrijabih.live.maper.LiveWorkerMessage
import app.android.seven.lutrijabih.live.maper.ScoutMatchState
import app.android.seven.lutrijabih.live.maper.ScoutStats
import app.android.seven.lutrijabih.live.maper.SportGroup
import app.android.seven.lutrijabih.live.utils.EventDiffCallback
import app.android.seven.lutrijabih.live.utils.LiveMainWorkerView
import app.android.seven.lutrijabih.live.utils.LiveScoutSocket
import app.android.seven.lutrijabih.live.view.LiveMatchDetailView
import app.android.seven.lutrijabih.utils.DisposableManager
import app.android.seven.lutrijabih.utils.GameConstants

import com.google.gson.Gson

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import timber.log.Timber

/**
 * The injected collaborators are the live worker that manages the main socket and match
 * subscriptions, the subject on which keyed worker messages arrive, and the scout socket wrapper;
 * the base class supplies view, disposableManager and mainDataBase.
 */
class LiveMatchDetailPresenterImpl @Inject constructor(
    disposableManager: DisposableManager,
    mainDataBase: MainDataBase,
    private val liveMainWorker: LiveMainWorkerView,
    private val liveWorkerSubject: PublishSubject<LiveWorkerMessage>,
    private val liveSCOUT: LiveScoutSocket
) :
    BasePresenterImpl<LiveMatchDetailView>(disposableManager, mainDataBase),
    LiveMatchDetailPresenter {

    /**
     * Holds the latest known snapshot of this match as a one-item Flowable. setMatchData sets it,
     * and each filter replaces it when it finds the match in a new offer. setScoutSocket reads it,
     * so setMatchData must run first or the lateinit access throws.
     */
    private lateinit var matchFlowable: Flowable<LiveMatches>
    /**
     * Gates socket handling. It stays false until filterMatchState finds the match, and
     * closeScoutConnection resets it so the next "matchState" message is processed again.
     */
    private var matchStateReceived = false
    /**
     * Stays 0 until setMatchData parses the match, and a "state" message is ignored while it is 0.
     */
    private var thisMatchId = 0
    private var thisSportId = 0
    private val gson = Gson()

    /**
     * Holds the idMb values of markets the user collapsed. The set is kept across offer updates,
     * so rebuilt rows keep their collapsed state.
     */
    private val collapsedHeaders = mutableListOf<String>()
    /**
     * Holds a copy of the rows last sent to the view, used as the old side of the next diff; only
     * setAdapterData replaces it.
     */
    private var adapterData = mutableListOf<LiveEventAdapterData>()
    /**
     * Holds feed texts built from scout events. They are appended on an io thread and read on the
     * main thread, so every access is synchronized on the list itself.
     */
    private val tempMatchEventList = arrayListOf<String>()
    /**
     * Holds the period results shown in the results adapter; setOtherSportResultsDetail replaces
     * it and filterCurrentMatches merges into it in place.
     */
    private var otherSportResultsList = arrayListOf<LivePeriod>()

    /**
     * The first call parses the JSON and fixes the match and sport ids for the lifetime of this
     * presenter. A later call keeps those ids and only clears the bet rows by diffing the current
     * rows against an empty list. In both cases the header background is set from the sport id.
     */
    override fun setMatchData(matchData: String) {
        if (!::matchFlowable.isInitialized) {
            with(gson.fromJson(matchData, LiveMatches::class.java)) {
                thisMatchId = idMatch
                thisSportId = idSport
                matchFlowable = Flowable.just(this)
            }
        } else {
            setAdapterData(listOf())
        }
        view?.setBackgroundToHeader(thisSportId)
    }

    override fun logoutUserFromSocket() {
        liveMainWorker.unSubscribePlayer()
    }

    /**
     * Reads bootstrap info from the database on an io thread next to the snapshot's scout flag.
     * The scout sockets are opened for this match and the scout listener attached only when the
     * flag is true; errors are only logged.
     */
    override fun setScoutSocket() {
        disposableManager.add(
            matchFlowable.subscribeOn(Schedulers.io())
                .map {
                    LiveScoutInfo(
                        it.hasScout,
                        mainDataBase.bootstrapInfoDao().getBootstrapInfo()
                    )
                }
                .subscribe({
                    if (it.hasScout) {
                        liveSCOUT.setLiveScoutSockets(it.boot, thisMatchId)
                        setScoutEventListener()
                    } }, {
                    Timber.e("Error on socket connection")
                    Timber.e(it)
                })
        )
    }

    /**
     * Resets the gate before disconnecting, so a reopened screen waits for a fresh match state,
     * then unsubscribes this match from the live worker.
     */
    override fun closeScoutConnection() {
        matchStateReceived = false
        liveSCOUT.disconnectScoutSocket()
        liveMainWorker.unsubscribeMatches(listOf(thisMatchId))
    }

    override fun detachView() {
        disposableManager.dispose()
    }

    /**
     * Dispatches worker messages on the main thread by key. "state" triggers the active check and
     * resubscription, and "matchState" builds rows and fills the header only while the gate is
     * closed. Every other listed key is dropped until the gate opens, and unlisted keys are
     * ignored; for example, a "betChange" that arrives before the first match state does nothing.
     */
    override fun getSocketMessages() {
        disposableManager.add(
            liveWorkerSubject.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.key == "state") {
                        if (thisMatchId != 0) {
                            setMinMatchInfo(thisMatchId)
                        }
                    }
                    if (it.key == "matchState") {
                        if (!matchStateReceived) {
                            prepareAdapterData(it.valueMainOfferData)
                            filterMatchState(it.valueMainOfferData)
                        }
                    }
                    if (matchStateReceived) {
                        when (it.key) {
                            "ticketUpdate" -> {
                                setTicketInformation(it.ticketUpdateData)
                            }
                            "remove_currentData", "remove_updateOfferAndToolbar" -> {
                                prepareAdapterData(it.valueMainOfferData)
                                filterRemoveMatches(it.valueMainOfferData)
                            }
                            "maxBetsInBetslipRule" -> {
                                showMaxBetRule()
                            }
                            "currentMatches" -> {
                                filterCurrentMatches(it.valueMainOfferData)
                            }
                            "matchBettingStatus", "betChange", "matchBetSelectionUpdate" -> {
                                prepareAdapterData(it.valueMainOfferData)
                                filterData(it.valueMainOfferData)
                            }
                            "reconnectionFailed" -> {
                                view?.setConnectionError()
                            }
                        }
                    }
                }, {
                    Timber.e(it)
                })
        )
    }

    /**
     * Reads rule 12 from the local rules table and shows its first placeholder. The value is taken
     * as a Number and passed through Double to Int, so 20.0 displays as "20". An empty placeholder
     * list makes first() throw, which reaches the error handler and is only logged.
     */
    private fun showMaxBetRule() {
        disposableManager.add(
            mainDataBase.liveRulesDao().getRuleByID(12)
                .subscribeOn(Schedulers.io())
                .map { (it.placeholders.first() as Number).toDouble().toInt() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view?.showMaxBetsIsBetslipRule(it.toString())
                }, {
                    Timber.e("Error on getting max betslip tickets")
                    Timber.e(it)
                })
        )
    }

    /**
     * Both scout keys go to the same parser.
     */
    private fun setScoutEventListener() {
        disposableManager.add(
            liveSCOUT.getScoutPublicSubject().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Timber.d("ScOuT ${it.key}")
                    when (it.key) {
                        "scoutMatchState" -> scoutMatchState(it.value)
                        "scoutMatchMessage" -> scoutMatchState(it.value)
                    }
                }, {
                    Timber.e("Error on scout messages")
                    Timber.e(it)
                })
        )
    }

    /**
     * Looks for this match in the offer by sport id, then by match id. The map step returns an
     * empty string when nothing is found, since RxJava 2 cannot emit null, and the subscriber acts
     * only on a LiveMatches. Here a missing match changes nothing, while a found one becomes the
     * new snapshot. The no-bets message is then shown only when matchBets is non-null and empty.
     */
    private fun filterData(valueMainOfferData: ArrayList<SportGroup>) {
        disposableManager.add(
            Single.just(valueMainOfferData)
                .subscribeOn(Schedulers.io())
                .map {
                    for (mainOffer in it) {
                        if (mainOffer.id_Sport == thisSportId) {
                            val oldMatch = mainOffer.matches?.find { match ->
                                match.idMatch == thisMatchId
                            }
                            if (oldMatch != null) {
                                return@map oldMatch
                            }
                        }
                    }

                    return@map ""
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it is LiveMatches) {
                        matchFlowable = Flowable.just(it)

                        setNoBetMessage(it.matchBets?.isEmpty() == true)
                    }
                }, {
                    Timber.e("filterData: Error on filter Data")
                    Timber.e(it)
                })
        )
    }

    /**
     * Runs the same search as filterData, except that a match missing from the offer ends the
     * detail screen through exitMatchDetails.
     */
    private fun filterRemoveMatches(valueMainOfferData: ArrayList<SportGroup>) {
        disposableManager.add(
            Single.just(valueMainOfferData)
                .subscribeOn(Schedulers.io())
                .map {
                    for (mainOffer in it) {
                        if (mainOffer.id_Sport == thisSportId) {
                            val oldMatch = mainOffer.matches?.find { match ->
                                match.idMatch == thisMatchId
                            }
                            if (oldMatch != null) {
                                return@map oldMatch
                            }
                        }
                    }

                    return@map ""
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it is LiveMatches) {
                        matchFlowable = Flowable.just(it)

                        setNoBetMessage(it.matchBets?.isEmpty() == true)
                    } else {
                        view?.exitMatchDetails()
                    }
                }, {
                    Timber.e("filterRemoveMatches: Error on filter Data")
                    Timber.e(it)
                })
        )
    }

    /**
     * Applies live status for the found match. The time is always updated; sport 1 then gets half
     * time and full time scores, while other sports get score, server and period results. Period
     * results are touched only when setScoreDetails is non-empty.
     */
    private fun filterCurrentMatches(valueMainOfferData: ArrayList<SportGroup>) {
        disposableManager.add(
            Single.just(valueMainOfferData)
                .subscribeOn(Schedulers.io())
                .map {
                    for (mainOffer in it) {
                        if (mainOffer.id_Sport == thisSportId) {
                            val oldMatch = mainOffer.matches?.find { match ->
                                match.idMatch == thisMatchId
                            }
                            if (oldMatch != null) {
                                return@map oldMatch
                            }
                        }
                    }

                    return@map ""
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it is LiveMatches) {
                        matchFlowable = Flowable.just(it)
                        val matchState = it
                        updateMatchTime(matchState.currentStatus, matchState.idSport)

                        if (1 == matchState.idSport) {
                            updateSoccerScoresCards(matchState.currentStatus)
                        } else {
                            //set current score
                            updateOtherSportsScores(matchState.currentStatus)

                            //set serving player indicator
                            updateMatchServer(matchState.currentStatus)

                            if (!matchState.currentStatus?.setScoreDetails.isNullOrEmpty()) {
                                // For sport 5 the current game score becomes a "P" period, with
                                // each "50" replaced by "A", so "40:50" shows as "40:A". An
                                // existing "P" entry takes the new score; otherwise a new entry is
                                // added.
                                if (5 == matchState.idSport) { //Tennis adding point score (Deuce or Advantage)
                                    if (!matchState.currentStatus?.gameScore.isNullOrBlank()) { //Period Points
                                        var pointScore = false
                                        matchState.currentStatus?.setScoreDetails?.forEach { period ->
                                            if (period.period.equals("P", ignoreCase = false)) {
                                                period.score = matchState.currentStatus?.gameScore?.replace("50", "A")
                                                pointScore = true
                                            }
                                        }

                                        if (!pointScore) {
                                            matchState.currentStatus?.setScoreDetails?.add(
                                                LivePeriod(
                                                    period = "P",
                                                    score = matchState.currentStatus?.gameScore?.replace(
                                                        "50",
                                                        "A"
                                                    )
                                                )
                                            )
                                        }
                                    } else { //Adding empty point score for finished Tennis matches without game score
                                        // Only an "ENDED" status adds the "0:0" row; any other
                                        // status with a blank game score adds nothing.
                                        if (matchState.currentStatus?.status == "ENDED") {
                                            matchState.currentStatus?.setScoreDetails?.add(
                                                LivePeriod(
                                                    period = "P",
                                                    score = "0:0"
                                                )
                                            )
                                        }
                                    }
                                }

                                // Showing result details for other sports with set score details
                                matchState.currentStatus?.setScoreDetails?.forEach { period ->
                                    //Finding the single period from current list with same name as updated
                                    val testPeriod = otherSportResultsList.singleOrNull { listResult ->
                                        listResult.period == period.period
                                    }

                                    //Updating score for period if it exists
                                    testPeriod?.score = period.score

                                    //If period doesn't exists adding it
                                    if (!otherSportResultsList.contains(period)) {
                                        // singleOrNull above returns null when no entry, or more
                                        // than one entry, has the name, so only a uniquely named
                                        // period has its score updated. The incoming object is
                                        // appended whenever contains finds no equal entry.
                                        otherSportResultsList.add(period)
                                    }
                                }

                                //Sorting periods by name
                                if (otherSportResultsList.size > 1) {
                                    // Sorts by the period string, so digits come before letters:
                                    // "P", "2", "1" become "1", "2", "P".
                                    otherSportResultsList.sortBy { sortedResults ->
                                        sortedResults.period
                                    }
                                }
                                // The view is only told to refresh. The list edited here is the
                                // object last handed to setOtherSportsResultsAdapter, because the
                                // gate ensures setOtherSportResultsDetail ran first for any sport
                                // that reaches this branch.
                                view?.updateOtherSportsResults()
                            }
                        }
                    }
                }, {
                    Timber.e("Error on filter Current Matches")
                    Timber.e(it)
                })
        )
    }

    /**
     * Fills the header once per gate cycle: tournament line, team names and time, then for sport 1
     * scores, cards and corners, and for other sports score, server and period results. It then
     * hides the visualization when there is no scout, sets the no-bets message, opens the gate and
     * hides the loader. If the match is not in the offer, the gate stays closed and the loader
     * stays visible.
     */
    private fun filterMatchState(valueMainOfferData: ArrayList<SportGroup>) {
        disposableManager.add(
            Single.just(valueMainOfferData)
                .subscribeOn(Schedulers.io())
                .map {
                    for (mainOffer in it) {
                        if (mainOffer.id_Sport == thisSportId) {
                            val oldMatch = mainOffer.matches?.find { match ->
                                match.idMatch == thisMatchId
                            }
                            if (oldMatch != null) {
                                return@map oldMatch
                            }
                        }
                    }

                    return@map ""
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it is LiveMatches) {
                        matchFlowable = Flowable.just(it)

                        with(it) {
                            view?.setTournamentCategory("$categoryName, $tournamentName")

                            // The short name is used when it is not blank, prefixed by
                            // tournamentPrefix or by nothing. For example, a null prefix with a
                            // blank short name and team1Name "Home" gives "Home".
                            view?.setTeam1Name(
                                if (!team1ShortName.isNullOrBlank()) {
                                    (tournamentPrefix ?: "") + team1ShortName
                                } else {
                                    (tournamentPrefix ?: "") + team1Name
                                }
                            )

                            view?.setTeam2Name(
                                if (!team2ShortName.isNullOrBlank()) {
                                    (tournamentPrefix ?: "") + team2ShortName
                                } else {
                                    (tournamentPrefix ?: "") + team2Name
                                }
                            )

                            updateMatchTime(currentStatus, idSport)

                            if (1 == idSport) {
                                updateSoccerScoresCards(currentStatus)
                                setSoccerCornersCards(currentStatus) // Corners and Cards
                            } else {
                                //set current score
                                updateOtherSportsScores(currentStatus)

                                //set serving player indicator
                                updateMatchServer(currentStatus)

                                //set result details per period
                                setOtherSportResultsDetail(currentStatus)
                            }

                            if (!hasScout) { //hide Visualization button if match has no scout
                                view?.setWebViewGone()
                                view?.hideVisualizationButton()
                            }

                            Timber.w("check if match bets are empty ${matchBets?.isEmpty()}")

                            //hide and show no bets message
                            setNoBetMessage(matchBets?.isEmpty() == true)
                        }

                        // Set only after a successful find, so later messages are processed only
                        // once the header has been filled.
                        matchStateReceived = true
                        view?.hideLoader()
                    }
                }, {
                    Timber.e("Error on filter Match State")
                    Timber.e(it)
                })
        )
    }

    /**
     * Flattens markets into adapter rows: one header row per market, followed by one button row
     * per outcome. Each button takes its header's expanded flag and the match-wide active flag.
     * spanSize makes each market's spans add up in sixes: 3 outcomes give 2,2,2; 4 give 2,2,2,6; 5
     * give 2,2,2,3,3; 2 give 3,3.
     */
    private fun parseBetsDataToAdapterData(
        matchBets: ArrayList<LiveMatchBets>,
        isMatchActive: Boolean
    ): MutableList<LiveEventAdapterData> {
        val dataList = mutableListOf<LiveEventAdapterData>()

        matchBets.forEach {
            val header = LiveEventHeaderData(
                it.idMb,
                it.idBet,
                it.mbChanged,
                it.mostBalanced,
                it.mbSpecialValue,
                it.mbPosition,
                it.mbActive,
                it.mainBetName,
                it.id_match,
                !collapsedHeaders.contains(it.idMb) //headers are expanded unless collapsed by the user
            )
            dataList.add(LiveEventAdapterData(header = header))
            val sizeOfMbOutcomes = it.mbOutcomes.size
            it.mbOutcomes.forEachIndexed { index, outcome ->
                val button = LiveEventButtonData(
                    outcome.idMbo,
                    outcome.idBo,
                    outcome.mboType,
                    outcome.mboOddValue,
                    outcome.mboActive,
                    outcome.mboPosition,
                    outcome.mboShortDisplayName,
                    outcome.mboDisplayName,
                    outcome.mboName,
                    outcome.idMb,
                    outcome.idBet,
                    outcome.updateStatus,
                    outcome.isBetOutcomeSelected,
                    outcome.userCanAddThisBet,
                    isMatchActive,
                    header.isExpanded,
                    spanSize = when (sizeOfMbOutcomes % 3) {
                        //case for 1 4 7 ... buttons
                        1 -> if (index == sizeOfMbOutcomes - 1) 6 else 2
                        //case for 2 5 8 ... buttons
                        2 -> if (index >= sizeOfMbOutcomes - 2) 3 else 2
                        else -> 2 //case for 3 6 9 ... buttons
                    }
                )
                dataList.add(LiveEventAdapterData(header = null, button = button))
            }
        }

        return dataList
    }

    private fun setNoBetMessage(showIt: Boolean) {
        if (showIt) {
            view?.showNoBetsMessage()
        } else {
            view?.hideNoBetsMessage()
        }
    }

    /**
     * Asks the worker whether the match is still live. If it is, the worker resubscribes to it;
     * false or an error sends the user back to the overview.
     */
    override fun setMinMatchInfo(idMatch: Int) {
        disposableManager.add(
            liveMainWorker.checkIfMatchIsStillActive(idMatch)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it) {
                        liveMainWorker.subscribeMatch(listOf(idMatch))
                    } else {
                        view?.exitToOverview()
                        Timber.e("Match isn't active")
                    }
                }, {
                    Timber.e("Error on checking if match is active")
                    Timber.e(it)
                    view?.exitToOverview()
                })
        )
    }

    /**
     * Builds soccer half time and full time values from setScores split on "-". With one segment,
     * both come from score, so "1:0" gives 1,0,1,0. With more segments, half time is the second to
     * last segment and full time is score, so "1:0-2:1" with score "2:1" gives 1,0 and 2,1. A null
     * setScores takes the second branch with half time left as "-", and any part that does not
     * split into exactly two values shows "-".
     */
    private fun setMatchScore(matchStatus: LiveCurrentStatus?): LiveScoreHolder {
        val setArray = matchStatus?.setScores?.split("-")

        return if (1 == setArray?.size) {
            val scoreArray = matchStatus?.score?.split(":")
            if (2 == scoreArray?.size) {
                LiveScoreHolder(
                    scoreArray[0],
                    scoreArray[1],
                    scoreArray[0],
                    scoreArray[1]
                )
            } else {
                LiveScoreHolder("-", "-", "-", "-")
            }
        } else {
            var score1HT = "-"
            var score2HT = "-"
            var score1FT = "-"
            var score2FT = "-"

            val scoreHTArray = setArray?.get(setArray.size - 2)?.split(":")
            if (2 == scoreHTArray?.size) {
                score1HT = scoreHTArray[0]
                score2HT = scoreHTArray[1]
            }

            val scoreFTArray = matchStatus?.score?.split(":")
            if (2 == scoreFTArray?.size) {
                score1FT = scoreFTArray[0]
                score2FT = scoreFTArray[1]
            }
            LiveScoreHolder(score1HT, score2HT, score1FT, score2FT)
        }
    }

    /**
     * Splits score on ":". When both dismissal counts are present, each side becomes
     * score/dismissals, so "120:98" with 4 and 7 gives "120/4" and "98/7". Otherwise the raw
     * halves are used, or "-" when the score does not split in two; the values are read back as
     * score1FT and score2FT.
     */
    private fun setOtherSportScore(currentStatus: LiveCurrentStatus?): LiveScoreHolder {
        val scoreFTArray = currentStatus?.score?.split(":")
        return if (2 == scoreFTArray?.size) {
            if (null != currentStatus?.htDismissals && null != currentStatus.atDismissals) {
                LiveScoreHolder(
                    "${scoreFTArray[0]}/${currentStatus.htDismissals}",
                    "${scoreFTArray[1]}/${currentStatus.atDismissals}"
                )
            } else {
                LiveScoreHolder(
                    scoreFTArray[0],
                    scoreFTArray[1]
                )
            }
        } else {
            LiveScoreHolder(
                "-",
                "-"
            )
        }
    }

    private fun updateSoccerScoresCards(status: LiveCurrentStatus?) {
        val scoreHolder = setMatchScore(status)
        view?.setHt1Score(scoreHolder.score1HT)
        view?.setHt2Score(scoreHolder.score2HT)
        view?.setFt1Score(scoreHolder.score1FT)
        view?.setFt2Score(scoreHolder.score2FT)
    }

    /**
     * Sets cards and corners from the offer status when the header is first built; later updates
     * come from scout stats through updateSoccerCornersCards.
     */
    private fun setSoccerCornersCards(status: LiveCurrentStatus?) {
        view?.setYellowCards(
            "${status?.yellowCards1}",
            "${status?.yellowCards2}"
        )

        view?.setRedCards(
            "${status?.redCards1}",
            "${status?.redCards2}"
        )

        view?.setCorners(
            "${status?.corners1}",
            "${status?.corners2}"
        )

        view?.showCorners()
    }

    /**
     * The scout-stats version is applied to sport 1 on every scout message, and a missing home or
     * away count shows as 0.
     */
    private fun updateSoccerCornersCards(status: ScoutStats) {
        view?.setYellowCards(
            "${status.yellowCards?.home ?: 0}",
            "${status.yellowCards?.away ?: 0}"
        )

        view?.setRedCards(
            "${status.redCards?.home ?: 0}",
            "${status.redCards?.away ?: 0}"
        )

        view?.setCorners(
            "${status.corners?.home ?: 0}",
            "${status.corners?.away ?: 0}"
        )

        view?.showCorners()
    }

    /**
     * Shows only the full time values, then reveals the results area.
     */
    private fun updateOtherSportsScores(status: LiveCurrentStatus?) {
        val scoreHolder = setOtherSportScore(status)
        view?.setFt1Score(scoreHolder.score1FT)
        view?.setFt2Score(scoreHolder.score2FT)
        view?.showResults()
    }

    /**
     * When a game score is present, appends it as a "P" period with "50" turned into "A". It then
     * adopts the status list object itself as otherSportResultsList. An empty or null
     * setScoreDetails keeps the previous list, and in both cases that list is handed to the
     * results adapter.
     */
    private fun setOtherSportResultsDetail(status: LiveCurrentStatus?) {
        if (!status?.setScoreDetails.isNullOrEmpty()) {
            if (!status?.gameScore.isNullOrBlank()) { //Period Points
                status?.setScoreDetails?.add(
                    LivePeriod(
                        "P",
                        status?.gameScore?.replace("50", "A")
                    )
                )
            }
            otherSportResultsList = status?.setScoreDetails!!
        }

        view?.setOtherSportsResultsAdapter(otherSportResultsList)
    }

    /**
     * Passes the raw status fields and the sport id to the view, which formats the clock.
     */
    private fun updateMatchTime(status: LiveCurrentStatus?, idSport: Int) {
        view?.setTime(
            status = status?.status,
            matchtime = status?.matchtime,
            matchtimeExtended = status?.matchtimeExtended,
            idSport = idSport,
            sDetails = status?.statusDetails
        )
    }

    /**
     * Server 1 or 2 shows the matching indicator; null or any other value hides both.
     */
    private fun updateMatchServer(status: LiveCurrentStatus?) {
        when (status?.server) {
            1 -> {
                view?.setServer1()
            }
            2 -> {
                view?.setServer2()
            }
            else -> {
                view?.hideServers()
            }
        }
    }

    /**
     * Parses the scout JSON on an io thread. For each event whose type is in
     * GameConstants.liveScoutEventsList, it appends a feed text with [T1] and [T2] replaced by the
     * event's team name, or by nothing. On the main thread sport 1 updates cards and corners, and
     * the last text collected so far is shown, so a message without listed events shows the
     * previous text again.
     */
    private fun scoutMatchState(scoutMessage: String) {
        disposableManager.add(
            Single.just(scoutMessage).subscribeOn(Schedulers.io())
                .map {
                    gson.fromJson(it, ScoutMatchState::class.java).apply {
                        this.events.forEach { event ->
                            if (GameConstants.liveScoutEventsList.contains(event.eventTypeId)) {
                                synchronized(tempMatchEventList) {
                                    tempMatchEventList.add(
                                        event.eventTranslation
                                            .replace("[T1]", event.teamName ?: "")
                                            .replace("[T2]", event.teamName ?: "")
                                    )
                                }
                            }
                        }
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (1 == it.match.idSport) {
                        //soccer
                        updateSoccerCornersCards(it.stats)
                    }
                    // Reads under the same lock that guards the appends on the io thread.
                    val latestEvent = synchronized(tempMatchEventList) { tempMatchEventList.lastOrNull() }
                    if (latestEvent != null) {
                        view?.latestFeedInfo(latestEvent)
                    }
                }, {
                    Timber.e("Error on handling scout match state")
                    Timber.e(it)
                })
        )
    }

    /**
     * Forwards the chosen outcome to the worker's betslip limit check, together with this match
     * and sport.
     */
    override fun setNewBetOutcomeSelected(idMb: String, idBet: String, idMbo: String) {
        liveMainWorker.checkBestlipMaxBetRule(thisMatchId, thisSportId, idMb, idBet, idMbo)
    }

    /**
     * Only a "REJECTED" status shows the error message; any other status counts as success and
     * shows the ticket id.
     */
    private fun setTicketInformation(ticketUpdate: LiveTicketUpdateData) {
        if (ticketUpdate.status.value == "REJECTED") {
            view?.setTicketUpdateErrorMessage(ticketUpdate.message)
        } else {
            view?.setTicketUpdateSuccessMessage(ticketUpdate.id)
        }
    }

    override fun connectToSockets() {
        liveMainWorker.connectToSockets()
    }

    /**
     * Finds the match the same way the filters do and rebuilds the rows. Buttons are active only
     * when bettingStatus, matchActive and active are all true, null matchBets gives an empty row
     * list, and a missing match leaves the rows as they are.
     */
    private fun prepareAdapterData(mainData: ArrayList<SportGroup>) {
        disposableManager.add(
            Single.just(mainData)
                .subscribeOn(Schedulers.io())
                .map {
                    for (mainOffer in it) {
                        if (mainOffer.id_Sport == thisSportId) {
                            val oldMatch = mainOffer.matches?.find { match ->
                                match.idMatch == thisMatchId
                            }
                            if (oldMatch != null) {
                                return@map oldMatch
                            }
                        }
                    }

                    return@map ""
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ match ->
                    if (match is LiveMatches) {
                        setAdapterData(
                            parseBetsDataToAdapterData(
                                match.matchBets ?: arrayListOf(),
                                match.bettingStatus && match.matchActive && match.active
                            )
                        )
                    }
                }, { error ->
                    Timber.e("prepareAdapterData: Error on Adapter Data")
                    Timber.e(error)
                })
        )
    }

    /**
     * Runs on Schedulers.single(), one shared thread, so calls are diffed one after another, each
     * against the adapterData stored by the previous call. The stored baseline is a Gson
     * round-trip copy, so later edits to the list passed in do not change it.
     */
    private fun setAdapterData(newAdapterData: List<LiveEventAdapterData>) {
        disposableManager.add(
            Single.fromCallable {
                val diff = DiffUtil.calculateDiff(
                    EventDiffCallback(this.adapterData, newAdapterData)
                )

                //deep copy the new list so later changes to it don't affect the stored data
                val newList = gson.fromJson(
                    gson.toJson(newAdapterData),
                    Array<LiveEventAdapterData>::class.java
                ).toMutableList()
                // Replaced only after the diff is computed, so the diff always compares against
                // the previous baseline.
                this.adapterData = newList

                // The view gets the list passed in, while the copy stays here as the next
                // baseline.
                EventDataForAdapter(diff, newAdapterData)
            }.subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Rows are set on the view before the diff is dispatched.
                    view?.setMatchBets(it.newAdapterData)
                    view?.setDiffData(it.offerAdapterDiff)
                    Timber.i("setAdapterData: DONE")
                }, {
                    Timber.e("setAdapterData: ERROR")
                    Timber.e(it)
                })
        )
    }

    /**
     * Toggles the market id in collapsedHeaders, then edits a copy of the stored rows rather than
     * the rows themselves, so the diff sees old and new flags as different. Every row's flags are
     * recomputed from the set; for example, collapsing "m1" sets its header's isExpanded and all
     * its buttons' isVisible to false. parseBetsDataToAdapterData reads the same set, so the state
     * survives later offer updates.
     */
    override fun expandCollapseHeader(matchBetId: String) {
        if (collapsedHeaders.contains(matchBetId)) {
            collapsedHeaders.remove(matchBetId)
        } else {
            collapsedHeaders.add(matchBetId)
        }

        //update actual data for further diffUtil comparison
        val newList = gson.fromJson(
            gson.toJson(adapterData),
            Array<LiveEventAdapterData>::class.java
        ).toMutableList()
        //here we update ONLY the expanded and visible values
        newList.forEach {
            if (null != it.header) {
                it.header.isExpanded = !collapsedHeaders.contains(it.header.idMb)
            }
            if (null != it.button) {
                it.button.isVisible = !collapsedHeaders.contains(it.button.idMb)
            }
        }

        //setAdapterData will inform the adapter to expand/collapse and to know what view is expanding/collapsing
        setAdapterData(newList)
    }
}
