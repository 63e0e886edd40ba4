/*
 * Declares the payout screen presenter: attach and detach a view, choose a branch, show the
 * initial amount and date, react to edits, and check the input before requesting a payout.
 */
package app.android.seven.lutrijabih.sportsbook.presenter

import app.android.seven.lutrijabih.sportsbook.view.PayoutActivityView

import java.util.Date

interface PayoutProcessPresenter {

    fun onAttach(view: PayoutActivityView)
    fun onDetach()
    fun onBranchSelected(idBranch: String)
    fun updateDisplayWithInitialData(availableAmount: String, date: Date)
    fun onAmountChange(amount: String)
    fun onDateChange(date: Date)
    fun verifyInputsAndRequestPayout(amount: String)
    fun observeAmountUpdate()
}
