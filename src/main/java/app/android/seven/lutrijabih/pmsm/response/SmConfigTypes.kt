/*
 * Holds the ticket list that SmConfigBetslip reaches through its "types" field.
 */
package app.android.seven.lutrijabih.pmsm.response

import com.google.gson.annotations.SerializedName

data class SmConfigTypes(
    @SerializedName("tickets")
    val tickets: List<SmConfigTicketX>
)
