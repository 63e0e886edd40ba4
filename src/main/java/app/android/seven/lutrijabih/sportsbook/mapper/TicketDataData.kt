/*
 * Wraps the ticket detail payload under params so it can be parcelled.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TicketDataData(
    val params: TicketDetailResponseData
) : Parcelable
