/*
 * Turns a ticket code into a ticket-preview web address and asks the view to open it.
 * getTicketDetails normalises and checks the code, then validateTicket picks the address from the
 * code's first two characters. An invalid code goes to showError instead.
 */
package app.android.seven.lutrijabih.sportsbook.presenter

import app.android.seven.lutrijabih.sportsbook.view.QrScannerTicketDetailsView

import javax.inject.Inject

import timber.log.Timber

class QRScannerPresenterImpl @Inject constructor(private val mView : QrScannerTicketDetailsView) : QRScannerPresenter {
    override fun getTicketDetails(ticketHash: String) {
        // Only one leading "$" is removed, so "$X6ABC12345" becomes "X6ABC12345". The length check
        // below applies to the stripped code.
        val checkTicketHash = if(ticketHash != "" && ticketHash.startsWith("$")) {
                                ticketHash.removePrefix("$")
                            } else {
                                ticketHash
                            }

        when {
            // Only codes of 9 to 16 characters pass, which also guarantees that validateTicket can
            // take its two-character substring.
            checkTicketHash == "" || checkTicketHash.length !in 9..16 -> {
                mView.showError("Polje za unos barcoda je neispravno uneseno")
            }
            else -> {
                mView.showLoading()

                mView.startQRListActivity(validateTicket(checkTicketHash))
            }
        }
    }

    // The first two characters of the ticket select which preview page is opened
    private fun validateTicket(ticket: String): String {
        Timber.i("Ovo je substring ${ticket.substring(0, 2)}")
        var url: String
        // Loading is hidden here, before startQRListActivity runs, so the indicator shown by
        // getTicketDetails lasts only while the address is built.
        mView.hideLoading()

        // The prefix comparison is case-sensitive, so "x6" or any other prefix falls through to
        // the lotto page.
        url = when {
            ticket.substring(0, 2) == "X6" -> {
                "https://smprematch.betting.example/prematch/ticket-preview/%s?companyName=lutrijabosnaihercegovina".format(ticket)
            }
            ticket.substring(0, 2) == "X1" -> {
                "https://lotto-client.betting.example/ticket-check/#/live/$ticket"
            }
            else -> {
                "https://lotto-client.betting.example/ticket-check/#/lotto/$ticket"
            }
        }

        return url
    }
}
