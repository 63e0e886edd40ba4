/*
 * Callbacks after a scanned ticket is looked up: loading, an error, or opening the list activity
 * for the ticket.
 */
package app.android.seven.lutrijabih.sportsbook.view

interface QrScannerTicketDetailsView {
    fun showLoading()
    fun hideLoading()
    fun showError(message: String)
    fun startQRListActivity(ticket: String)
}
