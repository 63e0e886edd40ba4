/*
 * Holds one cell of the picked-numbers list and shows the given number string unchanged in
 * tvLottoNumber.
 */
package app.android.seven.lutrijabih.lotto.view.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.android.seven.lutrijabih.databinding.ItemLottoNumberBinding

class LottoPickedNumbersViewHolder(private val binding: ItemLottoNumberBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun onBind(number: String) {
        binding.tvLottoNumber.text = number
    }
}
