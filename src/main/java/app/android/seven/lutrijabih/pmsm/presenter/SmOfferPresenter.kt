/*
 * Declares what a presenter bound to SmOfferView must offer: reloading and filtering the offer by
 * day, tournament, period or search text. It also covers sport and bonus events, adding outcomes
 * to the betslip, opening an event by id, and update subscriptions.
 */
package app.android.seven.lutrijabih.pmsm.presenter

import app.android.seven.lutrijabih.base.BasePresenter
import app.android.seven.lutrijabih.pmsm.view.SmOfferView

interface SmOfferPresenter : BasePresenter<SmOfferView> {

    /*Change filter*/
    fun reloadOffer(searchText: String? = null)
    fun setFilters()

    /*Top matches*/
    fun getCurrentSportEvents(sportId: Int)
    fun getBonusEvents(index: Int)

    /*Base functionality for events*/
    fun addToBetslip(eventId: Long, eventMarketId: Int, outcomeItemId: Int, isBetSelected: Boolean)
    fun subscribeToUpdates()
    fun clearEventBusDisposable()
    fun openEventWithId(eventId: Long)

    /*Filters*/
    fun openTournamentFilters()
    fun openPeriodsFilter()
    fun applyDayFilters()
    fun applyTournamentOrSearchFilters(searchTxt: String? = null)

    fun getBonusDialogItems(): List<String>


}
