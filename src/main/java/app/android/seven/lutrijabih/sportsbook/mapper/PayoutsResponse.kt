/*
 * Gson target for a payouts list reply: PayoutData items plus error, status code and message
 * fields.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

import com.google.gson.annotations.SerializedName

data class PayoutsResponse(
    @SerializedName("error") val error: Any?,
    @SerializedName("data") val data: List<PayoutData>,
    @SerializedName("status_code") val statusCode: Int,
    @SerializedName("message") val message: String
)
