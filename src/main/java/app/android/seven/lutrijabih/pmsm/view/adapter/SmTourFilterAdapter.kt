/*
 * Shows a list of tournament filter entries. Each row is inflated from the competition filter
 * layout, wrapped in an SmTourViewHolder, and bound to the entry at its position.
 */
package app.android.seven.lutrijabih.pmsm.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.android.seven.lutrijabih.databinding.ItemPmCompetitionFilterBinding
import app.android.seven.lutrijabih.pmsm.mapper.SmTournamentFilters
import app.android.seven.lutrijabih.pmsm.view.viewholder.SmTourViewHolder

/**
 * Rows come only from the constructor list; no member here replaces the list or signals changes.
 */
class SmTourFilterAdapter(
    private var adapterList: List<SmTournamentFilters>
) : RecyclerView.Adapter<SmTourViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SmTourViewHolder {
        val binding = ItemPmCompetitionFilterBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SmTourViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SmTourViewHolder, position: Int) {
        holder.bind(adapterList[position])
    }

    override fun getItemCount(): Int {
        return adapterList.size
    }

}
