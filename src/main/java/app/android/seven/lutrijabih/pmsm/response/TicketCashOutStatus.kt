/*
 * Cash-out outcome for a ticket: success, optional error code, pre- and post-tax amounts.
 */
package app.android.seven.lutrijabih.pmsm.response

data class TicketCashOutStatus(
        val successful: Boolean,
        val errorCode: String?,
        val cashoutAmountBeforeTax:Double?,
        val cashoutAmountAfterTax:Double?,
        val taxPayer:String?
)
