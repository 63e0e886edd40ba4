/*
 * Holds a ticket's type, routing key, bets, units and language, and only payment may be null.
 */
package app.android.seven.lutrijabih.pmsm.mapper

data class TicketGenerateTicket(
    val type: String,
    val payment: TicketPayment?,
    val routingKey: TicketRoutingKey,
    val ticketBets: List<TicketBetsItem>,
    val ticketUnits: List<TicketUnitsItem>,
    val language: LanguageObj
)
