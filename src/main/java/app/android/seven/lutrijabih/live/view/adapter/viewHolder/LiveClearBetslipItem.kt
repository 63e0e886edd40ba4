package app.android.seven.lutrijabih.live.view.adapter.viewHolder

import androidx.recyclerview.widget.RecyclerView
import app.android.seven.lutrijabih.databinding.BetslipFooterItemBinding
import app.android.seven.lutrijabih.live.view.adapter.callback.LiveBetslipItemListener

/**
 * Footer row of the live betslip list; the footer layout has no child views of its own, so the
 * whole row is the clear-betslip button.
 */
class LiveClearBetslipItem(private val binding: BetslipFooterItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(listener: LiveBetslipItemListener) {
        binding.root.setOnClickListener { listener.onRemoveAllBetsButtonClick() }
    }
}
