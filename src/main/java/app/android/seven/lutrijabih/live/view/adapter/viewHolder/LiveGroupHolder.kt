/*
 * Binds a sport group header in an expandable list, showing the sport name, its background colour
 * resource and the number of matches, and hides that count when the caller asks for the favourite
 * layout.
 */
package app.android.seven.lutrijabih.live.view.adapter.viewHolder

import android.view.View
import app.android.seven.lutrijabih.databinding.LiveSportGroupItemBinding
import app.android.seven.lutrijabih.live.maper.SportGroup
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder

class LiveGroupHolder(private val binding: LiveSportGroupItemBinding): AbstractExpandableItemViewHolder(binding.root) {

    fun bind(sportData: SportGroup, showFavorite: Boolean) {

        binding.headerSportName.text = sportData.sport_name

        // Only visibility depends on showFavorite; the count text below is written either way, so
        // it is current if the row is later shown without favourites.
        if (showFavorite) {
            binding.headerSportNumber.visibility = View.GONE
        } else {
            binding.headerSportNumber.visibility = View.VISIBLE
        }

        binding.headerSportNumber.text = sportData.matches?.size.toString()

        binding.root.setBackgroundResource(sportData.sport_colorID)

    }
}
