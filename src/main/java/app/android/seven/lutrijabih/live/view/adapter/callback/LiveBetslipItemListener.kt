/*
 * Callbacks a live betslip row uses to remove bets or toggle the fix flag.
 */
package app.android.seven.lutrijabih.live.view.adapter.callback

interface LiveBetslipItemListener {
    fun onRemoveButtonClick(matchId: Int)
    fun onFixBetSelected(matchId: Int, isSelected: Boolean)
    fun onRemoveAllBetsButtonClick()
}
