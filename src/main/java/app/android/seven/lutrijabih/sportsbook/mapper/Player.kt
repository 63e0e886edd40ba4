/*
 * Player names, made Parcelable by Parcelize; both may be null.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Player(
    val name: String?,
    val displayName: String?,
) : Parcelable
