/*
 * Top-level response whose "appSetting" key leads through SmAppSetting to SmConfig.
 */
package app.android.seven.lutrijabih.pmsm.response

import com.google.gson.annotations.SerializedName

data class SmConfigResponse(
    @SerializedName("appSetting")
    val appSetting: SmAppSetting)
