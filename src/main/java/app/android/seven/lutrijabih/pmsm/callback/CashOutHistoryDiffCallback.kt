/*
 * Lets DiffUtil compare two snapshots of cash-out items. ticketHash decides whether two entries
 * are the same item, and only the cash-out flag, both amounts and the in-progress state decide
 * whether its contents changed.
 */
package app.android.seven.lutrijabih.pmsm.callback

import androidx.recyclerview.widget.DiffUtil
import app.android.seven.lutrijabih.pmsm.response.CashOutItem

class CashOutHistoryDiffCallback(
    private val oldList: List<CashOutItem>,
    private val newList: List<CashOutItem>,
) :
    DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]

        return oldItem.ticketHash == newItem.ticketHash
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Changes to any other field are not reported, so such a row is not rebound. For example,
        // with the same ticketHash and cashoutAmountAfterTax going from 10.0 to 12.5, this returns
        // false and the row updates.
        if (oldList[oldItemPosition].cashoutEnabled != newList[newItemPosition].cashoutEnabled) return false;

        if (oldList[oldItemPosition].cashoutAmountBeforeTax != newList[newItemPosition].cashoutAmountBeforeTax
            || oldList[oldItemPosition].cashoutAmountAfterTax != newList[newItemPosition].cashoutAmountAfterTax
        ) return false;

        return oldList[oldItemPosition].cashoutInProgress == newList[newItemPosition].cashoutInProgress;
    }
}
