/*
 * Declares the operations a presenter bound to SmBetslipView through BasePresenter must offer.
 * These are lifecycle hooks, reading betslip and user values as LiveData<Int>, removing bets,
 * ticket type and pay-in settings, and stake entry for the whole ticket or for systems given as
 * AvailableSelectedSystemsItem. Connecting and disconnecting the calc socket are separate calls.
 */
package app.android.seven.lutrijabih.pmsm.presenter

import androidx.lifecycle.LiveData

import app.android.seven.lutrijabih.base.BasePresenter
import app.android.seven.lutrijabih.pmsm.mapper.AvailableSelectedSystemsItem
import app.android.seven.lutrijabih.pmsm.view.SmBetslipView

interface SmBetslipPresenter : BasePresenter<SmBetslipView> {

    /*Basics lifecycle & UI handler*/
    fun onFinish()
    fun onDestroyView()
    fun onBetslipBtnPress(action: String)
    /**
     * The Boolean carries the outcome's selected state, so one method covers both selecting and
     * deselecting.
     */
    fun updateFixBetslipBets(eventMarketOutcomeId: Int, isSelected: Boolean)

    /*Fetch data*/
    fun getBetslipLiveObserver(): LiveData<Int>
    fun getUserLiveObserver(): LiveData<Int>
    fun getBetslipItems()

    /*Deleting bets and betslip support*/
    fun runBetsUpdateCheck()
    /**
     * The event id is a Long while the market and outcome ids are Int, matching the types used
     * elsewhere in these interfaces.
     */
    fun deleteBet(eventMarketOutcomeId: Int, eventMarketId: Int, eventId: Long)
    fun clearAllBetsFromBetslip()
    fun generateWebCodeTicket()
    fun setTicketType(ticketType: String)
    fun setNewPayInAmount(payInAmount: Double)

    /*Handle freshStake input*/
    fun handleStakeCheck(freshStake: String)

    /*New system data processing*/
    fun newSystemStakeEntered(editable: String, itemData: Int)
    fun onSystemSelected(systemMainData: AvailableSelectedSystemsItem, isSelected: Boolean)
    fun resetSystemPositionHolder()

    /*Previous system stake check*/
    fun checkIfUserIsLoggedIn()
    fun checkPreviousEnteredSystemStake(newPosition: Int)
    /**
     * newSystemPosition defaults to null, so callers may check a stake for sPosition without
     * passing a second position.
     */
    fun checkUserEnteredSystemStake(sysStake: String, sPosition: Int, newSystemPosition: Int? = null)
    fun updateSystemFocus(newSystemPosition: Int)

    /*Socket binding, disposing and reconnecting*/
    fun connectCalcSocket()
    fun disconnectCalcSocket()
}
