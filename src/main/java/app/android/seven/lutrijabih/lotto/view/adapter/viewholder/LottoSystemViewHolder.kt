/*
 * Binds one system option checkbox, labelled min/max such as 3/6, from a BetslipSystemItem.
 */
package app.android.seven.lutrijabih.lotto.view.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.android.seven.lutrijabih.databinding.BetslipSystemCheckboxItemBinding
import app.android.seven.lutrijabih.lotto.view.adapter.callback.LottoSystemListener
import app.android.seven.lutrijabih.sportsbook.mapper.BetslipSystemItem

class LottoSystemViewHolder(private val binding: BetslipSystemCheckboxItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(systemItem: BetslipSystemItem, listener: LottoSystemListener) {
        binding.cbBetslipSystem.text = String.format("%d/%d", systemItem.combinationMin, systemItem.combinationMax)
        binding.cbBetslipSystem.isChecked = systemItem.isSelected

        // A row click flips the item's isSelected but does not re-apply it to the checkbox here.
        // The listener receives combinationMin, not the new selection state.
        binding.root.setOnClickListener {
            systemItem.isSelected = !systemItem.isSelected
            listener.onSystemItemCheck(systemItem.combinationMin)
        }
    }
}
