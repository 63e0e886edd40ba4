/*
 * Gson target for a payments reply: a list of PaymentsData plus error, status code and message.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

import com.google.gson.annotations.SerializedName

data class PaymentsResponse(
    @SerializedName("error") val error: Any?,
    @SerializedName("data") val data: List<PaymentsData>,
    @SerializedName("status_code") val statusCode: Int,
    @SerializedName("message") val message: String
)
