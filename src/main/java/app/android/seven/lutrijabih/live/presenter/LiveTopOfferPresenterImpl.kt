package app.android.seven.lutrijabih.live.presenter

import app.android.seven.lutrijabih.base.BasePresenterImpl
import app.android.seven.lutrijabih.database.MainDataBase
import app.android.seven.lutrijabih.live.maper.LiveFavoriteData
import app.android.seven.lutrijabih.live.maper.LiveMatches
import app.android.seven.lutrijabih.live.maper.LiveSportData
import app.android.seven.lutrijabih.live.maper.LiveTicketUpdateData
import app.android.seven.lutrijabih.live.maper.LiveWorkerMessage
import app.android.seven.lutrijabih.live.maper.SportGroup
import app.android.seven.lutrijabih.live.sortCollection.SortSportByPosition
import app.android.seven.lutrijabih.live.utils.LiveMainWorkerView
import app.android.seven.lutrijabih.live.view.LiveOfferView
import app.android.seven.lutrijabih.utils.DisposableManager

import com.google.gson.Gson

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.ArrayList
import java.util.Collections

import javax.inject.Inject

import timber.log.Timber

class LiveTopOfferPresenterImpl @Inject constructor(
    private val liveOfferView: LiveOfferView,
    mainDataBase: MainDataBase,
    disposableManager: DisposableManager,
    private val liveMainWorker: LiveMainWorkerView,
    private val liveWorkerSubject: PublishSubject<LiveWorkerMessage>
) : BasePresenterImpl<LiveOfferView>(disposableManager, mainDataBase), LiveTopOfferPresenter {

    /**
     * Set only from worker messages or getLast(). Any method that reads it before then throws
     * UninitializedPropertyAccessException while building the chain, outside the Rx error
     * callbacks.
     */
    private lateinit var mainOfferData: Flowable<ArrayList<SportGroup>>
    private val gson = Gson()
    /**
     * Replaced only in setLiveToolbarData, which runs on a "state" message. Until then
     * updateActiveSportData, setNewSportSelected and setNewFavoriteMatch fail on access, and
     * getSelectedSport falls back to -2.
     */
    private lateinit var sportData: ArrayList<LiveSportData>

    /**
     * Subscribing in init means worker messages are handled as soon as the presenter is built. The
     * subscription lives in disposableManager, so disposeIt() stops it along with every other
     * stream added here.
     */
    init {
        setWorkerListener()
    }

    override fun connectToSockets() {
        liveMainWorker.connectToSockets()
    }

    override fun closeSocketConnection() {
        liveMainWorker.closeSocketConnection()
    }

    override fun disposeIt() {
        disposableManager.dispose()
    }

    override fun logoutUserFromSocket() {
        liveMainWorker.unSubscribePlayer()
    }

    /**
     * Subscribing and managing data sent from the worker
     */
    private fun setWorkerListener() {
        Timber.i("setWorkerListener: <--------")
        // Messages are handled on the main thread. Each key replaces mainOfferData with the list
        // carried by the message. Unknown keys are only logged, and an error ends this
        // subscription for good.
        disposableManager.add(liveWorkerSubject
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ message ->
                when (message.key) {
                    "ticketUpdate" -> setTicketInformation(message.ticketUpdateData)
                    "updateBet", "remove_currentData", "currentMatches", "updateMatch", "updateTeam",
                    "matchBettingStatus", "currentData", "betChange", "updateCategory", "betState",
                    "matchBetSelectionUpdate", "updateTournament" -> updateMainOffer(message.valueMainOfferData)
                    "maxBetsInBetslipRule" -> showMaxBetRule()
                    "updateSport" -> updateSport(message.valueMainOfferData)
                    "updateOfferAndToolbar", "remove_updateOfferAndToolbar" -> setMainOfferUpdateToolbar(message.valueMainOfferData)
                    "state" -> stateManager(message.valueMainOfferData)
                    "reconnectionFailed" -> liveOfferView.setConnectionError()
                    else -> Timber.w("Unhandled key ${message.key}")

                }
            }, { error ->
                Timber.e("Error on worker Listener")
                Timber.e(error)
            })
        )
    }

    /**
     * Setting initial main offer data, then creating toolbar data and marking initial state as set
     */
    private fun stateManager(valueMainOfferData: ArrayList<SportGroup>) {
        // Order matters here: setLiveToolbarData builds sportData first and only then calls
        // setMainOfferData, so the offer list is drawn after the toolbar exists.
        mainOfferData = Flowable.just(valueMainOfferData)
        setLiveToolbarData()
        view?.setInitialStateSet()
    }


    /**
     * Getting max betslip tickets from DB and showing it to user in betslip
     */
    private fun showMaxBetRule() {
        // Reads the live rule with ID 12. Its first placeholder is parsed as a double and then
        // truncated, so "5.0" gives 5. An empty placeholder list or a non-numeric value goes to
        // the error callback.
        disposableManager.add(mainDataBase
            .liveRulesDao()
            .getRuleByID(12)
            .subscribeOn(Schedulers.io())
            .map { rule->
                rule.placeholders.first().toDouble().toInt()

            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ maxAllowedBets ->
                view?.showMaxBetsIsBetslipRule(maxAllowedBets.toString())
            }, { error ->
                Timber.e("Error on getting max betslip tickets")
                Timber.e(error)
            })
        )
    }

    /**
     * Updating main offer data and notifying main adapter
     */
    private fun updateMainOffer(valueMainOfferData: ArrayList<SportGroup>) {
        mainOfferData = Flowable.just(valueMainOfferData)
        view?.mainAdapterDataNotify()
    }

    /**
     * Updating main offer data, active sports in toolbar and main offer
     */
    private fun setMainOfferUpdateToolbar(valueMainOfferData: ArrayList<SportGroup>) {
        mainOfferData = Flowable.just(valueMainOfferData)
        // Both calls start separate io-thread streams, so the toolbar update and the offer update
        // can finish in either order.
        updateActiveSportData()
        setMainOfferData()
    }


    /**
     * Updating main offer data, notifying main adapter and further updating active sports in toolbar
     */
    private fun updateSport(valueMainOfferData: ArrayList<SportGroup>) {
        mainOfferData = Flowable.just(valueMainOfferData)
        view?.mainAdapterDataNotify()
        updateActiveSportData()
    }

    private fun updateActiveSportData() {
        disposableManager.add(mainOfferData
            .subscribeOn(Schedulers.io())
            // The favorites count is read on io. sportData is the toolbar adapter's own list, so it
            // is changed and sorted on the main thread, where the toolbar reads it.
            .map { sportGroupList -> Pair(sportGroupList, mainDataBase.liveFavoriteDao().checkIfFavoritesDBIsEmpty()) }
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { (sportGroupList, favoritesCount) ->
                sportGroupList.sortedBy { sg-> sg.sport_position }
                //Iterating all sport groups to update sport selection and sport active
                sportGroupList.forEach{sportGroup ->
                    //Getting sport data from collection for specific sport group
                    val sportFromCollection = sportData.singleOrNull { it.sportName == sportGroup.sport_name }
                    // singleOrNull gives null when the name matches zero entries or more than one,
                    // so that sport group is skipped. A sport counts as active only when
                    // sport_active is true and active == 1, the same rule setMainOfferData uses to
                    // filter. sportData[0] is the first entry by position; "Sve" is built with
                    // position -2, so it leads when every sport position is above -2.
                    if(sportFromCollection != null){
                        sportFromCollection.isSportActive = sportGroup.sport_active && sportGroup.active == 1
                        sportFromCollection.position = sportGroup.sport_position
                        //Checking if sport is selected but not active
                        if(sportFromCollection.isSelected && !sportFromCollection.isSportActive){
                            //If it is then reset selected sport to ALL
                            sportData[0].isSelected = true
                            sportFromCollection.isSelected = false
                        }
                    }
                }
                //Checking if its favorite position exists in collection
                val favoritePosition = sportData.singleOrNull { it.sportName == "Favoriti" }
                if(favoritePosition != null){
                    //Checking if favorites are empty and setting that information
                    favoritePosition.isSportActive = favoritesCount != 0
                    if(favoritePosition.isSelected && !favoritePosition.isSportActive){
                        sportData[0].isSelected = true
                        favoritePosition.isSelected = false
                    }
                }
                //Sorting our collection so it goes all, favorites, other sports by position
                Collections.sort(sportData, SortSportByPosition())
                Timber.w("updateActiveSportData: SIZE ${sportGroupList.size}")
                Flowable.just(sportData)

            }
            .subscribe({ activeSportData->
                view?.updateToolbar()
            }, { error ->
                Timber.e("Error on UPDATING active sports")
                Timber.e(error)
            })
        )
    }



    /**
     * This function is getting active sports from main offer, and depending on them
     * creates toolbar data
     */
    private fun setLiveToolbarData() {
        disposableManager.add(mainOfferData
            .subscribeOn(Schedulers.io())
            .flatMap { sportGroupList ->
                //Checking if there are favorites in our DB
                val hasFavorites = mainDataBase.liveFavoriteDao().checkIfFavoritesDBIsEmpty() != 0
                val initialSportData = arrayListOf<LiveSportData>()
                //Creating our active sport collection with all permanent positions
                initialSportData.add(LiveSportData("Sve", true, true, -2, -2))
                initialSportData.add(LiveSportData("Favoriti", false, hasFavorites, -1, -1))
                //Creating toolbar item for every sport group
                sportGroupList.forEach {sport ->
                    val sportItem = LiveSportData(sport.sport_name, false, sport.sport_active && sport.active == 1, sport.sport_position, sport.id_Sport)
                    initialSportData.add(sportItem)
                }
                //Our array list which we want to send is created, now here we're checking
                //if it contains more than one item,
                //if it does sort it by sport position
                if(initialSportData.size > 1){
                    // Example: sports at positions 3 and 1 give the order Sve(-2), Favoriti(-1),
                    // position 1, position 3.
                    initialSportData.sortBy { ss-> ss.position }
                }

                Flowable.just(initialSportData)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ activeSportData->
                sportData = activeSportData
                view?.setupLiveToolbar(activeSportData)
                setMainOfferData()
            }, { error ->
                Timber.e("Error on setLiveToolbarData")
                Timber.e(error)
            })
        )
    }


    /**
     * Setting main offer information
     */
    private fun setMainOfferData() {
        disposableManager.add(mainOfferData
            .subscribeOn(Schedulers.io())
            .flatMap { sportGroupList->
                Timber.e("updateActiveSportData: SIZE ${sportGroupList.size}")
                //Collections which we'll be returning back to our adapter.
                val collectionToSend = arrayListOf<SportGroup>()

                sportGroupList.forEach { sportGroup->
                    if (sportGroup.sport_active && sportGroup.active == 1) {
                        collectionToSend.add(sportGroup)
                    }

                }
                /**
                 * Here we want to sort our received sport by positions if our response is > 1
                 */
                if(collectionToSend.size > 1){
                    collectionToSend.sortBy { sg->sg.sport_position }
                }
                Flowable.just(collectionToSend)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ mainOffer->
                view?.setMainOfferData(mainOffer)
                view?.hideLoader()
            }, { error ->
                Timber.e("Error on fetching main data for adapter")
                Timber.e(error)
            })
        )
    }


    /**
     * Same filtering and sorting as setMainOfferData, but it also passes the currently selected
     * sport id so the view can filter by it.
     */
    private fun setMainOfferDataAndFilterIt() {
        disposableManager.add(mainOfferData
            .subscribeOn(Schedulers.io())
            .flatMap { sportGroup->
                //Collections which we'll be returning back to our adapter.
                val collectionToSend = arrayListOf<SportGroup>()

                sportGroup.forEach { sg->
                    if (sg.sport_active && sg.active == 1) {
                        collectionToSend.add(sg)
                    }

                }
                /**
                 * Here we want to sort our received sport by positions if our response is > 1
                 */
                if(collectionToSend.size > 1){
                    collectionToSend.sortBy { sg->sg.sport_position }
                }
                Flowable.just(collectionToSend)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ mainOffer->
                view?.setMainOfferDataAndFilterIt(mainOffer, getSelectedSport())
                view?.hideLoader()
            }, { error ->
                Timber.e("Error on fetching main data for adapter")
                Timber.e(error)
            })
        )
    }


    /**
     * This function is part of collection filtering process, when new sport is selected
     * it will update sport selection in toolbar data
     */
    override fun setNewSportSelected(sportId: Int) {
        // Every entry is re-marked, so only entries whose sportId equals the argument end up
        // selected. -2 selects "Sve" and -1 selects "Favoriti".
        disposableManager.add(Observable.just(sportId)
            .subscribeOn(Schedulers.io())
            .map {
                //Settings specific sport as selected,
                //but before that resetting all previous selection
                sportData.forEach { activeSport->
                    activeSport.isSelected = activeSport.sportId == it
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ activeSportData->
                view?.updateToolbar()
            }, { error ->
                Timber.e("Error on getting active sports from DB")
                Timber.e(error)
            })
        )
    }

    /**
     * Always resets to -2, the "Sve" entry, both in sportData and in the view.
     */
    private fun resetSportSelection() {
        //Resetting sport selection back to all sports
        disposableManager.add(Observable.just(-2)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ activeSportData->
                setNewSportSelected(activeSportData)
                view?.resetSportSelection(activeSportData)
            }, { error ->
                Timber.e("Error on reseting sport selection")
                Timber.e(error)
            })
        )
    }


    /**
     * When user adds or removes a match from favorites list
     * we change match favorite status in main offer data, store the change in DB
     * and update favorites item in toolbar
     */
    override fun setNewFavoriteMatch(matchId: Int, sportId: Int) {
        //Setting new match
        disposableManager.add(mainOfferData
            .subscribeOn(Schedulers.io())
            .flatMap { sportGroupData->
                //Getting information if our favorite sport already exists in DB,
                //if it does it's not null
                val favoriteExists = mainDataBase.liveFavoriteDao().getLiveFavoriteItem(matchId) != null

                //We want to loop all sport groups match and change match favorite status
                //so it can be shown that it's removed or added in favorites
                sportGroupData.forEach { sportgroup ->
                    if(sportgroup.id_Sport == sportId){
                        // favoriteExists is read before the DB change, so the match flag and the
                        // DB row both flip to the opposite state. Groups with null matches are
                        // skipped.
                        sportgroup.matches?.forEach { liveMatch->
                            if (liveMatch.idMatch == matchId) {
                                liveMatch.isFavorite = !favoriteExists
                            }
                        }
                    }
                }
                //After we made changes in sport group data we want to delete or add favorite
                //to our database
                if(favoriteExists){
                    mainDataBase.liveFavoriteDao().deleteLiveInfo(LiveFavoriteData(matchId, sportId))
                } else{
                    mainDataBase.liveFavoriteDao().addNewLiveInfo(LiveFavoriteData(matchId, sportId))
                }
                //Checking if favorites are cleared, so we can disable it from selection
                // if its not already disabled
                val favoritePosition = sportData.singleOrNull { it.sportId == -1 }
                // Found by id -1 here, while updateActiveSportData finds the same entry by name.
                if (favoritePosition != null) {
                    favoritePosition.isSportActive = mainDataBase.liveFavoriteDao().checkIfFavoritesDBIsEmpty() != 0
                    if(!favoritePosition.isSportActive && favoritePosition.isSelected){
                        favoritePosition.isSelected = false
                        // Called from the io thread; resetSportSelection moves its own work onto
                        // the main thread.
                        resetSportSelection()
                    }
                }
                Flowable.just(sportGroupData)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ sportGroupData->
                view?.mainAdapterDataNotify()
                view?.updateToolbar()
            }, { error ->
                Timber.i("Error on setting new favorite match")
                Timber.e(error)
            })
        )

    }

    override fun checkFilterSettings() {
        view?.resetSportSelection(getSelectedSport())
        view?.hideLoader()
    }

    /**
     * Returns the first selected sportId, or -2 when nothing is selected or sportData has not been
     * built yet.
     */
    private fun getSelectedSport(): Int {
        if(this::sportData.isInitialized){
            sportData.forEach { sportData->
                if(sportData.isSelected){
                    return sportData.sportId
                }
            }
        }
        return -2
    }

    override fun getNewData() {
        Timber.w("Get last data")
        // Replaces the source with the worker's last data, then refreshes both the filtered list
        // and the toolbar from it.
        mainOfferData = liveMainWorker.getLast()
        setMainOfferDataAndFilterIt()
        updateActiveSportData()
    }

    /**
     * Getting live match detailed information from main offer data and passing it to the view
     * in order to open match detailers activity
     */
    override fun getMatchData(idMatch: Int) {
        disposableManager.add(mainOfferData
            .subscribeOn(Schedulers.io())
            .map { activeSportData->
                var liveMatchData: LiveMatches? = null
                // If the id appears in more than one group, the last match found wins.
                activeSportData.forEach { sportData->
                    sportData.matches?.forEach { liveMatch->
                        if (liveMatch.idMatch == idMatch) {
                            liveMatchData = liveMatch
                        }
                    }
                }
                //Converting to JSON here, because the stream can't carry a missing match
                gson.toJson(liveMatchData?:"")
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ liveMatchJson->
                view?.openMatchDetails(idMatch, liveMatchJson)
            }, { error ->
                Timber.e("Error on getting match data")
                Timber.e(error)
            })
        )
    }



    /**
     * When user creates new bet selection
     */
    override fun setNewBetSelection(matchId: Int, sportId: Int, idMb: String, idBet: String, idMbo: String) {
        // The worker does the max-bet rule check; nothing here changes state.
        liveMainWorker.checkBestlipMaxBetRule(matchId, sportId, idMb, idBet, idMbo)
    }

    /**
     * When user clears all entries in Betslip live
     */
    override fun deleteAllBetslipItemsFromDB() {
        disposableManager.add(
            Completable.fromAction {
                // Runs on the io thread with no observeOn, because only logging follows.
                mainDataBase.liveBetslipDao().deleteAllLiveBetslipItems()
            }
                .subscribeOn(Schedulers.io())
                .subscribe({
                    Timber.i("Live Betslip items deleted")
                }, { error ->
                    Timber.e("Error on deleting all betslip items")
                    Timber.e(error)
                })

        )
    }

    private fun setTicketInformation(ticketUpdate: LiveTicketUpdateData) {
        // Only the status value "REJECTED" shows an error. Every other status is reported as
        // success with the ticket id.
        if(ticketUpdate.status.value == "REJECTED"){
            view?.setTicketUpdateErrorMessage(ticketUpdate.message)
        } else {
            view?.setTicketUpdateSuccessMessage(ticketUpdate.id)
        }
    }

    private fun removeAllBets() {
        disposableManager.add(
            mainDataBase.liveBetslipDao().getAllLiveBetslipItemsSingle()
            .subscribeOn(Schedulers.io())
            .flatMap{ lbi->
                lbi.forEach {
                    // Each stored betslip item is passed back to the worker before the table is
                    // cleared. With no observeOn, the delete in the success callback runs on the
                    // io thread.
                    liveMainWorker.setBetSelection(it.matchId, it.sportId, it.idMb, it.idBet, it.idMbo)
                }
                Single.just("")
            }
            .subscribe({ collection->
                mainDataBase.liveBetslipDao().deleteAllLiveBetslipItems()
            }, { error ->
                Timber.e("Error on removing all bets from betslip live")
                Timber.e(error)
            })

        )
    }
}
