/*
 * Lists LottoNumber entries as cells, using one of two layouts chosen for the whole adapter by
 * ticketDetailItem. Both holder types receive the same item and the optional listener, which is
 * null unless a caller supplies one. Selection is not stored in the adapter. It lives on the
 * LottoNumber objects, which updateSelections and deselectNumber change in place before asking the
 * list to redraw.
 */
package app.android.seven.lutrijabih.lotto.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.android.seven.lutrijabih.databinding.ItemLottoDetailScreenNumberBinding
import app.android.seven.lutrijabih.databinding.ItemLottoNumberBinding
import app.android.seven.lutrijabih.lotto.mapper.LottoNumber
import app.android.seven.lutrijabih.lotto.view.adapter.callback.LottoNumberListener
import app.android.seven.lutrijabih.lotto.view.adapter.viewholder.LottoDetailNumbersViewHolder
import app.android.seven.lutrijabih.lotto.view.adapter.viewholder.LottoNumbersViewHolder

class LottoNumbersAdapter(
    private val numbers: List<LottoNumber>,
    private val listener: LottoNumberListener? = null,
    private val ticketDetailItem: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * viewType is ignored, so every cell in one adapter uses the same holder class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (ticketDetailItem) {
            LottoDetailNumbersViewHolder(
                ItemLottoDetailScreenNumberBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
        } else {
            LottoNumbersViewHolder(
                ItemLottoNumberBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
        }
    }

    override fun getItemCount(): Int = numbers.size

    /**
     * The holder is checked with is rather than cast, so a holder of any other type is simply not
     * bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LottoDetailNumbersViewHolder) {
            holder.bind(numbers[position], listener)
        } else if (holder is LottoNumbersViewHolder) {
            holder.bind(numbers[position], listener)
        }
    }

    /**
     * Sets every number's flag from membership in selectedNum and then rebinds all cells. Numbers
     * missing from the array are cleared.
     */
    fun updateSelections(selectedNum: IntArray) {
        numbers.map {
            if (selectedNum.contains(it.number)) {
                it.isSelected = true
            } else {
                it.isSelected = false
            }
        }
        notifyDataSetChanged()
    }

    /**
     * An unknown number returns early without a refresh. Otherwise only the first matching cell is
     * rebound, for example deselectNumber(5) on numbers 1..49 rebinds index 4 only.
     */
    fun deselectNumber(num: Int) {
        val element = numbers.firstOrNull { it.number == num } ?: return
        element.isSelected = false
        val index = numbers.indexOfFirst { it.number == num }
        notifyItemChanged(index)
    }
}
