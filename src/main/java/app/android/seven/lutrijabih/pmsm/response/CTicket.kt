package app.android.seven.lutrijabih.pmsm.response

import com.google.gson.annotations.SerializedName

/**
 * The ticket part of a cash-out request, naming the ticket by its hash.
 */
data class CTicket(
    @SerializedName("ticketHash")
    val ticketHash: String
)
