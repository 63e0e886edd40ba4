/*
 * Declares what a betslip screen offers beyond BaseView: filling its bet list with a system flag,
 * showing stake and payout figures, switching the pay-in button between pay-in and login modes,
 * showing loaders, and showing or clearing error blocks.
 */
package app.android.seven.lutrijabih.pmsm.view

import app.android.seven.lutrijabih.base.BaseView
import app.android.seven.lutrijabih.pmsm.mapper.TicketCalculatedData

interface SmBetslipView: BaseView {
    fun setBetslipAdapter(bets: MutableList<Any>, isSystem: Boolean)
    /**
     * updateTxtOnly defaults to false, so callers may pass the stake alone.
     */
    fun updateTicketStake(stake: Double, updateTxtOnly: Boolean = false)
    fun updatePayoutInfo(calculatedData: TicketCalculatedData)
    fun enableDisablePayinBtn(enabled: Boolean)
    fun showAuthorizationMessage()
    fun hideAuthorizationMessage()
    fun setPayInButton()
    fun setUserLoginOnPayInButton()
    fun showLoadingScreen(loading: Boolean)
    fun showTicketPayInLoader()
    fun hideTicketPayInLoader()
    fun showLoginScreen()
    fun setInsufficientBalanceError()
    fun showErrorBlock(error: String)
    fun removeErrorBlock()
    fun notifyTypeChange(isSystem: Boolean)
    fun notifyAdapter()
}
