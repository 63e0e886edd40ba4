/*
 * Gson maps the JSON keys hash and type onto these two strings.
 */
package app.android.seven.lutrijabih.pmsm.response

import com.google.gson.annotations.SerializedName

data class TicketHashes(@SerializedName("hash") val hash: String,
                        @SerializedName("type") val type:String)
