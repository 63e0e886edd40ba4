/*
 * Declares what the lotto offer view can ask of its presenter: load offer and results, search,
 * filter by period, and send a chosen round to the betslip.
 */
package app.android.seven.lutrijabih.lotto.presenter

import app.android.seven.lutrijabih.base.BasePresenter
import app.android.seven.lutrijabih.lotto.view.LottoOfferView

interface LottoOfferPresenter: BasePresenter<LottoOfferView> {

    /**
     * searchTxt may be null.
     */
    fun reloadData(searchTxt: String?)
    fun getOffer()
    fun getResults()
    fun sendToBetslip(idLotto: String, roundId: String)
    fun search(searchText: String)
    fun openPeriodsFilter()
    fun getOfferForPeriod(dayName: String)
    fun applyFilter()


}
