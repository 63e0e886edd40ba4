/*
 * Describes one ticket entry by its name and its SmConfigTicketType, read from matching keys.
 */
package app.android.seven.lutrijabih.pmsm.response

import com.google.gson.annotations.SerializedName

data class SmConfigTicketX(
    @SerializedName("name")
    val name: String,
    @SerializedName("ticketType")
    val ticketType: SmConfigTicketType
)
