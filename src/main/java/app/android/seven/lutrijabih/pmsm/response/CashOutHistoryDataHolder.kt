/*
 * Pairs the new cash-out item list with a DiffUtil result describing changes to dispatch.
 */
package app.android.seven.lutrijabih.pmsm.response

import androidx.recyclerview.widget.DiffUtil

data class CashOutHistoryDataHolder(
    val newData: List<CashOutItem>,
    val difData: DiffUtil.DiffResult
)
