/*
 * Gson reads an offer date range: a day count and a loadFullOffer flag.
 */
package app.android.seven.lutrijabih.pmsm.response

import com.google.gson.annotations.SerializedName

data class SmOfferDateRange(
    @SerializedName("days")
    val days: Int,
    @SerializedName("loadFullOffer")
    val loadFullOffer: Boolean
)
