/*
 * Shows one active limit row in a settings list: limit type name, amount, status and two dates.
 * The dates arrive as timestamp strings and are reformatted by parseDate before display.
 */
package app.android.seven.lutrijabih.sportsbook.view.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import app.android.seven.lutrijabih.databinding.ItemSettingsRestrictionsBinding
import app.android.seven.lutrijabih.sportsbook.mapper.ActiveLimits
import app.android.seven.lutrijabih.utils.lBiHNumberFormatter

import java.text.ParseException
import java.text.SimpleDateFormat

class RestrictionViewHolder(
    private val binding: ItemSettingsRestrictionsBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(activeLimitsData: ActiveLimits) {
        binding.itemRestrictionSortTextview.text = activeLimitsData.userAmountLimitTypeDisplayName
        binding.itemRestrictionDateDeactivationValueTextview.text =
            // In cents, as AddRestrictionDialog sends it (x100)
            (activeLimitsData.limitAmount / 100).lBiHNumberFormatter()
        binding.itemRestrictionSinceDateValueTextview.text = activeLimitsData.statusDisplayName
        binding.itemRestrictionStatusValueTextview.text =
            parseDate(activeLimitsData.activationDate)
        binding.itemRestrictionSumValueTextview.text =
            parseDate(activeLimitsData.deactivationForbiddenDateTo)

    }

    /**
     * Converts the pattern "yyyy-MM-dd'T'HH:mm:ss" to "dd.MM.yyyy" and drops the time. Both
     * formatters use the default time zone, so the calendar day is kept. Null input returns an
     * empty string. Text that fails to parse prints a stack trace and also returns an empty
     * string. parse ignores any text after the seconds.
     */
    private fun parseDate(date: String?): String {
        val dtStart = date ?: return ""
        val input = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val output = SimpleDateFormat("dd.MM.yyyy")
        try {
            return output.format(input.parse(dtStart))
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return ""
    }
}
