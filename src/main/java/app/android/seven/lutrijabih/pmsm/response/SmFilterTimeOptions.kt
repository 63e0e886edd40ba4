/*
 * Gson maps the JSON keys all, comingSoon, nextDays and today onto typed time-filter option
 * fields.
 */
package app.android.seven.lutrijabih.pmsm.response

import com.google.gson.annotations.SerializedName

data class SmFilterTimeOptions(
    @SerializedName("all")
    val all: All,
    @SerializedName("comingSoon")
    val comingSoon: ComingSoon,
    @SerializedName("nextDays")
    val nextDays: NextDays,
    @SerializedName("today")
    val today: Today
)
