/*
 * Binds a round choice row. The radio button mirrors the round's isSelected flag, and both a
 * button tap and a row tap send the round id to onRoundSubmit.
 */
package app.android.seven.lutrijabih.lotto.view.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.databinding.ItemLottoRoundFilterBinding
import app.android.seven.lutrijabih.lotto.mapper.LottoOfferRound
import app.android.seven.lutrijabih.lotto.view.adapter.callback.LottoRoundListener
import app.android.seven.lutrijabih.utils.formatResponseDateToLottoBetslipDate

class LottoRoundsViewHolder(private val binding: ItemLottoRoundFilterBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(round: LottoOfferRound, listener: LottoRoundListener) {

        // The model flag is only read here. A tap checks the button visually but never writes
        // round.isSelected.
        binding.rbRoundFilterItem.isChecked = round.isSelected
        binding.rbRoundFilterItem.setOnClickListener {
            listener.onRoundSubmit(round.idLottoRound)
        }
        binding.tvRoundFilterItem.text = String.format("%s: %s",
            binding.root.context.getString(R.string.lotto_filter_round),
            round.lottoRoundDisplayId)

        binding.tvRoundStartTime.text = round.lottoRoundDatetime.formatResponseDateToLottoBetslipDate()
        // callOnClick runs only the button's click listener and does not toggle it, so the button
        // is then checked explicitly to match a direct tap.
        binding.root.setOnClickListener {
            binding.rbRoundFilterItem.callOnClick()
            binding.rbRoundFilterItem.isChecked = true
        }
    }
}
