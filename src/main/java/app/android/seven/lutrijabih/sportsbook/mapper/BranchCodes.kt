/*
 * Gson model for a branch list reply, where the JSON key branches fills data and status_code fills
 * statusCode.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

import com.google.gson.annotations.SerializedName

data class BranchCodes(

    @SerializedName("error")
    val error: Any?,

    @SerializedName("branches")
    val data: List<BranchData>,

    @SerializedName("status_code")
    val statusCode: Int,

    @SerializedName("message")
    val message: String
)
