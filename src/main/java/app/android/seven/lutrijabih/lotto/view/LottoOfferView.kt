/*
 * Contract for a lotto offer screen, letting callers push offer lists, results, period filters and
 * loading state, and open a betslip for one offer.
 */
package app.android.seven.lutrijabih.lotto.view

import app.android.seven.lutrijabih.base.BaseView
import app.android.seven.lutrijabih.lotto.mapper.LottoFiltersData
import app.android.seven.lutrijabih.lotto.mapper.LottoOfferData

interface LottoOfferView : BaseView {

    fun updateOfferList(adapterList: List<LottoOfferData>)

    fun updateResultsList(adapterList: List<Any>)

    fun showPeriodsFilter(listOfPeriods: List<LottoFiltersData>)

    fun showLoading(loading: Boolean)

    fun openBetslipFragment(lotto: LottoOfferData)
}
