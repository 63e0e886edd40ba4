/*
 * Binds a list of TransactionData to transaction rows, one row per entry with no header or footer.
 * The list is held in a var so updateData can swap it as a whole and trigger a full redraw.
 */
package app.android.seven.lutrijabih.sportsbook.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.android.seven.lutrijabih.databinding.ItemTransactionBinding
import app.android.seven.lutrijabih.sportsbook.mapper.TransactionData
import app.android.seven.lutrijabih.sportsbook.view.adapter.viewholder.TransactionViewHolder

class TransactionsAdapter (private var adapterList: List<TransactionData>):
    RecyclerView.Adapter<TransactionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding =
            ItemTransactionBinding.inflate(inflater, parent, false)
        return TransactionViewHolder(binding)
    }

    override fun getItemCount(): Int = adapterList.size

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        holder.bind(adapterList[position])
    }

    /**
     * Stores the reference to the given list without copying it. notifyDataSetChanged then makes
     * RecyclerView rebind every visible row, since no per-item changes are worked out.
     */
    fun updateData(transactions: List<TransactionData>) {
        adapterList = transactions
        notifyDataSetChanged()
    }
}
