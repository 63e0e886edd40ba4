/*
 * Lists offered lotto rounds, inflating one filter-row binding per item and giving each holder its
 * LottoOfferRound along with the listener when it binds. The round list is fixed at construction,
 * so the rows change only when a new adapter is created.
 */
package app.android.seven.lutrijabih.lotto.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.android.seven.lutrijabih.databinding.ItemLottoRoundFilterBinding
import app.android.seven.lutrijabih.lotto.mapper.LottoOfferRound
import app.android.seven.lutrijabih.lotto.view.adapter.callback.LottoRoundListener
import app.android.seven.lutrijabih.lotto.view.adapter.viewholder.LottoRoundsViewHolder

class LottoRoundsAdapter(
    private val rounds: List<LottoOfferRound>,
    private val listener: LottoRoundListener
) : RecyclerView.Adapter<LottoRoundsViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LottoRoundsViewHolder {
        val binding = ItemLottoRoundFilterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LottoRoundsViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return rounds.size
    }

    /**
     * The same listener instance goes to every row, so submissions from all rows reach one
     * callback.
     */
    override fun onBindViewHolder(holder: LottoRoundsViewHolder, position: Int) {
        holder.bind(rounds[position], listener)
    }
}
