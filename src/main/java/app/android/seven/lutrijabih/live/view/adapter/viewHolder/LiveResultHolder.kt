/*
 * Fills one result row with a live period's name and its score, both copied straight from the
 * LivePeriod without formatting.
 */
package app.android.seven.lutrijabih.live.view.adapter.viewHolder

import androidx.recyclerview.widget.RecyclerView
import app.android.seven.lutrijabih.databinding.LiveOtherSportResultItemBinding
import app.android.seven.lutrijabih.live.maper.LivePeriod

class LiveResultHolder(private val binding: LiveOtherSportResultItemBinding): RecyclerView.ViewHolder(binding.root) {

    fun bind(data: LivePeriod) {
        binding.tvPeriodName.text = data.period
        binding.tvPeriodResult.text = data.score
    }
}
