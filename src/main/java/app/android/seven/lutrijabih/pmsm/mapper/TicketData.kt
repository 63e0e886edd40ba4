/*
 * Groups a ticket's type, optional payment, bet items and unit items into one value.
 */
package app.android.seven.lutrijabih.pmsm.mapper

data class TicketData(
    val type: String,
    val payment: Payment?,
    val ticketBets: List<BetslipTicketItem>,
    val ticketUnits: List<TicketUnitsItem>
)
