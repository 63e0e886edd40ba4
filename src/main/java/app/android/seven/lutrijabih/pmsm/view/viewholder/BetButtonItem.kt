package app.android.seven.lutrijabih.pmsm.view.viewholder

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView

import app.android.seven.lutrijabih.databinding.ItemSingleBetBinding
import app.android.seven.lutrijabih.pmsm.callback.ExpandableAdapterClickListener
import app.android.seven.lutrijabih.pmsm.mapper.EventAdapterBodyData
import app.android.seven.lutrijabih.utils.numberFormatter

/**
 * View holder za bet buttone
 * Obavezni parametri ove klase su ui binding item-a i listener
 * @param binding ui binding item-a koji ova klasa koristi
 * @param betButtonListener listener pomocu kojeg ce se obavijestiti o tome da li je bet kliknut ili ne
 */
class BetButtonItem(
    private val binding: ItemSingleBetBinding,
    private val betButtonListener: ExpandableAdapterClickListener?
) :
    RecyclerView.ViewHolder(binding.root) {

    /*
       Funkcija u kojoj se bindaju podaci za bet button
     */
    @SuppressLint("SetTextI18n")
    fun bind(outcomeData: EventAdapterBodyData): Unit = with(binding) {
        // Everything below, including texts and the click handler, is set only when a listener is
        // present.
        betButtonListener?.let { listener ->
            val numberFormat: String
            // toInt() truncates, so any odd below 1.0 also counts as zero. For example 0.75
            // becomes 0 and the button shows "-" and stays disabled.
            if (outcomeData.odd.toInt() == 0) {
                numberFormat = "-"
                binding.root.isEnabled = false
            } else {
                numberFormat = outcomeData.odd.numberFormatter()
                // A real odd is clickable only when active is exactly 1.
                binding.root.isEnabled = outcomeData.active == 1
            }

            tvOutcomeValue.text = numberFormat
            tvOutcomeName.text = outcomeData.shortName ?: "-"

            // Selection is restored from the data on every bind because the holder may be recycled
            // from another outcome.
            binding.root.isSelected = outcomeData.isSelected
            binding.root.setOnClickListener {
                // Only the view is toggled here. The listener gets the position and ids, not the
                // new state.
                binding.root.isSelected = !binding.root.isSelected
                listener.betButtonClickListener(
                    absoluteAdapterPosition,
                    outcomeData.id,
                    outcomeData.idInMarket,
                    outcomeData.specialValues
                )

            }
        }
    }
}
