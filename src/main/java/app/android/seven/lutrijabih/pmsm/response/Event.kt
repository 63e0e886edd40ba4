/*
 * @Parcelize generates the parceling code, so this event summary can travel in Bundles.
 */
package app.android.seven.lutrijabih.pmsm.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Event(
    val id: Long,
    val name: String,
    val displayId: String,
    val startsAt: Long
) : Parcelable
