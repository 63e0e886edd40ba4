/*
 * Shows cash-out entries in a RecyclerView, building each row from ItemTicketHistoryFinalBinding
 * in an SmTicketHistoryHolder that receives both click callbacks. The adapter changes the list it
 * was given in place instead of taking a new one. updateCashOutData swaps the list contents and
 * then applies a DiffResult that the caller computed beforehand.
 */
package app.android.seven.lutrijabih.pmsm.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import app.android.seven.lutrijabih.databinding.ItemTicketHistoryFinalBinding
import app.android.seven.lutrijabih.pmsm.response.CashOutItem

class CashOutAdapter(
    private var cashOutList: MutableList<CashOutItem>,
    private val itemClickListener: (String, Boolean, Boolean) -> Unit,
    private val cashOutClickListener: (String, Double) -> Unit
) : RecyclerView.Adapter<SmTicketHistoryHolder>() {

    override fun getItemCount(): Int {
        return cashOutList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SmTicketHistoryHolder {
        val binding = ItemTicketHistoryFinalBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return SmTicketHistoryHolder(
            binding,
            itemClickListener,
            cashOutClickListener
        )
    }

    override fun onBindViewHolder(holder: SmTicketHistoryHolder, position: Int) {
        holder.bindCashOutData(cashOutList[position])
    }

    /**
     * The diff must already describe the change from the current contents to data. The list is
     * replaced before dispatchUpdatesTo so that the adapter's size and items match the new
     * contents when RecyclerView asks for them while applying the updates.
     */
    fun updateCashOutData(data: List<CashOutItem>, diffData: DiffUtil.DiffResult) {
        cashOutList.clear()
        cashOutList.addAll(data)
        diffData.dispatchUpdatesTo(this)
    }

    /**
     * Checks the adapter's own list, so it reflects the latest updateCashOutData call.
     */
    fun isListEmpty(): Boolean {
        return cashOutList.isEmpty()
    }
}
