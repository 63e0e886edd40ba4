/*
 * Declares the main screen's operations beyond BaseView: success callbacks for config, meta and
 * combinations loading, a loader, and messages for rejected, re-offered, successful or cashed-out
 * tickets, as well as general problems and lost connection.
 */
package app.android.seven.lutrijabih.pmsm.view

import app.android.seven.lutrijabih.base.BaseView
import app.android.seven.lutrijabih.pmsm.response.CashOutTicketNotifierData
import app.android.seven.lutrijabih.pmsm.response.ErrorData
import app.android.seven.lutrijabih.pmsm.response.TicketReOfferData

interface SmMainView: BaseView {
    fun onConfigSuccess()
    fun onMetaSuccess()
    fun onCombinationsSuccess()
    fun showLoader(loading: Boolean)
    /**
     * ticketData defaults to null, so a rejection can be shown from its message alone.
     */
    fun showRejectedMessage(message: String?, ticketData: ErrorData? = null)
    fun showTicketCashOutNotification(cTicketStatus: CashOutTicketNotifierData?)
    fun problemOccurred()
    fun problemOccurredTryLater()
    fun problemOccurredOnTicketStatusCheck(ticketRequestUuid: String)
    fun showWarningMessage(ticketHash: String?)
    /**
     * ticketRequestUuid is optional and defaults to null when no ticket request is involved.
     */
    fun noInternet(ticketRequestUuid: String? = null)
    fun showReOfferTicket(reOfferTicket: TicketReOfferData)
    fun showSuccessMessage(tData: String)
}
