/*
 * Binds one bet on the live betslip: its position number, pick, bet name, match title and odd,
 * plus an optional fix checkbox and an optional single-bet stake. The bet is drawn as open only
 * when five activity flags on the item are all true. Otherwise a lock icon appears, the odd
 * becomes "-" and the texts are dimmed. Taps on the fix checkbox and on the remove button go to
 * the LiveBetslipItemListener with the item's matchId, and the holder changes no data itself.
 */
package app.android.seven.lutrijabih.live.view.adapter.viewHolder

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.databinding.BetslipLiveItemBinding
import app.android.seven.lutrijabih.live.maper.LiveBetslipItem
import app.android.seven.lutrijabih.live.view.adapter.callback.LiveBetslipItemListener
import app.android.seven.lutrijabih.utils.lBiHNumberFormatter
import app.android.seven.lutrijabih.utils.remove
import app.android.seven.lutrijabih.utils.show

class LiveBetslipItemHolder(private val binding: BetslipLiveItemBinding,
                            private val mListener: LiveBetslipItemListener) : RecyclerView.ViewHolder(binding.root) {

    /**
     * showSingleInfo, singleBetStake and showFix apply to the whole list and are passed on every
     * bind. indexOfFirstBet is subtracted from the 1-based adapter position to number the bets.
     */
    fun bind(betslipItem: LiveBetslipItem, showSingleInfo: Boolean, singleBetStake: Double, showFix: Boolean, indexOfFirstBet: Int) {
        binding.apply {
            // Example: with indexOfFirstBet 2, the row at adapter position 2 shows "1." and the
            // row at position 4 shows "3.".
            tvTdMatchPos.text = String.format("%d.", (absoluteAdapterPosition + 1) - indexOfFirstBet)
            tvLiveBetPick.text = betslipItem.mboName
                tvLiveMainBetName.text = betslipItem.mainBetName

                // The checked state is set from the item on every bind, because a recycled row may
                // still show another bet's check.
                cbBetFix.visibility = if (showFix) View.VISIBLE else View.GONE
                cbBetFix.isChecked = betslipItem.isFix

                // Reports the inverse of the bound isFix instead of reading the checkbox, so the
                // item's value is what a later bind restores.
                cbBetFix.setOnClickListener {
                    mListener.onFixBetSelected(betslipItem.matchId, !betslipItem.isFix)
                }

                // The stake and its label are shown or removed together, and the stake is
                // formatted only when shown.
                if (showSingleInfo) {
                    tvSingleStake.text = singleBetStake.lBiHNumberFormatter()
                    tvSingleStake.show()
                    tvSingleStakeText.show()
                } else {
                    tvSingleStake.remove()
                    tvSingleStakeText.remove()
                }

                // Each side is the tournament prefix plus the short name, falling back to the full
                // name when the short name is empty or only whitespace.
                val team1 = if (betslipItem.team1ShortName.isBlank())
                    betslipItem.tournamentPrefix + betslipItem.team1Name
                else
                    betslipItem.tournamentPrefix + betslipItem.team1ShortName
                val team2 = if (betslipItem.team2ShortName.isBlank())
                    betslipItem.tournamentPrefix + betslipItem.team2Name
                else
                    betslipItem.tournamentPrefix + betslipItem.team2ShortName

                // Example: with team1 "X" and team2 "Y", the title reads "X - Y".
                tvLiveItemMatchName.text = String.format("%1\$s - %2\$s", team1, team2)

                // bettingStatus, matchActive, active, mbActive and mboActive must all be true; a
                // single false locks the row.
                if (betslipItem.bettingStatus && betslipItem.matchActive && betslipItem.active && betslipItem.mbActive && betslipItem.mboActive) {
                    imgBetLock.visibility = View.GONE
                    tvLiveBetPick.isSelected = false
                    tvLiveItemMatchName.isSelected = false
                    // The odd color follows updateStatus: 0 gives normal, 2 gives green and any
                    // other value gives red.
                    when (betslipItem.updateStatus) {
                        // 0 -> Match active, but odd has not changed
                        0 -> {
                            tvLiveBetPickOdd.setTextColor(ContextCompat.getColor(tvLiveBetPickOdd.context, R.color.live_odd_update_normal))
                        }

                        2 -> {
                            tvLiveBetPickOdd.setTextColor(ContextCompat.getColor(tvLiveBetPickOdd.context, R.color.live_odd_update_green))
                        }

                        else -> {
                            tvLiveBetPickOdd.setTextColor(ContextCompat.getColor(tvLiveBetPickOdd.context, R.color.live_odd_update_red))
                        }
                    }

                    tvLiveBetPickOdd.text = betslipItem.mboOddValue.lBiHNumberFormatter()

                    //match active
                    tvLiveMainBetName.setTextColor(ContextCompat.getColor(tvLiveBetPickOdd.context, R.color.primary_text_color_dark_theme))
                    tvTdMatchPos.setTextColor(ContextCompat.getColor(tvLiveBetPickOdd.context, R.color.primary_text_color_dark_theme))
                    viewTdItemDivider1.setBackgroundColor(ContextCompat.getColor(tvLiveBetPickOdd.context, R.color.divider_color_td))

                    tvSingleStakeText.setTextColor(ContextCompat.getColor(tvLiveBetPickOdd.context, R.color.primary_text_color_dark_theme))
                    tvSingleStake.setTextColor(ContextCompat.getColor(tvLiveBetPickOdd.context, R.color.primary_text_color_dark_theme))
                } else {
                    //match not active
                    imgBetLock.visibility = View.VISIBLE
                    // The texts are selected only while the row is locked and deselected while it
                    // is open, so each bind replaces what a recycled row had.
                    tvLiveBetPick.isSelected = true
                    tvLiveItemMatchName.isSelected = true
                    tvLiveBetPickOdd.setTextColor(ContextCompat.getColor(tvLiveBetPickOdd.context, R.color.primary_text_color_dark_theme_70))
                    // While the row is locked, the odd is shown as "-" even though the item still
                    // carries a value.
                    tvLiveBetPickOdd.text = "-"

                    tvLiveMainBetName.setTextColor(ContextCompat.getColor(tvLiveBetPickOdd.context, R.color.primary_text_color_dark_theme_70))
                    tvTdMatchPos.setTextColor(ContextCompat.getColor(tvLiveBetPickOdd.context, R.color.primary_text_color_dark_theme_70))

                    tvSingleStakeText.setTextColor(ContextCompat.getColor(tvLiveBetPickOdd.context, R.color.primary_text_color_dark_theme_70))
                    tvSingleStake.setTextColor(ContextCompat.getColor(tvLiveBetPickOdd.context, R.color.primary_text_color_dark_theme_70))
                    viewTdItemDivider1.setBackgroundColor(ContextCompat.getColor(tvLiveBetPickOdd.context, R.color.primary_text_color_dark_theme_70))
                }

                // Remove reports only matchId; the holder does not take itself out of the list.
                btnRemoveLiveBet.setOnClickListener {
                    mListener.onRemoveButtonClick(betslipItem.matchId)
                }
            }

    }
}
