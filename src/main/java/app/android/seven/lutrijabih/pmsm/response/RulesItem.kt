package app.android.seven.lutrijabih.pmsm.response

import com.google.gson.annotations.SerializedName

/**
 * One risk-management rule; its message is shown when a ticket is rejected.
 */
data class RulesItem(
    @SerializedName("message")
    val message: String
)
