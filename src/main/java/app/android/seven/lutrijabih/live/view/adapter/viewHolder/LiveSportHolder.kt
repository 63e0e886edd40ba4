/*
 * Binds one sport entry in a selectable list, with its name, an icon chosen from the sport id and
 * the selected state, and passes taps to the listener along with the sport id and position.
 */
package app.android.seven.lutrijabih.live.view.adapter.viewHolder

import androidx.recyclerview.widget.RecyclerView
import app.android.seven.lutrijabih.databinding.LiveSportItemBinding
import app.android.seven.lutrijabih.live.maper.LiveSportData
import app.android.seven.lutrijabih.live.view.adapter.callback.LiveSportListener
import app.android.seven.lutrijabih.utils.getSportIcon

class LiveSportHolder(private val binding: LiveSportItemBinding): RecyclerView.ViewHolder(binding.root){

    fun bind(data: LiveSportData,
             position: Int,
             sListener: LiveSportListener) {

        binding.tvSportName.text = data.sportName
        binding.root.isSelected = data.isSelected
        binding.ivSportIcon.setImageResource(getSportIcon(data.sportId))

        // The position is captured when the row is bound, so a tap reports the value given at that
        // bind.
        binding.root.setOnClickListener { sListener.sportSelected(data.sportId, position) }
    }
}
