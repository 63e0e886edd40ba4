/*
 * Declares what a live betslip screen must offer to whoever drives it. That covers the stake and
 * single-bet stake, the several states of the pay-in button, loaders, the winnings, tax, total-odd
 * and pay-in figures, ticket error and result messages, and the bet list itself. The get methods
 * near the end return text instead of showing anything, so the caller decides where each message
 * goes.
 */
package app.android.seven.lutrijabih.live.view

import app.android.seven.lutrijabih.base.BaseView
import app.android.seven.lutrijabih.live.maper.LiveBetslipData

interface LiveBetslipView : BaseView {
    fun setTicketStake(currentStake: Double)
    fun showPayInLoader()
    fun hidePayInLoader()
    fun setPayInButton()
    fun stopTicketCheck()
    fun setPayInButtonInactive()
    fun setAcceptPayInButton()
    fun setAcceptAndPayInPayButton()
    fun shortTicketCheckout()
    fun showMinWinnings(minWinnings: Double)
    fun hideMinWinnings()
    fun showTicketError(errorMessage: String)
    fun hideTicketError()
    fun setPayInButtonActive()
    fun setTicketUpdateSuccessMessage(ticketId: String)
    fun setLiveBetslipList(betslipList: List<LiveBetslipData>)
    fun prepareForTicketCheckout()
    fun updateSingleBetStake(singleBetStake: Double)
    fun setTicketUpdateErrorMessage(errorMessage: String)
    fun setTaxAmount(taxAmount: Double)
    fun setPayInAmount(minComboPayInAmount: Double)
    fun setPossibleWinning(winningsRoundedTo5: Double)
    fun hideTotalOdd()
    fun setTotalOdd(totalOdd: Double)
    fun setPayInButtonText()
    fun setUserLoginOnPayInButton()
    fun setConnectionError()
    fun setBalanceError()
    fun hidePayOutTaxInfo()
    fun showPayOutTaxInfo(payOutTax: Double)
    fun goBackToPreviousScreen()
    /**
     * Returns the message text and shows nothing itself; the caller is expected to pass the result
     * on, for example to showTicketError.
     */
    fun getInsufficientBalanceError(): String
    /**
     * The limit arrives already formatted as a String, so any number formatting happens before
     * this call.
     */
    fun getMinPayInAmountError(minAmount: String): String
    fun getMaxPayInAmountError(maxAmount: String): String
    fun getSelectSystemError(): String
    fun getSystemStakePerBetError(stakePerBet: String): String
    fun getMaxSingleStakePerBetError(): String
    fun getMinSingleStakePerBetError(): String
    fun getMaxWinningsError(): String
    fun getOddChangeErrorMessage(): String

}
