/*
 * Parcelable competitor with its team link; unlike CompetitorsItem, every field is non-null and
 * read-only.
 */
package app.android.seven.lutrijabih.pmsm.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EventCompetitor(
    val id: Int,
    val teamId: Int,
    val teamName: String,
    val type: Int
) : Parcelable
