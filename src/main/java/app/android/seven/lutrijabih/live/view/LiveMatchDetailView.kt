/*
 * Declares what a live match detail screen must offer: the header (sport background, teams,
 * tournament, scores, serving side, clock), the card and corner counts, the bet list with its
 * empty state, the results list for other sports, the visualization web view, loaders and ticket
 * messages. Implementations supply the Android view work.
 */
package app.android.seven.lutrijabih.live.view

import androidx.recyclerview.widget.DiffUtil
import app.android.seven.lutrijabih.base.BaseView
import app.android.seven.lutrijabih.live.maper.LiveEventAdapterData
import app.android.seven.lutrijabih.live.maper.LivePeriod
import app.android.seven.lutrijabih.live.maper.LiveStatusDetails

interface LiveMatchDetailView : BaseView {
    fun setBackgroundToHeader(sportId: Int)
    fun latestFeedInfo(lastFeedMessage: String)
    fun setServer2()
    fun setServer1()
    fun hideServers()
    fun setFt1Score(ft1Score: String)
    fun setFt2Score(ft2Score: String)
    fun setHt1Score(ht1Score: String)
    fun setHt2Score(ht2Score: String)

    fun exitToOverview()
    fun setTicketUpdateSuccessMessage(id: String)
    fun setTicketUpdateErrorMessage(message: String)
    fun showMaxBetsIsBetslipRule(maxBets: String)
    fun setOtherSportsResultsAdapter(otherSportResultsList: ArrayList<LivePeriod>)
    fun updateOtherSportsResults()
    fun setTournamentCategory(tournamentCategory: String)
    fun setTeam1Name(team1Name: String)
    fun setTeam2Name(team2Name: String)
    /**
     * Every argument except idSport is nullable, so an implementation has to handle a missing
     * status, match time or detail object.
     */
    fun setTime(
        status: String?,
        matchtime: String?,
        matchtimeExtended: String?,
        idSport: Int,
        sDetails: LiveStatusDetails?
    )
    fun setRedCards(r1: String, r2: String)
    fun setYellowCards(y1: String, y2: String)
    fun setCorners(c1: String, c2: String)
    fun showCorners()

    fun setMatchBets(matchBets: List<LiveEventAdapterData>)
    fun showNoBetsMessage()
    fun subscribeMatch()
    fun exitMatchDetails()
    /**
     * Receives a DiffResult computed elsewhere, so the implementation can send item-level changes
     * to its list rather than refresh the whole list.
     */
    fun setDiffData(diffData: DiffUtil.DiffResult)
    fun hideNoBetsMessage()
    fun setWebViewGone()
    fun hideVisualizationButton()
    fun setWebViewVisible()
    fun showLoader()
    fun hideLoader()
    fun showResults()
    fun setConnectionError()
}
