/*
 * Lists the period results of a live match that is not football, one LiveResultHolder row per
 * LivePeriod, and refreshes the whole list whenever new period data arrives.
 */
package app.android.seven.lutrijabih.live.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.android.seven.lutrijabih.databinding.LiveOtherSportResultItemBinding
import app.android.seven.lutrijabih.live.maper.LivePeriod
import app.android.seven.lutrijabih.live.view.adapter.viewHolder.LiveResultHolder

class LiveMatchResultsAdapter(private var data: ArrayList<LivePeriod>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = data.size

    /**
     * The return type is narrowed to LiveResultHolder because this adapter has only one row type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveResultHolder {
        val view = LiveOtherSportResultItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return LiveResultHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates nothing but LiveResultHolder.
        val currentItem = holder as LiveResultHolder

        // Set the data
        currentItem.bind(data[position])
    }

    /**
     * The list reference is replaced, not copied, and every row rebinds.
     */
    fun updatePeriodData(newPeriodList: ArrayList<LivePeriod>) {
        data  = newPeriodList
        notifyDataSetChanged()
    }
}
