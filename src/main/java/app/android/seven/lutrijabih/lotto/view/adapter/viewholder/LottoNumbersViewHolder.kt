/*
 * Binds one lotto number cell, showing the number and its selected state. If a listener is passed,
 * each click toggles the selection, stores it in the LottoNumber and reports the number.
 */
package app.android.seven.lutrijabih.lotto.view.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import app.android.seven.lutrijabih.databinding.ItemLottoNumberBinding
import app.android.seven.lutrijabih.lotto.mapper.LottoNumber
import app.android.seven.lutrijabih.lotto.view.adapter.callback.LottoNumberListener

class LottoNumbersViewHolder(private val binding: ItemLottoNumberBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(lottoNumber: LottoNumber, listener: LottoNumberListener?): Unit? {
        return binding.run {
            tvLottoNumber.text = lottoNumber.number.toString()
            tvLottoNumber.isSelected = lottoNumber.isSelected
            listener?.let { numberListener ->
                root.setOnClickListener {
                    // The view state is flipped first and copied into the model, so the shared
                    // LottoNumber is already updated when the listener is called.
                    tvLottoNumber.isSelected = !tvLottoNumber.isSelected
                    lottoNumber.isSelected = tvLottoNumber.isSelected
                    numberListener.onNumberClick(lottoNumber.number)
                }
            }
        }
    }
}
