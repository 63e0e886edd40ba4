/*
 * Gson envelope for the lotto offer response, holding the error, status code, message and lotto
 * offer list.
 */
package app.android.seven.lutrijabih.lotto.mapper

import com.google.gson.annotations.SerializedName

data class LottoOfferResponse(
    @SerializedName("error")
    val error: Any?,
    @SerializedName("data")
    val data: List<LottoOfferData>,
    @SerializedName("status_code")
    val statusCode: Int,
    @SerializedName("message")
    val message: String
)
