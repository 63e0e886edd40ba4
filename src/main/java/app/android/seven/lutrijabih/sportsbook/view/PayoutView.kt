/*
 * Callbacks for a paged payout list: list updates with an addingItems flag that defaults to false,
 * a full loader and a loader for further items.
 */
package app.android.seven.lutrijabih.sportsbook.view

import app.android.seven.lutrijabih.base.BaseView
import app.android.seven.lutrijabih.sportsbook.mapper.PayoutData

interface PayoutView: BaseView {
    fun updateList(adapterList: List<PayoutData>, addingItems: Boolean = false)

    fun showLoading(loading:Boolean)

    fun showNewItemsLoader(loading:Boolean)
}
