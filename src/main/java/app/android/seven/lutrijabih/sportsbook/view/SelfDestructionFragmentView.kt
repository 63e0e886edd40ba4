/*
 * Callbacks for a screen that opens a dialog for an active turnoff, shows errors and toggles a
 * progress bar.
 */
package app.android.seven.lutrijabih.sportsbook.view

import app.android.seven.lutrijabih.sportsbook.mapper.ActiveTurnoffsData

interface SelfDestructionFragmentView {
    fun openDialog(activeTurnoff: ActiveTurnoffsData)
    fun showError(message: String)
    fun showProgressbar()
    fun hideProgressbar()
}
