/*
 * Shows picked numbers as text cells, backed by a MutableList of Int that the adapter edits in
 * place. updateList applies a single add-or-remove difference with item animations.
 * updateWHoleList replaces everything and redraws all cells.
 */
package app.android.seven.lutrijabih.lotto.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.android.seven.lutrijabih.databinding.ItemLottoNumberBinding
import app.android.seven.lutrijabih.lotto.view.adapter.viewholder.LottoPickedNumbersViewHolder

class LottoPickedNumbersAdapter(private val dataList: MutableList<Int>): RecyclerView.Adapter<LottoPickedNumbersViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LottoPickedNumbersViewHolder {
        return LottoPickedNumbersViewHolder(
            ItemLottoNumberBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: LottoPickedNumbersViewHolder, position: Int) {
        holder.onBind(dataList[position].toString())
    }

    /**
     * A shorter valueList is treated as one removal; otherwise each value missing from dataList is
     * inserted at its index in valueList. Removal example: data [4, 9, 12] and value [4, 12]
     * remove 9 and call notifyItemRemoved(1). Insertion example: data [4, 12] and value [4, 9, 12]
     * insert 9 at index 1.
     */
    fun updateList(valueList: MutableList<Int>) {
        if (dataList.size > valueList.size) {
            dataList.forEach {
                if (!valueList.contains(it)) {
                    val indexOf = dataList.indexOf(it)
                    dataList.remove(it)
                    notifyItemRemoved(indexOf)
                    // Leaves right after the first removal, so at most one number is removed per
                    // call and the loop never continues over the list it just changed.
                    return
                }
            }
        } else {
            valueList.forEach {
                if (!dataList.contains(it)) {
                    dataList.add(valueList.indexOf(it), it)
                    notifyItemInserted(valueList.indexOf(it))
                }
            }
        }
    }

    /**
     * Both branches leave dataList equal to valueList. An empty valueList just clears the list
     * before the full redraw.
     */
    fun updateWHoleList(valueList: MutableList<Int>) {
        if (valueList.isEmpty()) {
            dataList.clear()
            notifyDataSetChanged()
        } else {
            dataList.clear()
            dataList.addAll(valueList)
            notifyDataSetChanged()
        }
    }
}
