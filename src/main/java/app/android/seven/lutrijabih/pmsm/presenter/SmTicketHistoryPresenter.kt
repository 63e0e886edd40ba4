/*
 * Declares what a presenter bound to SmHistoryView must offer: loading recent tickets, cash-out
 * socket handling, a per-ticket dialog watcher, cashing out by hash and value, and user LiveData.
 */
package app.android.seven.lutrijabih.pmsm.presenter

import androidx.lifecycle.LiveData

import app.android.seven.lutrijabih.base.BasePresenter
import app.android.seven.lutrijabih.pmsm.view.SmHistoryView

interface SmTicketHistoryPresenter : BasePresenter<SmHistoryView> {
    fun getLatsXTickets()

    /*Check for CashOut in history tickets*/
    fun resetCashOutData()
    fun connectToCashOutSocket()
    fun setDialogCashOutWatcher(ticketHash: String)
    /**
     * Takes no hash, so it clears the single watcher set by setDialogCashOutWatcher.
     */
    fun removeDialogCashOutWatcher()
    fun cashOutThisTicket(ticketHash: String, currentCashOutValue: Double)
    fun stopSocket()

    fun connectSocketIfNotConnected()

    fun getUserLiveObserver(): LiveData<Int>
}
