/*
 * Carries the default stake as an Int from "defaultStake".
 */
package app.android.seven.lutrijabih.pmsm.response

import com.google.gson.annotations.SerializedName

data class SmConfigMeta(
    @SerializedName("defaultStake")
    val defaultStake: Int
)
