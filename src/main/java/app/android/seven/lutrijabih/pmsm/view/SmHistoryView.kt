/*
 * Declares a ticket history screen's operations beyond BaseView: replacing the last adapter data,
 * setting cash-out data, updating a cash-out dialog's amount text, handling a ticket message and
 * reporting no connection.
 */
package app.android.seven.lutrijabih.pmsm.view

import app.android.seven.lutrijabih.base.BaseView
import app.android.seven.lutrijabih.pmsm.mapper.TicketHistoryItem
import app.android.seven.lutrijabih.pmsm.response.CashOutHistoryDataHolder

interface SmHistoryView: BaseView {
    fun updateLastAdapterData(lastAdapterData: List<TicketHistoryItem>)
    fun setCashOutAdapterData(cashoutAdapterData: CashOutHistoryDataHolder)
    fun updateCashOutDialogInfo(cAmount: String)
    fun handleTicketMessage()
    fun noInternet()
}
