/*
 * Describes one combination group: parlays and events as text, a count, a stake, a gain range and
 * an optional display type.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TicketCombinationGroups(
    val parlays: String,
    val events: String,
    val numberOfCombinations: Int,
    val amount: Double,
    val minGain: Double,
    val maxGain: Double,
    val displayType: String?
) : Parcelable
