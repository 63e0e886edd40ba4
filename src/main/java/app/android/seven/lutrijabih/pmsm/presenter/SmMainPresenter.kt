/*
 * Declares what a presenter bound to SmMainView must offer: markets, cash-out stats, meta and
 * config loading, betslip counts as LiveData<List<Long>>, ticket acceptance or rejection, and
 * starting, connecting and disconnecting sockets.
 */
package app.android.seven.lutrijabih.pmsm.presenter

import androidx.lifecycle.LiveData

import app.android.seven.lutrijabih.base.BasePresenter
import app.android.seven.lutrijabih.pmsm.view.SmMainView

interface SmMainPresenter : BasePresenter<SmMainView> {

    fun onFinish()
    fun getCombiningMarkets()
    fun getNextCashOutTicketStats()
    fun updateBetslipData(betslipBetsList: List<Long>)
    fun getPmSmBetslipBetsCount(): LiveData<List<Long>>
    fun ticketAccepted(idTicket: Int, rKey: String)
    fun rejectTicket(idTicket: Int)
    fun clearBetslip()
    fun getTicketData(): String
    fun getMeta()
    fun getConfig()

    fun startSockets()
    fun connectSockets()
    fun disconnectSockets()
    /**
     * Takes the request's UUID string rather than the Int ticket id used by ticketAccepted and
     * rejectTicket.
     */
    fun checkTicketStatus(ticketRequestUuid: String)
}
