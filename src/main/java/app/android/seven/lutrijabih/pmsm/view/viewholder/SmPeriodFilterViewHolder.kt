/*
 * Binds one period filter row to a radio button and returns that button. A click copies the
 * button's checked state into the filter and reports the filter name to the listener.
 */
package app.android.seven.lutrijabih.pmsm.view.viewholder

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.RecyclerView

import app.android.seven.lutrijabih.databinding.ItemPmPeriodFilterBinding
import app.android.seven.lutrijabih.pmsm.callback.SmPeriodFilterListener
import app.android.seven.lutrijabih.pmsm.mapper.SmDateTimeFilters

class SmPeriodFilterViewHolder(
    private val binding: ItemPmPeriodFilterBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: SmDateTimeFilters, mListener: SmPeriodFilterListener): AppCompatRadioButton = binding.run {
        rbPmPeriodFilterItem.setOnClickListener {
            // The click listener is replaced on each bind, so a recycled row writes only to the
            // filter it currently shows.
            data.isSelected = this.rbPmPeriodFilterItem.isChecked
            mListener.onPeriodSelected(data.filterName)
        }
        this.rbPmPeriodFilterItem.isChecked = data.isSelected
        this.rbPmPeriodFilterItem.text = data.filterName
        this.rbPmPeriodFilterItem
    }
}
