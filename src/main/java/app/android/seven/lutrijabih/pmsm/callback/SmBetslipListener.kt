/*
 * Betslip events using numeric ids: deleting one bet or all bets, selecting systems and their
 * stakes, moving system focus, and marking fixed bets.
 */
package app.android.seven.lutrijabih.pmsm.callback

import app.android.seven.lutrijabih.pmsm.mapper.AvailableSelectedSystemsItem

interface SmBetslipListener {
    fun deleteBetClicked(
        eventMarketOutcomeId: Int,
        eventMarketId: Int,
        eventId: Long
    )

    fun setNewSystemFocus(newSystemPosition: Int)
    fun deleteAllBets()
    fun onSystemSelected(systemMainData: AvailableSelectedSystemsItem, isSelected: Boolean)
    /**
     * The stake arrives as an unparsed String along with its system position.
     */
    fun newSystemStakeSet(systemStake: String, sPosition: Int)
    fun resetSystemPosition()
    fun newSystemStakeSelected(newPosition: Int)
    fun onFixBetSelected(eventMarketOutcomeId: Int, isSelected: Boolean)

}
