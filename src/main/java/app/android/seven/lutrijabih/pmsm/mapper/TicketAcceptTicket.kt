/*
 * Holds a re-offered ticket id together with its routing key.
 */
package app.android.seven.lutrijabih.pmsm.mapper

data class TicketAcceptTicket(
    val reOfferedTicketId: Int,
    val routingKey: TicketRoutingKey
)
