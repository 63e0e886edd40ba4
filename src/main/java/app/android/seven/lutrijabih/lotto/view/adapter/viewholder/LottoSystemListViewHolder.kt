/*
 * Hosts a horizontal list of system bet options inside a header item. It builds the list's adapter
 * and forwards deselection requests to it.
 */
package app.android.seven.lutrijabih.lotto.view.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.android.seven.lutrijabih.databinding.BetslipHeaderItemBinding
import app.android.seven.lutrijabih.lotto.view.adapter.LottoSystemAdapter
import app.android.seven.lutrijabih.lotto.view.adapter.callback.LottoSystemListener
import app.android.seven.lutrijabih.sportsbook.mapper.BetslipSystemItem

class LottoSystemListViewHolder(private val binding: BetslipHeaderItemBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Each call replaces the adapter with a new one over the given list and returns the
     * RecyclerView. An empty list hides it with GONE, so it takes no layout space.
     */
    fun bindSystemList(systemList:MutableList<BetslipSystemItem>, listener: LottoSystemListener) : RecyclerView =
        binding.rvBetslipSystem.apply {
            layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            adapter = LottoSystemAdapter(systemList, listener)
            setHasFixedSize(true)
            visibility = if (systemList.isEmpty()) View.GONE else View.VISIBLE
        }

    /**
     * The safe cast yields null and does nothing when the list has no LottoSystemAdapter, for
     * example before bindSystemList has run.
     */
    fun deselectPreviousOpt(selectedNum: Int) =
        (binding.rvBetslipSystem.adapter as? LottoSystemAdapter)?.deselectPreviousOpt(selectedNum)
}
