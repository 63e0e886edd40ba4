/*
 * Binds a period filter radio button to a LottoFiltersData item and returns the configured button
 * to the caller.
 */
package app.android.seven.lutrijabih.lotto.view.adapter.viewholder

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.RecyclerView
import app.android.seven.lutrijabih.databinding.ItemPmPeriodFilterBinding
import app.android.seven.lutrijabih.lotto.mapper.LottoFiltersData
import app.android.seven.lutrijabih.lotto.view.adapter.callback.LottoFilterListener

class LottoPeriodFilterViewHolder(private val binding: ItemPmPeriodFilterBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: LottoFiltersData, mListener: LottoFilterListener): AppCompatRadioButton {

        return binding.rbPmPeriodFilterItem.apply {
            // Assigning isChecked below does not fire this click listener. On a user tap, the
            // item's flag first takes the button's new checked state, and then the listener gets
            // the day name.
            setOnClickListener {
                data.isSelected = this.isChecked
                mListener.onPeriodSelected(data.dayName)
            }
            isChecked = data.isSelected
            text = data.dayName
        }
    }
}
