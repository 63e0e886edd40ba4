/*
 * Callbacks for a ticket detail screen: ticket data, its loader, no internet, and cash-out with
 * its own loader, success value, error and dialog amount.
 */
package app.android.seven.lutrijabih.sportsbook.view

import app.android.seven.lutrijabih.sportsbook.mapper.SMTicketData

interface TicketDetailView {

    fun showLoader()

    fun hideLoader()

    fun setTicketData(ticketData: SMTicketData)

    fun updateCashOut(newCashOutInfo: SMTicketData.Cashout)

    fun showCashOutLoader()

    fun noInternet()

    fun hideCashOutLoader()

    fun showCashOutSuccess(cashOutValue: Double)

    fun showCashOutErrorMessage(message: String)

    fun updateCashOutDialogInfo(cAmount: Double)
}
