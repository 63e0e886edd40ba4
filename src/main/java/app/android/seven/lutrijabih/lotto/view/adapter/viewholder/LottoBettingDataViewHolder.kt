/*
 * Fills one betslip card with a lotto's name, draw time and round, plus a grid of pickable numbers
 * and a grid of already picked numbers. Every input except the number listener is optional. Each
 * section is updated only when its value is non-null, so a partial call leaves the other views as
 * they were. Both grids get a GridLayoutManager whose column count comes from
 * calculateNoOfColumns, which derives it from the screen width.
 */
package app.android.seven.lutrijabih.lotto.view.adapter.viewholder

import android.annotation.SuppressLint

import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.databinding.ItemLottoBettingBetslipBinding
import app.android.seven.lutrijabih.lotto.mapper.LottoNumber
import app.android.seven.lutrijabih.lotto.view.adapter.LottoNumbersAdapter
import app.android.seven.lutrijabih.lotto.view.adapter.LottoPickedNumbersAdapter
import app.android.seven.lutrijabih.lotto.view.adapter.callback.LottoNumberListener
import app.android.seven.lutrijabih.utils.hide
import app.android.seven.lutrijabih.utils.show

class LottoBettingDataViewHolder(
    private val binding: ItemLottoBettingBetslipBinding
) : RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("SetTextI18n")
    fun bindData(
        lottoName: String? = null,
        lottoDateTime: String? = null,
        lottoRound: String? = null,
        numbersList: List<LottoNumber>? = null,
        selectedNumbers: MutableList<Int>? = null,
        listenerNumbers: LottoNumberListener
    ) {
        binding.apply {
            lottoName?.let {
                tvLottoBetslipName.text = it
            }
            // This text is set on every call, unlike the other fields, so a null lottoDateTime
            // appears as the label followed by "null".
            tvLottoBetslipDateTime.text =
                "${tvLottoBetslipDateTime.context.getString(R.string.lotto_drawing)}: $lottoDateTime"
            lottoRound?.let {
                tvLottoBetslipRound.text =
                    "${tvLottoBetslipRound.context.getString(R.string.lotto_filter_round)}: $lottoRound"
            }
            // A new layout manager and adapter are created on each bind and replace whatever the
            // RecyclerView held before.
            numbersList?.let { autoList ->
                rvLottoNumbers.apply {
                    layoutManager =
                        GridLayoutManager(
                            rvLottoNumbers.context,
                            calculateNoOfColumns()
                        )
                    adapter =
                        LottoNumbersAdapter(autoList, listenerNumbers)
                    setHasFixedSize(true)
                }
            }
            // The label and the picked-number grid are shown or hidden together, depending on
            // whether the selection is empty.
            selectedNumbers?.let {
                if (it.isEmpty()) tvLbSelectedLabel.hide() else tvLbSelectedLabel.show()
                rvLbSelectedNumbers.apply {
                    layoutManager =
                        GridLayoutManager(
                            rvLbSelectedNumbers.context,
                            calculateNoOfColumns()
                        )
                    adapter = LottoPickedNumbersAdapter(it)
                    isVisible = it.isNotEmpty()
                }
            }
        }
    }

    /**
     * Converts the screen width from pixels to dp, subtracts 10, divides by 55 and truncates; for
     * example, 1080 px at density 2.625 is about 411 dp, which gives (411 - 10) / 55 = 7 columns.
     */
    private fun calculateNoOfColumns(): Int {
        val displayMetrics = itemView.context.resources.displayMetrics
        val dpWidth = displayMetrics.widthPixels / displayMetrics.density
        return ((dpWidth - 10) / 55).toInt()
    }
}
