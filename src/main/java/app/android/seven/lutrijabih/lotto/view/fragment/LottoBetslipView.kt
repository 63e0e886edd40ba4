/*
 * Declares the callbacks a lotto betslip screen offers, so stake totals, tax info, number
 * selections, systems, rounds and pay-in or web-code states can be pushed to it as plain values
 * without touching Android views.
 */
package app.android.seven.lutrijabih.lotto.view.fragment

import app.android.seven.lutrijabih.base.BaseView
import app.android.seven.lutrijabih.lotto.mapper.LottoNumber
import app.android.seven.lutrijabih.lotto.mapper.LottoOfferData
import app.android.seven.lutrijabih.lotto.mapper.LottoOfferRound
import app.android.seven.lutrijabih.lotto.mapper.PaidLottoTicket
import app.android.seven.lutrijabih.sportsbook.mapper.BetslipSystemItem

interface LottoBetslipView: BaseView {
    /**
     * The three amounts arrive already formatted as strings, so any rounding or currency
     * formatting happens before this call.
     */
    fun onStakeUpdate(payinAmount: String, taxAmount: String, payoutAmount: String)
    fun showPayOutTaxInfo(payOutTax: Double)
    fun hidePayoutTaxInfo()
    /**
     * The pending flags for pay-in here and for the web code below are separate, so both requests
     * can show their own progress.
     */
    fun onPayinPending(isPending: Boolean)
    fun showUserLoggedOutMsg()
    /**
     * Both parameters default to null, so a caller can report only a payout message id or only a
     * player-restriction code.
     */
    fun showTicketErrorMsgs(msgIdPayout: String? = null, msgRestrPlayer: Int? = null)
    fun setUserLoginOnPayInButton()
    fun updateSelections(selectedNumbers: IntArray)
    fun showTicketPayInDialog(idTicket: String)
    fun enableTicketPayinBtn(enable: Boolean)
    fun setOdd(odd: String)
    fun setPossibleGain(possibleGain: String)
    fun onWebCodePending(isPending: Boolean)
    fun showTicketWebCodeDialog(idWebCode: String)
    fun enableWebcodeBtn(enable: Boolean)
    fun setupWidgets(lottoOfferData: LottoOfferData, bet: List<LottoNumber>, draw: String)
    fun updateSystemsList(updateSystemsList: List<BetslipSystemItem>)
    fun updateSelectedNumInfo(selections: List<Int>)
    fun deselectNumber(it: Int)
    fun openRoundDialogFilter(roundsList: List<LottoOfferRound>)
    fun onRoundUpdate(roundDisplayId: String, roundDateTime: String)
    fun showTicket(ticket: PaidLottoTicket)
    fun setCoefficientVisible()
    fun hideCoefficientView()
    fun setPayInButton()
    fun showLoading(loading: Boolean)
}
