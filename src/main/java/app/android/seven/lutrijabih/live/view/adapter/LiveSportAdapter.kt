/*
 * Shows a flat list of live sports where each active sport gets a full row and each inactive one
 * an invisible placeholder. getItemViewType marks rows as type 1 or 0, onCreateViewHolder inflates
 * the matching holder, and onBindViewHolder fills in only the active rows. setSportData swaps the
 * whole list and redraws every row.
 */
package app.android.seven.lutrijabih.live.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.android.seven.lutrijabih.databinding.LiveSportItemBinding
import app.android.seven.lutrijabih.live.maper.LiveSportData
import app.android.seven.lutrijabih.live.view.adapter.callback.LiveSportListener
import app.android.seven.lutrijabih.live.view.adapter.viewHolder.EmptyItem
import app.android.seven.lutrijabih.live.view.adapter.viewHolder.LiveSportHolder

import java.util.ArrayList

class LiveSportAdapter(
    private var sportList: ArrayList<LiveSportData>,
    private val sListener: LiveSportListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = sportList.size

    /**
     * A sport with isSportActive = true gives type 1 (a LiveSportHolder row), and any other gives
     * type 0 (an empty View).
     */
    override fun getItemViewType(position: Int) =
        if (sportList[position].isSportActive) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return if (viewType == 1) {
            val sportBinding = LiveSportItemBinding.inflate(layoutInflater, parent, false)
            LiveSportHolder(sportBinding)
        } else {
            EmptyItem(View(parent.context))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Inactive rows hold an EmptyItem, so casting them to LiveSportHolder would throw; the
        // check leaves placeholders unbound.
        if(sportList[position].isSportActive){
            (holder as LiveSportHolder).bind(sportList[position],position,sListener)
        }

    }

    fun setSportData(newSportList: ArrayList<LiveSportData>) {
        // The adapter keeps the caller's list reference, not a copy.
        sportList = newSportList
        notifyDataSetChanged()
    }
}
