/*
 * Contract between the live betslip view and its presenter, covering bet selections (fix flags,
 * removal by match, clearing locked or all bets), the system combination choice, stake entry with
 * validation and minimum pay-in, ticket type, paying and checking ticket state, socket connection
 * and logout, a worker listener and disposal.
 */
package app.android.seven.lutrijabih.live.presenter

import app.android.seven.lutrijabih.base.BasePresenter
import app.android.seven.lutrijabih.live.view.LiveBetslipView
import app.android.seven.lutrijabih.pmsm.utils.TicketType

interface LiveBetslipPresenter : BasePresenter<LiveBetslipView> {
    fun clearAllLockedBets()
    fun setBetslipBetsList()
    fun newSystemSelected(selectedPosition: Int, selected: Boolean)
    fun payTicket()
    fun updateFixBetslipBets(matchId: Int, isSelected: Boolean)
    fun removeBetByMatchId(matchId: Int)
    fun setNewPayInAmount(newAmount: Double)
    fun verifyStakeInput(text: String)
    fun setMinPayIn()
    fun getTicketType(): TicketType
    fun setTicketType(ticketType: TicketType)
    fun connectToSockets()
    fun logoutUserFromSocket()
    fun checkTicketState()
    fun removeAllBets()
    fun setWorkerListener()
    fun disposeIt()
    fun checkIfUserIsLoggedIn()
}
