/*
 * Gson target for a ticket response; the "tickets" and "total_tickets" keys map to fields, with
 * the total kept as a string beside the player source data.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

import app.android.seven.lutrijabih.lotto.mapper.PlayerSourceData
import com.google.gson.annotations.SerializedName

data class THData(
    @SerializedName("tickets")
    val tickets: List<THTicket>,
    @SerializedName("total_tickets")
    val totalTickets: String,
    val playerSourceData: PlayerSourceData
)
