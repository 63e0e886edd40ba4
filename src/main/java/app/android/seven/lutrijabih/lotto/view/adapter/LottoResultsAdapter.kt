/*
 * Shows lotto results as one mixed list in which String entries are drawn as section headers and
 * every other entry is drawn as a LottoRoundResult row. getItemViewType picks the row kind with a
 * runtime String check, and onCreateViewHolder inflates the matching binding. onBindViewHolder
 * casts both the holder and the entry back to that same pair. The backing list is mutable and held
 * by reference, and updateData refills it in place.
 */
package app.android.seven.lutrijabih.lotto.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.android.seven.lutrijabih.databinding.HeaderLottoResultBinding
import app.android.seven.lutrijabih.databinding.ItemLottoResultBinding
import app.android.seven.lutrijabih.lotto.mapper.LottoRoundResult
import app.android.seven.lutrijabih.lotto.view.adapter.viewholder.LottoResultHeaderViewHolder
import app.android.seven.lutrijabih.lotto.view.adapter.viewholder.LottoResultItemViewHolder

class LottoResultsAdapter(
    private val adapterList: MutableList<Any>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val HEADER = 1
        private const val ITEM = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val layoutInflater = LayoutInflater.from(parent.context)

        return if (viewType == HEADER) {
            LottoResultHeaderViewHolder(
                HeaderLottoResultBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
        } else {
            LottoResultItemViewHolder(
                ItemLottoResultBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
        }
    }

    override fun getItemCount(): Int {
        return adapterList.size
    }

    /**
     * Only String entries map to HEADER, and every other entry maps to ITEM; for example, a list
     * of "Round 12", result, result gives HEADER, ITEM, ITEM.
     */
    override fun getItemViewType(position: Int): Int {
        return when (adapterList[position] is String) {
            true -> HEADER
            false -> ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LottoResultHeaderViewHolder) {
            holder.bind(adapterList[position] as String)
        } else {
            (holder as LottoResultItemViewHolder).bind(adapterList[position] as LottoRoundResult)
        }
    }

    /**
     * Clears and refills the same list instance, then redraws every row because no per-item diff
     * is computed.
     */
    fun updateData(updatedList: List<Any>) {
        if (adapterList.isNotEmpty())
            adapterList.clear()

        adapterList.addAll(updatedList)
        notifyDataSetChanged()
    }

}
