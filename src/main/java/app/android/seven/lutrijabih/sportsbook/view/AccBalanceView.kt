/*
 * Declares how account-balance logic hands formatted amounts, bonus lists, conditional bonuses and
 * a loading flag to a screen that also implements BaseView.
 */
package app.android.seven.lutrijabih.sportsbook.view

import app.android.seven.lutrijabih.base.BaseView
import app.android.seven.lutrijabih.sportsbook.mapper.AvailableBonuses

interface AccBalanceView : BaseView {

    /**
     * All seven amounts come in one call as strings, so the whole balance block is set together.
     */
    fun updateUI(
        avFromPayin: String, avBonus: String,
        avWinnings: String, reserveAmount: String,
        avForBetting: String, avForPayout: String,
        conditionalBonusAmount: String
    )

    fun setBonuses(availableBonuses: List<AvailableBonuses>)

    fun setConditionalBonuses(availableBonuses: List<AvailableBonuses>)

    fun showLoading(loading: Boolean)

}
