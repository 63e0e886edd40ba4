/*
 * Binds one live betting outcome into a selectable odd cell. The cell is enabled only when the
 * match is active, the outcome is active and the user may add this bet; the odd is then colored by
 * its update status. In every other case the cell is disabled, greyed out and shows "-" as its
 * odd. The selection state and a click callback carrying the outcome's ids are set again on every
 * bind.
 */
package app.android.seven.lutrijabih.live.view.adapter.viewHolder

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.databinding.ItemSingleBetBinding
import app.android.seven.lutrijabih.live.maper.LiveEventButtonData
import app.android.seven.lutrijabih.utils.lBiHNumberFormatter

/**
 * betClickListener receives the idMb, idBet and idMbo of the tapped outcome; the holder keeps no
 * other state.
 */
class LiveBetChildHolder(private val binding: ItemSingleBetBinding,
                         private val betClickListener: (idMb: String, idBet: String, idMbo: String) -> Unit)
    : RecyclerView.ViewHolder(binding.root) {

    fun bind(outcomeData: LiveEventButtonData) = with(binding) {
        if (outcomeData.isMatchActive && outcomeData.mboActive && outcomeData.userCanAddThisBet) {
            root.isEnabled = true

            // Values other than 0 and 2, such as 1, fall through to the red color.
            when (outcomeData.updateStatus) {
                // 0 -> Match active, but odd has not changed
                0 -> {
                    tvOutcomeValue.setTextColor(ContextCompat.getColor(binding.root.context, R.color.live_odd_update_normal))
                }

                2 -> {
                    tvOutcomeValue.setTextColor(ContextCompat.getColor(binding.root.context, R.color.live_odd_update_green))
                }

                else -> {
                    tvOutcomeValue.setTextColor(ContextCompat.getColor(binding.root.context, R.color.live_odd_update_red))
                }
            }

            tvOutcomeName.setTextColor(ContextCompat.getColor(binding.root.context, R.color.live_odd_update_normal))
            // A null outcome name shows as "-"; the odd goes through the shared number formatter.
            tvOutcomeName.text = outcomeData.mboName ?: "-"
            tvOutcomeValue.text = outcomeData.mboOddValue.lBiHNumberFormatter()
        } else {
            // Both branches set the enabled state, colors and texts, so a recycled holder keeps
            // nothing from a previous outcome.
            root.isEnabled = false
            tvOutcomeValue.setTextColor(ContextCompat.getColor(binding.root.context, R.color.live_odd_update_inactive))
            tvOutcomeValue.text = "-"
            tvOutcomeName.setTextColor(ContextCompat.getColor(binding.root.context, R.color.live_odd_update_inactive))
            tvOutcomeName.text = outcomeData.mboName ?: "-"
        }

        //setup current selected item state
        root.isSelected = outcomeData.isBetOutcomeSelected

        //setup on item click listener, only reacts if the user can add this bet
        root.setOnClickListener {
            // A null idMb or idBet is passed as an empty string. The listener is set again on each
            // bind, so it captures the current outcomeData.
            if(outcomeData.userCanAddThisBet) betClickListener(outcomeData.idMb ?: "", outcomeData.idBet ?: "", outcomeData.idMbo)
        }
    }
}
