/*
 * Declares what the betslip view can ask of its presenter: load a lotto offer, choose round,
 * ticket type, numbers, system and stake, then preview and send the ticket.
 */
package app.android.seven.lutrijabih.lotto.presenter

import app.android.seven.lutrijabih.base.BasePresenter
import app.android.seven.lutrijabih.lotto.mapper.LottoOfferData
import app.android.seven.lutrijabih.lotto.view.fragment.LottoBetslipView

interface LottoBetslipPresenter: BasePresenter<LottoBetslipView> {

    fun setLottoData(lotto: LottoOfferData)
    fun getRoundsDataAndOpenFilter()
    fun handleRoundChange(idLottoRound: String)
    fun handleTicketTypeChange(type: String)
    fun handleNumberSelection(number: Int)
    fun clearNumberPicks(ticketType: String)
    fun handleSystemSelection(minCombinations: Int)
    /**
     * The stake arrives as raw text, so turning it into an amount is left to the implementation.
     */
    fun handleStakeChange(stake: String)
    fun reloadBetslipState()
    fun showTicketPreviewData()
    fun checkLoginStatus()
    fun requestTicketSend(payinType: String)

}
