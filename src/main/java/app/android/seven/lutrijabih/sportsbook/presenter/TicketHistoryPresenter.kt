/*
 * Declares what the ticket history screen asks of its presenter: ticket lists filtered by game
 * type or status, paging by offset, per-game date ranges and lotto ticket details.
 */
package app.android.seven.lutrijabih.sportsbook.presenter

import app.android.seven.lutrijabih.base.BasePresenter
import app.android.seven.lutrijabih.sportsbook.view.TicketHistoryView

interface TicketHistoryPresenter : BasePresenter<TicketHistoryView> {
    fun getTicketsByGameType(gameType: String)
    fun getTicketsByStatus(ticketStatus: String)
    fun loadMoreTickets(offset: Int)
    fun getTicketListForGame(gameName: String, dateFrom: String, dateTo: String)
    fun getLottoTicketDetails(ticketHash: String)
}
