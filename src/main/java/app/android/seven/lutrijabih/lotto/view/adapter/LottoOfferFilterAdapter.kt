/*
 * Renders a list of LottoFiltersData as period-filter items, each bound by
 * LottoPeriodFilterViewHolder with its item and the shared LottoFilterListener. The list is
 * read-only and is set once in the constructor. The adapter itself has no method that changes or
 * reloads the filters.
 */
package app.android.seven.lutrijabih.lotto.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.android.seven.lutrijabih.databinding.ItemPmPeriodFilterBinding
import app.android.seven.lutrijabih.lotto.mapper.LottoFiltersData
import app.android.seven.lutrijabih.lotto.view.adapter.callback.LottoFilterListener
import app.android.seven.lutrijabih.lotto.view.adapter.viewholder.LottoPeriodFilterViewHolder

class LottoOfferFilterAdapter(
    private val adapterList: List<LottoFiltersData>,
    private val listener: LottoFilterListener
) : RecyclerView.Adapter<LottoPeriodFilterViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LottoPeriodFilterViewHolder {
        return LottoPeriodFilterViewHolder(
            ItemPmPeriodFilterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun getItemCount(): Int = adapterList.size

    override fun onBindViewHolder(holder: LottoPeriodFilterViewHolder, position: Int) {
        // Every row receives the same listener instance, together with its own item.
        holder.bind(adapterList[position], listener)
    }
}
