/*
 * Wraps a list of TicketHashes entries under the ticketHashes property.
 */
package app.android.seven.lutrijabih.pmsm.response

data class TicketAdminData(
    val ticketHashes: List<TicketHashes>
)
