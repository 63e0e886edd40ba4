package app.android.seven.lutrijabih.lotto.view.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.android.seven.lutrijabih.databinding.HeaderLottoResultBinding

class LottoResultHeaderViewHolder(private val binding: HeaderLottoResultBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The header shows the lotto name that precedes its rounds in the results list.
     */
    fun bind(lottoName: String) {
        binding.tvHeaderLottoName.text = lottoName
    }
}
