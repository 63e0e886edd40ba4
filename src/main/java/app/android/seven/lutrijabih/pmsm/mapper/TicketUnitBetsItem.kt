/*
 * Refers to a bet by index; banker defaults to false, ways is nullable but defaults false.
 */
package app.android.seven.lutrijabih.pmsm.mapper

data class TicketUnitBetsItem(
    val ticketBetIndex: Int,
    val banker: Boolean = false,
    val ways: Boolean? = false
)
