/*
 * Callbacks for a limits screen: a dialog for one active limit, errors and loading.
 */
package app.android.seven.lutrijabih.sportsbook.view

import app.android.seven.lutrijabih.sportsbook.mapper.ActiveLimitsData

interface RestrictionFragmentView {
    fun createDialog(limit: ActiveLimitsData)
    fun showError(message: String)
    fun showLoading()
    fun hideLoading()
}
