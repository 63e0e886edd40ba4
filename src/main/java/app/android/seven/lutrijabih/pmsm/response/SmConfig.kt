/*
 * Holds the settings that Gson reads from the "config" object: the default events load and default
 * time option, both as strings; the filter time options; the offer date range; the reoffer timeout
 * as an Int; and the ticket settings.
 */
package app.android.seven.lutrijabih.pmsm.response

import com.google.gson.annotations.SerializedName

data class SmConfig(
    @SerializedName("defaultEventsLoad")
    val defaultEventsLoad: String,
    @SerializedName("defaultTimeOption")
    val defaultTimeOption: String,
    @SerializedName("filterTimeOptions")
    val filterTimeOptions: SmFilterTimeOptions,
    @SerializedName("offerDateRange")
    val offerDateRange: SmOfferDateRange,
    @SerializedName("reofferTimeout")
    val reofferTimeout: Int,
    @SerializedName("ticket")
    val ticket: SmTicketConfig
)
