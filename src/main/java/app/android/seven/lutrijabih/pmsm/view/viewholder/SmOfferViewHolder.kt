/*
 * Binds one event row of the offer list: start time, a "+N" count of markets, the match name and
 * up to three quick-bet buttons. The buttons come from the market that Helper.marketIdComparator
 * ranks as minimum, with outcome positions 1, 2 and 3 mapped to the Pick1, PickX and Pick2
 * buttons. Tapping a button flips the outcome's own isSelected flag and reports it through
 * onBetClick; tapping the row reports the event id through onItemClick.
 */
package app.android.seven.lutrijabih.pmsm.view.viewholder

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import app.android.seven.lutrijabih.databinding.ItemPmOfferBinding
import app.android.seven.lutrijabih.pmsm.callback.SmOfferItemListener
import app.android.seven.lutrijabih.pmsm.response.EventItem
import app.android.seven.lutrijabih.pmsm.response.OutcomesItem
import app.android.seven.lutrijabih.pmsm.utils.Helper
import app.android.seven.lutrijabih.pmsm.utils.formatUTCDateToMatchStartTime
import app.android.seven.lutrijabih.utils.lBiHNumberFormatter
import app.android.seven.lutrijabih.utils.remove
import app.android.seven.lutrijabih.utils.show

class SmOfferViewHolder(
    private val binding: ItemPmOfferBinding,
    private val listener: SmOfferItemListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(event: EventItem) = with(binding) {
        tvPmOfferItemDateTime.text = event.startsAt.formatUTCDateToMatchStartTime()
        // Prints the market count after a plus sign, e.g. totalMarkets 42 gives "+42".
        tvPmOfferItemTotalBets.text = String.format("+%s", event.totalMarkets)
        tvPmOfferItemMatchTeam1.text =
            Helper().setMatchName(event.name, event.competitors, event.tournamentPrefix)



        // All three buttons start hidden so a reused row shows none from its previous event; if
        // the event has no market or the chosen market has null outcomes, the block below is
        // skipped and they stay hidden.
        llPmOfferItemPick1.root.isVisible = false
        llPmOfferItemPickX.root.isVisible = false
        llPmOfferItemPick2.root.isVisible = false

        //get market with lowest id
        event.markets.minWithOrNull(Helper.marketIdComparator)?.outcomes?.let { outcomes ->

            // map outcomes positions
            val marketPositions = outcomes.map(OutcomesItem::position)


            //show ui for outcomes that exist
            llPmOfferItemPick1.root.isVisible = marketPositions.contains(1)
            // Visibility follows which positions are present; e.g. positions [1, 3] show Pick1 and
            // Pick2 and hide PickX.
            llPmOfferItemPickX.root.isVisible = marketPositions.contains(2)
            llPmOfferItemPick2.root.isVisible = marketPositions.contains(3)

            when {
                //dont show ui if no outcomes
                outcomes.isEmpty() -> {

                    // An empty outcome list swaps the picks holder for the noBets view.
                    llPmOfferItemPicksHolder.remove()
                    noBets.show()
                }
                else -> {
                    llPmOfferItemPicksHolder.show()
                    noBets.remove()

                    //set outcome name and odd
                    outcomes.forEach {
                        // Outcomes at any other position are ignored; if two share a position, the
                        // later one overwrites that button's text and click handler.
                        when (it.position) {
                            1 -> {
                                // The market id is found again with the same comparator; inside
                                // this block a market always exists, so the 0 fallback is not
                                // reached.
                                setBetNameAndOdd(
                                    event.id,
                                    event.markets.minWithOrNull(Helper.marketIdComparator)?.id ?: 0,
                                    it,
                                    llPmOfferItemPick1.root,
                                    llPmOfferItemPick1.tvOutcomeName,
                                    llPmOfferItemPick1.tvOutcomeValue
                                )
                            }
                            2 -> {
                                setBetNameAndOdd(
                                    event.id,
                                    event.markets.minWithOrNull(Helper.marketIdComparator)?.id ?: 0,
                                    it,
                                    llPmOfferItemPickX.root,
                                    llPmOfferItemPickX.tvOutcomeName,
                                    llPmOfferItemPickX.tvOutcomeValue
                                )
                            }
                            3 -> {
                                setBetNameAndOdd(
                                    event.id,
                                    event.markets.minWithOrNull(Helper.marketIdComparator)?.id ?: 0,
                                    it,
                                    llPmOfferItemPick2.root,
                                    llPmOfferItemPick2.tvOutcomeName,
                                    llPmOfferItemPick2.tvOutcomeValue
                                )
                            }
                        }
                    }
                }
            }
        }

        root.setOnClickListener {
            listener.onItemClick(event.id)
        }
    }

    private fun setBetNameAndOdd(
        eventId: Long,
        eventMarketId: Int,
        outcomesItem: OutcomesItem,
        buttonView : View,
        tvOutcomeName: TextView,
        tvOutcomeValue: TextView
    ) {
        tvOutcomeName.text = outcomesItem.shortName ?: "-"

        tvOutcomeValue.text = outcomesItem.odd.lBiHNumberFormatter()

        // A button is clickable only when the outcome is active (1) and its odd is positive; an
        // active outcome with odd 0.0 still shows its formatted odd but is disabled.
        buttonView.isEnabled = outcomesItem.active == 1 && outcomesItem.odd > 0.0

        buttonView.isSelected = outcomesItem.isSelected

        buttonView.setOnClickListener {
            // The flag is flipped on the outcome object itself, so the next bind of this row
            // restores the selection from the data, and the flipped value is what onBetClick
            // receives along with the outcome, event and market ids.
            outcomesItem.isSelected = !outcomesItem.isSelected

            listener.onBetClick(
                outcomesItem.id,
                outcomesItem.isSelected,
                eventId,
                eventMarketId
            )
        }

    }
}
