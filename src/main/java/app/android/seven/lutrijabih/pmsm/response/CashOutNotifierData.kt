/*
 * Defines four string event types for a ticket cash-out: request, success, error and no internet.
 */
package app.android.seven.lutrijabih.pmsm.response

object CashOutNotifierData {
    const val TICKET_CASH_OUT_REQUEST = "TICKET_CASH_OUT_REQUEST"
    const val TICKET_CASH_OUT_SUCCESS = "TICKET_CASH_OUT_SUCCESS"
    const val TICKET_CASH_OUT_ERROR = "TICKET_CASH_OUT_ERROR"
    const val TICKET_CASH_OUT_NO_INTERNET = "TICKET_CASH_OUT_NO_INTERNET"
}
