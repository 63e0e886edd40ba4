/*
 * Holds a ticket's combination counts, its group size bounds and its hit entries, made Parcelable
 * by @Parcelize.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TicketCombination(
    val max_number_of_combinations: Int,
    val number_of_combinations: Int,
    val ticket_combination_group_min: Int,
    val ticket_combination_group_max: Int,
    val ticket_combination_group_hits: List<TicketCombinationHits>
) : Parcelable
