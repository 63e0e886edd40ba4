package app.android.seven.lutrijabih.lotto.view.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.android.seven.lutrijabih.databinding.BetslipFooterItemBinding
import app.android.seven.lutrijabih.lotto.view.adapter.callback.LottoClearBetsListener

class LottoClearBetslipViewHolder(private val binding: BetslipFooterItemBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The footer layout has no child views of its own, so the whole row is the clear button.
     */
    fun bind(listener: LottoClearBetsListener) {
        binding.root.setOnClickListener { listener.onClearAllBetsButtonClick() }
    }
}
