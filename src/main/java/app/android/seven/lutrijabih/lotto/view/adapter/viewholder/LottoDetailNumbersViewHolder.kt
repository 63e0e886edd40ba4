/*
 * Binds one number cell on the lotto detail screen, showing the number and its selected state.
 * When a listener is given, a click flips the view's selection and writes it back into the same
 * LottoNumber so later rebinds keep it. The click then reports the number to the listener.
 */
package app.android.seven.lutrijabih.lotto.view.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import app.android.seven.lutrijabih.databinding.ItemLottoDetailScreenNumberBinding
import app.android.seven.lutrijabih.lotto.mapper.LottoNumber
import app.android.seven.lutrijabih.lotto.view.adapter.callback.LottoNumberListener

class LottoDetailNumbersViewHolder(private val binding: ItemLottoDetailScreenNumberBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Returns null when listener is null and Unit otherwise, because the block's last expression
     * is the let call.
     */
    fun bind(lottoNumber: LottoNumber, listener: LottoNumberListener?): Unit? {
        return binding.run {
            tvLottoNumber.text = lottoNumber.number.toString()
            tvLottoNumber.isSelected = lottoNumber.isSelected
            listener?.let { numberListener ->
                root.setOnClickListener {
                    tvLottoNumber.isSelected = !tvLottoNumber.isSelected
                    lottoNumber.isSelected = tvLottoNumber.isSelected
                    numberListener.onNumberClick(lottoNumber.number)
                }
            }

        }
    }
}
