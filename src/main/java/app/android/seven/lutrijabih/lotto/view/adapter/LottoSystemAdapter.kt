/*
 * Shows system-bet checkbox rows from a mutable list of BetslipSystemItem and passes the shared
 * LottoSystemListener to each row. updateList swaps the list contents in place and redraws
 * everything. deselectPreviousOpt clears an earlier selection so that the newly checked option
 * stays selected on its own.
 */
package app.android.seven.lutrijabih.lotto.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.android.seven.lutrijabih.databinding.BetslipSystemCheckboxItemBinding
import app.android.seven.lutrijabih.lotto.view.adapter.callback.LottoSystemListener
import app.android.seven.lutrijabih.lotto.view.adapter.viewholder.LottoSystemViewHolder
import app.android.seven.lutrijabih.sportsbook.mapper.BetslipSystemItem

class LottoSystemAdapter(
    private val systemItems: MutableList<BetslipSystemItem>,
    private val listener: LottoSystemListener
) : RecyclerView.Adapter<LottoSystemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LottoSystemViewHolder {
        val binding = BetslipSystemCheckboxItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LottoSystemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return systemItems.size
    }

    override fun onBindViewHolder(holder: LottoSystemViewHolder, position: Int) {
        holder.bind(systemItems[position], listener)
    }

    fun updateList(items: List<BetslipSystemItem>) {
        systemItems.clear()
        systemItems.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Walks the items in order and unchecks only the first selected item whose combinationMin
     * differs from selectedNum, then refreshes that single row and returns; for example, with
     * items at 2 and 3 selected and selectedNum 3, only the item at 2 is cleared.
     */
    fun deselectPreviousOpt(selectedNum: Int) {
        systemItems.forEachIndexed { index, item ->
            if (item.isSelected && item.combinationMin != selectedNum) {
                item.isSelected = false
                notifyItemChanged(index)
                return
            }
        }
    }

}
