/*
 * Declares an event screen's operations beyond BaseView: setting events, toggling the list,
 * empty-list info and loader, reporting problems, and refreshing the whole adapter or one item by
 * position.
 */
package app.android.seven.lutrijabih.pmsm.view

import app.android.seven.lutrijabih.base.BaseView

interface SmEventView: BaseView {
    fun setListOfEvents(events: List<Any>)
    fun showHideEmptyListInfo(show: Boolean)
    fun hideMainList()
    fun showMainList()
    fun showLoader(loading: Boolean)
    fun problemOccurredTryLater()
    fun problemOccurred(matchID: Long)
    fun notifyAdapter()
    fun notifyItemChangedOnMainThread(position: Int)
    fun notifyItemChange(position: Int)
}
