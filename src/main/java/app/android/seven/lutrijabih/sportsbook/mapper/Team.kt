/*
 * Parcelable team name pair; the full and short names may each be null.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Team(
    val name: String?,
    val shortName: String?) : Parcelable
