/*
 * Declares an offer screen's operations beyond BaseView: sport tab filters, the item list, bonus,
 * period and tournament filter buttons and dialogs, loaders and refresh, opening one event's view
 * from SmEventParcelableData, item refresh and error reporting.
 */
package app.android.seven.lutrijabih.pmsm.view

import app.android.seven.lutrijabih.base.BaseView
import app.android.seven.lutrijabih.pmsm.entity.Sports
import app.android.seven.lutrijabih.pmsm.mapper.SmDateTimeFilters
import app.android.seven.lutrijabih.pmsm.mapper.SmEventParcelableData
import app.android.seven.lutrijabih.pmsm.mapper.SmTournamentFilters

interface SmOfferView: BaseView {
    fun setTabFilters(sports: List<Sports>)
    /**
     * Typed as List<Any>, so one list can carry items of different kinds.
     */
    fun setupList(itemsList: List<Any>)
    fun showBonusFilterButton()
    fun showPeriodFilter(show: Boolean)
    fun showTournamentsFilter(show: Boolean)
    fun openPeriodsDialog(filters: List<SmDateTimeFilters>)
    fun openTournamentsDialog(filters: List<SmTournamentFilters>)
    fun showLoader(loading: Boolean)
    fun showRefreshLoader(loading: Boolean)
    fun problemOccurredTryLater()
    fun notifyAdapter()
    fun openEventViewFragment(eventViewData: SmEventParcelableData)
    fun onItemChanged(position: Int)
    fun hideFilterButtons()
    fun noInternet()
    fun problemOccurred()
    fun setBonusFilterTitle(title: String)
}
