/*
 * Pairs the ticket with its player source data, each filled by Gson from its same-named JSON key.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TicketDetailResponseData(
    @SerializedName("ticket")
    val ticket: TicketData,
    @SerializedName("playerSourceData")
    val playerSourceData: PlayerSourceData
) : Parcelable
