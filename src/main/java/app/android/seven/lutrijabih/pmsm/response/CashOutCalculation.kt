/*
 * Holds one ticket's cash-out amounts before and after tax, with nullable codes and details
 * explaining when cash-out is disallowed.
 */
package app.android.seven.lutrijabih.pmsm.response

data class CashOutCalculation(
    val ticketHash: String,
    val cashoutEnabled: Boolean = false,
    val cashoutAmountBeforeTax: Double,
    val cashoutAmountAfterTax: Double,
    val taxPayer: String?,
    val cashoutDisallowedCode: String?,
    val cashoutDisallowedDetails: String?,
    val createdAt: String?
)
