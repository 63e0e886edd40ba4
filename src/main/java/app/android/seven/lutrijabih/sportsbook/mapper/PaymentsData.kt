/*
 * Gson maps the JSON keys id, description, paymentIncomingDate and amount onto these fields. The
 * date stays an unparsed string.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

import com.google.gson.annotations.SerializedName

data class PaymentsData(
    @SerializedName("id")
    val id: Int,
    @SerializedName("description")
    val description: String,
    @SerializedName("paymentIncomingDate")
    val paymentIncomingDate: String,
    @SerializedName("amount")
    val amount: Float,
)
