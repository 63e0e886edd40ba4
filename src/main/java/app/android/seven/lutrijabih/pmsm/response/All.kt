/*
 * Holds one active flag, which Gson maps from the JSON key "active".
 */
package app.android.seven.lutrijabih.pmsm.response

import com.google.gson.annotations.SerializedName

data class All(
        @SerializedName("active") val active                : Boolean
)
