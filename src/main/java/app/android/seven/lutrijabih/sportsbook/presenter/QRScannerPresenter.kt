/*
 * Declares one presenter call that looks up ticket details by hash.
 */
package app.android.seven.lutrijabih.sportsbook.presenter

interface QRScannerPresenter {
    fun getTicketDetails(ticketHash: String)
}
