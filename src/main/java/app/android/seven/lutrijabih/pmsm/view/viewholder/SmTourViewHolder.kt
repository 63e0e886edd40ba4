/*
 * Binds one competition filter row to a checkbox and returns that checkbox. Every check change
 * writes straight into the tournament's isSelected flag.
 */
package app.android.seven.lutrijabih.pmsm.view.viewholder

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView

import app.android.seven.lutrijabih.databinding.ItemPmCompetitionFilterBinding
import app.android.seven.lutrijabih.pmsm.mapper.SmTournamentFilters

class SmTourViewHolder(
    private val binding: ItemPmCompetitionFilterBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(tournament: SmTournamentFilters): AppCompatCheckBox = binding.run {
        // The listener is swapped before isChecked is set, so the programmatic check below writes
        // into the current tournament, not the one a recycled row held before.
        cbPmCompetitionFilterItem.setOnCheckedChangeListener { _, isChecked ->
            tournament.isSelected = isChecked
        }
        this.cbPmCompetitionFilterItem.isChecked = tournament.isSelected
        this.cbPmCompetitionFilterItem.text =
            StringBuilder(tournament.categoryName).append(" - ").append(tournament.tournamentName)
        this.cbPmCompetitionFilterItem
    }
}
