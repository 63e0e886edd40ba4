package app.android.seven.lutrijabih.pmsm.view.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.android.seven.lutrijabih.databinding.BetslipFooterItemBinding
import app.android.seven.lutrijabih.pmsm.callback.SmBetslipListener

/**
 * Footer row of the prematch betslip list; the footer layout has no child views of its own, so the
 * whole row is the clear-betslip button.
 */
class SmClearBetslipItem(private val binding: BetslipFooterItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(listener: SmBetslipListener) {
        binding.root.setOnClickListener { listener.deleteAllBets() }
    }
}
