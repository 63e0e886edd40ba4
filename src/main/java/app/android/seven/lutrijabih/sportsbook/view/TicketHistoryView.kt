/*
 * Callbacks for a ticket history list: empty-list message, list updates, loaders for the list,
 * further items and ticket details, and showing a ticket.
 */
package app.android.seven.lutrijabih.sportsbook.view

import app.android.seven.lutrijabih.base.BaseView
import app.android.seven.lutrijabih.sportsbook.mapper.TicketData
import app.android.seven.lutrijabih.sportsbook.mapper.TicketItemData

interface TicketHistoryView:BaseView {

    fun setEmptyListMsgVisibility(visible: Boolean)

    fun updateList(tickets: List<TicketItemData>)

    fun showLoading(loading: Boolean)

    fun showLoadingNewItems(loading: Boolean)

    /**
     * The only member here that returns a value to its caller, and it may be null.
     */
    fun getSelectedFilter(): String?

    fun showTicketDetails(ticket: TicketData)

    fun showTicketDetailsLoader(loading:Boolean)
}
