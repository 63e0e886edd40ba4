/*
 * Shows one active turn-off entry: its blocking end date reformatted for display, and its status
 * text.
 */
package app.android.seven.lutrijabih.sportsbook.view.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import app.android.seven.lutrijabih.databinding.ItemSettingsSelfdestructionBinding
import app.android.seven.lutrijabih.sportsbook.mapper.ActiveTurnOff

import java.text.ParseException
import java.text.SimpleDateFormat

class SelfDestructionViewHolder(
    private val binding: ItemSettingsSelfdestructionBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(activeTurnOff: ActiveTurnOff) {
        binding.itemSelfdestructionStatusValueTextview.text =
            parseDate(activeTurnOff.blockingDateTo)
        binding.itemSelfdestructionDateValueTextview.text = activeTurnOff.status
    }

    /**
     * Parses the same "yyyy-MM-dd'T'HH:mm:ss" pattern but outputs "d MMM yyyy", with no leading
     * zero on the day and a month abbreviation from the default locale. Null or unparsable input
     * gives an empty string.
     */
    private fun parseDate(date: String?): String {
        val dtStart = date ?: return ""
        val input = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val output = SimpleDateFormat("d MMM yyyy")
        try {
            return output.format(input.parse(dtStart))
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return ""
    }
}
