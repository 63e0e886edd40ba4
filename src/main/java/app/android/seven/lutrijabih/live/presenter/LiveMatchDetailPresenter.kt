/*
 * Contract for the live match detail presenter: loading a match by id or from a data string,
 * selecting an outcome by its idMb, idBet and idMbo strings, toggling a header by matchBetId, and
 * handling the live and scout sockets.
 */
package app.android.seven.lutrijabih.live.presenter

import app.android.seven.lutrijabih.base.BasePresenter
import app.android.seven.lutrijabih.live.view.LiveMatchDetailView

interface LiveMatchDetailPresenter : BasePresenter<LiveMatchDetailView> {
    fun setMinMatchInfo(idMatch: Int)
    fun setMatchData(matchData: String)
    fun connectToSockets()
    fun setNewBetOutcomeSelected(
        idMb: String,
        idBet: String,
        idMbo: String
    )

    fun setScoutSocket()
    fun getSocketMessages()
    fun closeScoutConnection()
    fun expandCollapseHeader(matchBetId: String)
    fun logoutUserFromSocket()
}
