/*
 * Pairs a TicketGenerateMetadata with a TicketGenerateTicket, and neither may be null.
 */
package app.android.seven.lutrijabih.pmsm.mapper

data class TicketGenerateData(
    val metadata: TicketGenerateMetadata,
    val ticket: TicketGenerateTicket
)
