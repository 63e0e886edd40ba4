/*
 * Shows one row per LottoRoundOutcome from a list fixed at construction, with
 * LottoCoefficientViewHolder.onBind filling each row. The adapter has no update method, so showing
 * different outcomes means building a new adapter.
 */
package app.android.seven.lutrijabih.lotto.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.android.seven.lutrijabih.databinding.ItemCoefficientBinding
import app.android.seven.lutrijabih.lotto.mapper.LottoRoundOutcome
import app.android.seven.lutrijabih.lotto.view.adapter.viewholder.LottoCoefficientViewHolder

class LottoCoefficientAdapter(
    private val items: List<LottoRoundOutcome>
) : RecyclerView.Adapter<LottoCoefficientViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LottoCoefficientViewHolder {
        return LottoCoefficientViewHolder(
            ItemCoefficientBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: LottoCoefficientViewHolder, position: Int) {
        // The position indexes items directly. It stays in range because getItemCount reports
        // items.size.
        holder.onBind(items[position])
    }
}
