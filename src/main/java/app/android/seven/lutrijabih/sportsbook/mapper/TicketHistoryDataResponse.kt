package app.android.seven.lutrijabih.sportsbook.mapper

import com.google.gson.annotations.SerializedName

/**
 * Response json wrapper
 */
data class TicketHistoryDataResponse(@field:SerializedName("error") val error: Any?,
                                     @field:SerializedName("params") val data: THData,
                                     @field:SerializedName("status_code") val statusCode: Int,
                                     @field:SerializedName("message") val message: String)
