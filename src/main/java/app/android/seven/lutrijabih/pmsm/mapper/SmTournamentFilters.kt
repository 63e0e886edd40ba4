/*
 * Tournament filter entry made parcelable by Parcelize; isSelected is mutable and starts false.
 */
package app.android.seven.lutrijabih.pmsm.mapper

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SmTournamentFilters(
    val tournamentId: Int,
    val tournamentName: String,
    val categoryName: String,
    var isSelected: Boolean = false
) : Parcelable
