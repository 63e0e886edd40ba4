/*
 * Groups ticket metadata with the ticket to be accepted into one value.
 */
package app.android.seven.lutrijabih.pmsm.mapper

data class TicketAcceptData(
    val metadata: TicketGenerateMetadata,
    val ticket: TicketAcceptTicket
)
