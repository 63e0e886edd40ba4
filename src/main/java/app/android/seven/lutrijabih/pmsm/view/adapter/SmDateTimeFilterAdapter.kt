/*
 * Shows date/time period filters, one ItemPmPeriodFilterBinding row per entry, with each row bound
 * to its filter and the shared SmPeriodFilterListener. Nothing in this class reassigns
 * adapterList, so the set of filters stays the one given at construction.
 */
package app.android.seven.lutrijabih.pmsm.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.android.seven.lutrijabih.databinding.ItemPmPeriodFilterBinding
import app.android.seven.lutrijabih.pmsm.callback.SmPeriodFilterListener
import app.android.seven.lutrijabih.pmsm.mapper.SmDateTimeFilters
import app.android.seven.lutrijabih.pmsm.view.viewholder.SmPeriodFilterViewHolder

class SmDateTimeFilterAdapter(
    private var adapterList: List<SmDateTimeFilters>,
    private val listener: SmPeriodFilterListener
) : RecyclerView.Adapter<SmPeriodFilterViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SmPeriodFilterViewHolder {
        val binding = ItemPmPeriodFilterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SmPeriodFilterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SmPeriodFilterViewHolder, position: Int) {
        // Every row receives the same listener, so a click is reported through one callback
        // whichever filter was chosen.
        holder.bind(adapterList[position], listener)
    }

    override fun getItemCount(): Int = adapterList.size
}
