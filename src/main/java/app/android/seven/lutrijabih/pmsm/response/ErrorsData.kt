/*
 * Gson maps an error's code and detail text, and stores the JSON data object as dataObj.
 */
package app.android.seven.lutrijabih.pmsm.response

import com.google.gson.annotations.SerializedName

data class ErrorsData(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val dataObj: ErrorData,
    @SerializedName("detail")
    val detail: String
)
