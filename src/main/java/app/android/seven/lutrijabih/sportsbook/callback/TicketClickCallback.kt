/*
 * Callback that receives the id of a clicked lotto ticket.
 */
package app.android.seven.lutrijabih.sportsbook.callback

interface TicketClickCallback {
    fun onLottoTicketClicked(ticketId: String)
}
