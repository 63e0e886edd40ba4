/*
 * Binds one betslip row from a BetslipBets item: its number, start time, match, pick, odd, an
 * optional fix checkbox, a lock overlay and an odd-change notice. User actions go out through
 * SmBetslipListener as ids only. Every view and listener is set again on each bind, including the
 * neutral odd branch, because RecyclerView reuses the holder for other items.
 */
package app.android.seven.lutrijabih.pmsm.view.viewholder

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.databinding.BetslipPmItemBinding
import app.android.seven.lutrijabih.pmsm.callback.SmBetslipListener
import app.android.seven.lutrijabih.pmsm.entity.BetslipBets
import app.android.seven.lutrijabih.pmsm.utils.formatDateFromTo
import app.android.seven.lutrijabih.utils.lBiHNumberFormatter

class SmBetslipItemViewHolder(
    private val binding: BetslipPmItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        betslipItem: BetslipBets,
        showFix : Boolean,
        indexOfFirstBet : Int,
        listener: SmBetslipListener
    ) = with(binding) {
        // Numbers bets from 1, starting at indexOfFirstBet, so rows above it are not counted; e.g.
        // adapterPosition 5 with indexOfFirstBet 3 gives "3.".
        tvTdMatchPos.text =
            String.format("%d.", (adapterPosition - indexOfFirstBet + 1))

        // Parses the stored timestamp with the ISO-style pattern and shows it on three lines: hour
        // and minute, short weekday, then day and month.
        tvPmItemBetId.text = betslipItem.matchDateTime.formatDateFromTo(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "HH:mm\nEEE.\ndd.MM."
        )
        tvPmItemMatchName.text =
            betslipItem.matchName
        tvPmBetPick.text = betslipItem.betOutcomeName
        tvPmBetPickDesc.text =
            betslipItem.betName
        tvPmBetPickOdd.text = betslipItem.odd.lBiHNumberFormatter()

        //optionally show checkbox for fixing bet
        cbBetFix.isVisible = showFix
        // Setting isChecked here does not fire the click listener, which runs only on user taps,
        // so binding alone never reports a fix change.
        cbBetFix.isChecked = betslipItem.isFix
        cbBetFix.setOnClickListener {
            // isChecked is read inside the click handler, after the checkbox has already toggled,
            // so the new fix state is sent with the outcome id.
            listener.onFixBetSelected(
                betslipItem.eventMarketOutcomeId,
                cbBetFix.isChecked
            )
        }

        //lock if event, market or outcome is inactive
        clLockHolder.isVisible =
            !(betslipItem.isEventActive && betslipItem.isMarketActive && betslipItem.isOutcomeActive)

        //check if bet odd has changed
        run {
            // Double compareTo yields -1, 0 or 1. -1 means the odd dropped, shown with a red down
            // arrow and the negative colour. Without an old odd the row takes the else branch.
            when (if (betslipItem.oldOdd > 0) betslipItem.odd.compareTo(betslipItem.oldOdd) else 0) {
                -1 -> {
                    tvUpdateNotification.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            tvUpdateNotification.context,
                            R.drawable.ic_arrow_down_red
                        ), null, null, null
                    )
                    // The leading space keeps the text apart from the arrow drawable, and both
                    // odds go through the same formatter so they read alike.
                    tvUpdateNotification.text = " Kvota je promijenjena sa " + betslipItem.oldOdd.lBiHNumberFormatter() + " na " + betslipItem.odd.lBiHNumberFormatter()

                    tvPmBetPickOdd.setTextColor(ContextCompat.getColor(tvPmBetPickOdd.context, R.color.negative_normal))
                }
                // A result of 1 means the current odd is higher than the old one, shown with a
                // green up arrow and the positive colour.
                1 -> {
                    tvUpdateNotification.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            tvUpdateNotification.context,
                            R.drawable.ic_arrow_up_green
                        ), null, null, null
                    )
                    tvUpdateNotification.text = " Kvota je promijenjena sa " + betslipItem.oldOdd.lBiHNumberFormatter() + " na " + betslipItem.odd.lBiHNumberFormatter()
                    tvPmBetPickOdd.setTextColor(ContextCompat.getColor(tvPmBetPickOdd.context, R.color.positive_normal))
                }
                else -> {
                    // Equal odds also end here; arrow, text and colour are reset so a reused row
                    // does not keep a previous item's change notice.
                    tvUpdateNotification.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, null, null
                    )
                    tvUpdateNotification.text = ""
                    tvPmBetPickOdd.setTextColor(
                        ContextCompat.getColor(
                            tvPmBetPickOdd.context,
                            R.color.primary_text_color_dark_theme
                        )
                    )
                }
            }
        }

        btnRemovePmBet.setOnClickListener {
            // Sends outcome, market and event ids together so the listener can find the exact bet
            // to remove.
            listener.deleteBetClicked(
                betslipItem.eventMarketOutcomeId,
                betslipItem.eventMarketId,
                betslipItem.eventId
            )
        }
    }
}
