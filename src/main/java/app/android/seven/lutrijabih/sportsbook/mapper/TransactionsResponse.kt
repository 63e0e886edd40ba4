/*
 * Gson target for a transactions reply: JSON key status_code fills statusCode, and error stays
 * untyped.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

import com.google.gson.annotations.SerializedName

data class TransactionsResponse (
    @SerializedName("error") val error: Any?,
    @SerializedName("data") val data: List<TransactionData>,
    @SerializedName("status_code") val statusCode: Int,
    @SerializedName("message") val message: String
)
