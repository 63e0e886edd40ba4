/*
 * Declares what the live offer screen must offer: the grouped offer data, with or without a sport
 * filter, the sport tab toolbar, opening a match, ticket messages, loading state and the
 * initial-state signal.
 */
package app.android.seven.lutrijabih.live.view

import app.android.seven.lutrijabih.base.BaseView
import app.android.seven.lutrijabih.live.maper.LiveSportData
import app.android.seven.lutrijabih.live.maper.SportGroup

interface LiveOfferView : BaseView {
    fun setMainOfferData(data: ArrayList<SportGroup>?)
    /**
     * The data may be null; sportId names the sport to filter the groups by.
     */
    fun setMainOfferDataAndFilterIt(
        data: ArrayList<SportGroup>?,
        sportId: Int
    )
    fun openMatchDetails(idMatch: Int, mData: String)
    fun setupLiveToolbar(tabs: ArrayList<LiveSportData>)
    fun updateToolbar()
    fun mainAdapterDataNotify()
    fun resetSportSelection(sportId: Int)

    fun setTicketUpdateSuccessMessage(id: String)
    fun setTicketUpdateErrorMessage(message: String)
    fun showMaxBetsIsBetslipRule(maxAllowedBets: String)
    fun setConnectionError()
    fun showLoader()
    fun hideLoader()
    fun setInitialStateSet()
}
