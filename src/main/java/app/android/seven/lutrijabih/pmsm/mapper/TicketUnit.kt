/*
 * Groups a combination count, selected systems list, unit bets and independentBets, all read-only.
 */
package app.android.seven.lutrijabih.pmsm.mapper

data class TicketUnit(
    val numberOfCombinations: Int,
    val selectedSystems: List<Int>,
    val ticketUnitBets: List<TicketUnitBet>,
    val independentBets: IndependentBets
)
