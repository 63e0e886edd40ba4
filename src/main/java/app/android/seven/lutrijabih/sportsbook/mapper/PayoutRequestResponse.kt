/*
 * Gson target for a payout request reply: request id and confirmation message, plus error, status
 * code and message.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

import com.google.gson.annotations.SerializedName

data class PayoutRequestResponse(
    @SerializedName("error") val error: Any?,
    @SerializedName("requestId") val requestId: Int,
    @SerializedName("confirmationMessage") val confirmationMessage: String,
    @SerializedName("status_code") val statusCode: Int,
    @SerializedName("message") val message: String
)
