/*
 * Gson target for one payout entry; each property reads the JSON key in its SerializedName
 * annotation, not its own name.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

import com.google.gson.annotations.SerializedName

data class PayoutData(
    @SerializedName("id") val id: String,
    @SerializedName("statusDesription") val statusDescription: String,
    @SerializedName("creationDate") val creationDate: String,
    @SerializedName("amount") val amount: Float,
    @SerializedName("payoutTypeDescription") val payoutTypeDescription: String
)
