/*
 * Callbacks for a payout request form: branch selection, amount checks against maximum and minimum
 * limits, available amount, date, processing and unauthorized actions.
 */
package app.android.seven.lutrijabih.sportsbook.view

import app.android.seven.lutrijabih.sportsbook.mapper.BranchData

interface PayoutActivityView{
    fun hideBranchesSpinnerError()
    fun hideAmountError()
    fun onPayoutProcessing(processing: Boolean)
    fun onUnauthorizedAction()
    fun setAvailableForPayoutText(avAmount: String)
    fun showErrorMsg(error: String)
    fun showConfirmationMsg(msg: String)
    /**
     * The limit arrives as a string so the error can show it directly.
     */
    fun showAmountError(maxAmount: String)
    fun showMinAmountError(minAount: String)
    fun showBlankAmountError()
    fun showBranchesSpinnerError()
    /**
     * Receives the branch list together with the index to select.
     */
    fun updateBranchesAdapter(branches: List<BranchData>, selectedPosition: Int)
    fun updateDateWidget(date: String)
    fun updateAmount(amount: String)
}
