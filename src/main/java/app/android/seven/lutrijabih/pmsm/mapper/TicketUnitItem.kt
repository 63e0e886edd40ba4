/*
 * Immutable holder of one ticket unit's systems, payment, maximum winning amount and independent
 * bets.
 */
package app.android.seven.lutrijabih.pmsm.mapper

data class TicketUnitItem(
    val availableSelectedSystems: List<AvailableSelectedSystemsItem>,
    val paymentAmount: Double,
    val winningAmountMax: Double,
    val selectedSystems: List<Int>,
    val independentBets: IndependentBets
)
