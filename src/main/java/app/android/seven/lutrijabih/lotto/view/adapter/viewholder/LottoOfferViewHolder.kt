/*
 * Binds one lottery offer row from the lottery's name and its first round's start time and display
 * id. A tap reports the lottery id and that round's display id to the listener.
 */
package app.android.seven.lutrijabih.lotto.view.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.databinding.ItemLottoBetBinding
import app.android.seven.lutrijabih.lotto.mapper.LottoOfferData
import app.android.seven.lutrijabih.lotto.view.adapter.callback.LottoOfferListListener
import app.android.seven.lutrijabih.utils.formatDateToMatchStartTime

class LottoOfferViewHolder(private val binding: ItemLottoBetBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(lotto: LottoOfferData, itemClickListener: LottoOfferListListener) {
        // Only the first round is shown. With no rounds, the time falls back to "-:-" and the
        // round label shows "-".
        binding.tvLottoItemDateTime.text = lotto.lottoRounds.firstOrNull()?.lottoRoundDatetime?.formatDateToMatchStartTime()
            ?: "-:-"
        binding.tvLottoItemTotalBets.text = String.format(
            binding.root.context.getString(R.string.lotto_filter_round) + ": %s",
            lotto.lottoRounds.firstOrNull()?.lottoRoundDisplayId ?: "-")
        binding.tvLottoBetName.text = lotto.lottoName
        // With an empty round list the tap is swallowed, because the listener is never called.
        itemView.setOnClickListener { lotto.lottoRounds.firstOrNull()?.let { itemClickListener.onLottoItemClick(lotto.idLotto, it.lottoRoundDisplayId) } }
    }
}
