/*
 * Declares what a ticket detail screen asks for: attaching its view, loading one ticket, cashing
 * it out, and releasing subscriptions.
 */
package app.android.seven.lutrijabih.sportsbook.presenter

import app.android.seven.lutrijabih.sportsbook.view.TicketDetailView

interface TicketDetailsPresenter {
    fun attachView(view: TicketDetailView)
    fun clearDisposable()
    fun loadTicketData(ticketId: String)
    fun cashOutThisTicket(currentCashOutValue: Double)
}
