/*
 * Contract for the live offer list presenter, grouped as its own comments mark: socket connection
 * and data refresh, the sport filter, favorite matches, and betslip selection by match, sport,
 * idMb, idBet and idMbo, plus clearing betslip items and disposal.
 */
package app.android.seven.lutrijabih.live.presenter

import app.android.seven.lutrijabih.base.BasePresenter
import app.android.seven.lutrijabih.live.view.LiveOfferView

interface LiveTopOfferPresenter : BasePresenter<LiveOfferView> {
    //Socket Data controll methods
    fun connectToSockets()
    fun getNewData()
    fun closeSocketConnection()
    //Match data filter
    fun setNewSportSelected(sportId:Int)
    fun checkFilterSettings()
    //Match data methodes
    fun setNewFavoriteMatch(matchId:Int,sportId:Int)
    fun logoutUserFromSocket()
    //Betslip methodes
    fun getMatchData(idMatch:Int)
    // BetslipData
    fun setNewBetSelection(matchId:Int,sportId:Int,idMb:String,idBet:String,idMbo:String)
    fun deleteAllBetslipItemsFromDB()
    fun disposeIt()
}
