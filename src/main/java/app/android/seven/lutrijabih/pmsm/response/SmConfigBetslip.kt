/*
 * Pairs the betslip meta settings with the ticket types, both read by Gson.
 */
package app.android.seven.lutrijabih.pmsm.response

import com.google.gson.annotations.SerializedName

data class SmConfigBetslip(
    @SerializedName("meta")
    val meta: SmConfigMeta,
    @SerializedName("types")
    val types: SmConfigTypes
)
