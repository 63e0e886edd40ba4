package app.android.seven.lutrijabih.pmsm.mapper

import com.google.gson.annotations.SerializedName

/**
 * Routing key sent with a ticket: the key the ticket socket registered with, so the result comes
 * back to this client.
 */
data class TicketRoutingKey(
    @SerializedName("key")
    val key: String
)
