/*
 * Gson wraps the JSON betslip object into a single typed config field.
 */
package app.android.seven.lutrijabih.pmsm.response

import com.google.gson.annotations.SerializedName

data class SmTicketConfig(
    @SerializedName("betslip")
    val betslip: SmConfigBetslip
)
