/*
 * Identifies a bet by integer id with required, non-null banker and ways flags.
 */
package app.android.seven.lutrijabih.pmsm.mapper

data class TicketUnitBet(
    val betId: Int,
    val banker: Boolean,
    val ways: Boolean
)
