/*
 * Wraps the SmConfig that Gson reads from the "config" key.
 */
package app.android.seven.lutrijabih.pmsm.response

import com.google.gson.annotations.SerializedName

data class SmAppSetting(
    @SerializedName("config")
    val config: SmConfig
)
