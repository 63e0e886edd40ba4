/*
 * Shows one drawn round: its date, a localized round label, and the drawn numbers laid out in a
 * grid sized to the screen width.
 */
package app.android.seven.lutrijabih.lotto.view.adapter.viewholder

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.databinding.ItemLottoResultBinding
import app.android.seven.lutrijabih.lotto.mapper.LottoNumber
import app.android.seven.lutrijabih.lotto.mapper.LottoRoundResult
import app.android.seven.lutrijabih.lotto.view.adapter.LottoNumbersAdapter

class LottoResultItemViewHolder(private val binding: ItemLottoResultBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(roundResult: LottoRoundResult) {
        binding.tvLottoItemDateTime.text = roundResult.lottoDateTime
        binding.tvLottoItemTotalBets.text = String.format("%s %s",
            binding.root.context.getString(R.string.lotto_filter_round),
            roundResult.lottoRound)

        // Each result string is parsed with toInt, which throws NumberFormatException for
        // non-integer text. Every number is wrapped with the flag false.
        val numbers = roundResult.lottoRoundResults.map { LottoNumber(it.toInt(), false) }
        with(binding.rvLottoResults) {
            // A new layout manager and adapter are created on every bind, so a recycled holder
            // shows only the current round's numbers.
            layoutManager = GridLayoutManager(context, calculateNoOfColumns())
            adapter = LottoNumbersAdapter(numbers)
            setHasFixedSize(true)
        }
    }

    private fun calculateNoOfColumns(): Int {
        val displayMetrics = itemView.context.resources.displayMetrics
        // Screen width in dp minus 32 dp of margin
        val dpWidth = (displayMetrics.widthPixels / displayMetrics.density) - 32
        // Assumes about 55 dp per number. Example: 1080 px at density 3 is 360 dp, minus 32 gives
        // 328, and 328 / 55 truncates to 5 columns.
        return (dpWidth / 55).toInt()
    }
}
