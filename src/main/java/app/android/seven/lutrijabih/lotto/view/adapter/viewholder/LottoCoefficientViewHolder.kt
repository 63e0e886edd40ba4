/*
 * Binds one outcome row of a lotto round, showing a fixed phrase for the hit count next to the odd
 * value formatted by lBiHNumberFormatter.
 */
package app.android.seven.lutrijabih.lotto.view.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import app.android.seven.lutrijabih.databinding.ItemCoefficientBinding
import app.android.seven.lutrijabih.lotto.mapper.LottoRoundOutcome
import app.android.seven.lutrijabih.utils.lBiHNumberFormatter

class LottoCoefficientViewHolder(
    private val binding: ItemCoefficientBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(lottoRoundOutcome: LottoRoundOutcome) {
        binding.apply {
            itemCoefficientDescriptionTextview.text =
                transformNumber(lottoRoundOutcome.lottoOutcomeName)
            itemCoefficientOddTextview.text =
                lottoRoundOutcome.oddValue.lBiHNumberFormatter()
        }
    }

    /**
     * Maps hit counts 1 through 10 to their own phrases. Any other value, including 0 or a
     * negative, falls through to the else phrase.
     */
    private fun transformNumber(value: Int): String {
        return when (value) {
            1 -> "Jedan pogođen broj"
            2 -> "Dva pogođena broja"
            3 -> "Tri pogođena broja"
            4 -> "Četiri pogođena broja"
            5 -> "Pet pogođenih brojeva"
            6 -> "Šest pogođenih brojeva"
            7 -> "Sedam pogođenih brojeva"
            8 -> "Osam pogođenih brojeva"
            9 -> "Devet pogođenih brojeva"
            10 -> "Deset pogođenih brojeva"
            else -> "Jedananest pogođenih brojeva"
        }
    }
}
