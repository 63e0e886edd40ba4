/*
 * Declares what a presenter bound to SmEventView must offer: loading a match's events by Long id,
 * subscribing to and clearing updates, handling bet clicks and expanding groups.
 */
package app.android.seven.lutrijabih.pmsm.presenter

import app.android.seven.lutrijabih.base.BasePresenter
import app.android.seven.lutrijabih.pmsm.view.SmEventView

interface SmEventPresenter : BasePresenter<SmEventView> {

    fun getMatchEvents(matchId: Long)
    fun clearEventBusDisposable()
    fun subscribeToUpdates()
    /**
     * specialValue is nullable, so a click may carry no special value.
     */
    fun betButtonClick(position: Int, eventMarketOutcomeId: Int, idInMarket: Int, specialValue: String?)
    fun expandGroup(position: Int, showOrExpand: Boolean)

}
