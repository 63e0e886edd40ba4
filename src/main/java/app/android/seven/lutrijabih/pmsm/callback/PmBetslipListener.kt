/*
 * Betslip actions keyed by string match and outcome ids: removing one bet, clearing all, toggling
 * a fixed bet, and checking a system.
 */
package app.android.seven.lutrijabih.pmsm.callback

interface PmBetslipListener {

    fun onRemoveButtonClick(matchId: String, idMatchBetOutcome: String)
    fun onClearAllBetsButtonClick()
    fun onSetFixBet(matchId: String, idBetOutcome: String, isFix: Boolean)
    fun onSystemChecked(
        position: Int,
        maxOf: Int,
        setSelected: Boolean
    )
}
