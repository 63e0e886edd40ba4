/*
 * Contract for a presenter that loads the account balance into an AccBalanceView.
 */
package app.android.seven.lutrijabih.sportsbook.presenter

import app.android.seven.lutrijabih.base.BasePresenter
import app.android.seven.lutrijabih.sportsbook.view.AccBalanceView

interface AccBalancePresenter : BasePresenter<AccBalanceView> {
    fun getAccountBalance()
}
