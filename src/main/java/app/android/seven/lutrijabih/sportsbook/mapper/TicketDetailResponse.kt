/*
 * Top-level ticket detail response; Gson fills data from the JSON "data" key.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TicketDetailResponse(
    @SerializedName("data")
    val data: TicketDataData
): Parcelable
