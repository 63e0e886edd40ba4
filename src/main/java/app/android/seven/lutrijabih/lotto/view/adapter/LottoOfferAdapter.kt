/*
 * Shows lottery offers, one LottoOfferViewHolder per LottoOfferData, and hands every row the same
 * click listener. The rows come from the MutableList given at construction. updateList replaces
 * that list's contents in place and redraws all rows.
 */
package app.android.seven.lutrijabih.lotto.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.android.seven.lutrijabih.databinding.ItemLottoBetBinding
import app.android.seven.lutrijabih.lotto.mapper.LottoOfferData
import app.android.seven.lutrijabih.lotto.view.adapter.callback.LottoOfferListListener
import app.android.seven.lutrijabih.lotto.view.adapter.viewholder.LottoOfferViewHolder

class LottoOfferAdapter(
    private val adapterList: MutableList<LottoOfferData>,
    private val itemClickListener: LottoOfferListListener) : RecyclerView.Adapter<LottoOfferViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LottoOfferViewHolder {
        return LottoOfferViewHolder(
            ItemLottoBetBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun getItemCount(): Int = adapterList.size

    override fun onBindViewHolder(holder: LottoOfferViewHolder, position: Int) {
        holder.bind(adapterList[position], itemClickListener)
    }

    /**
     * The isNotEmpty check only skips clearing a list that is already empty, and the result is the
     * same either way. Passing an empty newList leaves no rows, and after this call the caller's
     * list holds exactly the new items.
     */
    fun updateList(newList: List<LottoOfferData>) {
        if (adapterList.isNotEmpty()) {
            adapterList.clear()
        }
        adapterList.addAll(newList)
        notifyDataSetChanged()
    }
}
