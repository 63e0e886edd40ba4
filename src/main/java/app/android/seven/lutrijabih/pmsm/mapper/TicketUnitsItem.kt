/*
 * Immutable holder of selected systems and unit bets; payment may be null.
 */
package app.android.seven.lutrijabih.pmsm.mapper

data class TicketUnitsItem(
    val selectedSystems: List<Int>,
    val ticketUnitBets: List<TicketUnitBetsItem>,
    val payment: Payment?
)
