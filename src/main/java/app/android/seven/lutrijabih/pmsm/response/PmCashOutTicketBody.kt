/*
 * Cash-out request payload carrying the requested amount, flags accepting amount changes,
 * metadata, the ticket and tax strings.
 */
package app.android.seven.lutrijabih.pmsm.response

import app.android.seven.lutrijabih.live.maper.LiveMetadata

data class PmCashOutTicketBody(
	val requestedAmount: Double,
	val acceptAnyAmountChange: Boolean,
	val acceptHigherAmountChange: Boolean,
	val metadata: LiveMetadata,
	val ticket: CTicket,
	val tax: List<String>
)
