/*
 * Gson fills this flag and hour count from the JSON keys active and hoursValue.
 */
package app.android.seven.lutrijabih.pmsm.response

import com.google.gson.annotations.SerializedName

data class ComingSoon(
    @SerializedName("active")
    val active: Boolean,
    @SerializedName("hoursValue")
    val hoursValue: Int
)
