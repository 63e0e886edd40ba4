/*
 * Holds the Gson-decoded reply to addTicket: status code, message, an untyped error value and the
 * ticket data.
 */
package app.android.seven.lutrijabih.lotto.mapper

import com.google.gson.annotations.SerializedName

data class LottoAddTicketResponse(
        @SerializedName("error") val error: Any?,
        @SerializedName("data") val data: LottoAddTicketData,
        @SerializedName("status_code") val statusCode: Int,
        @SerializedName("message") val message: String
)
