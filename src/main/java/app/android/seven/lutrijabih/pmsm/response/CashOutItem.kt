/*
 * Describes one ticket in the cash-out list: its payin, creation time, payout limits and cash-out
 * amounts. Amounts, eligibility and the in-progress flag are var so they can be updated in place.
 */
package app.android.seven.lutrijabih.pmsm.response

data class CashOutItem(
    val ticketHash: String,
    val payin: Double,
    val creationDatetime: Long,
    var cashoutAmountBeforeTax: Double,
    var cashoutAmountAfterTax: Double,
    val cashoutDisallowedCode: String?,
    val cashoutDisallowedDetails: String?,
    val paymentAmount: Double,
    val payoutAmountMax: Double,
    val taxPayer: String?,
    var cashoutEnabled: Boolean,
    var cashoutInProgress: Boolean = false
)
