/*
 * Gson-mapped wrapper for one boolean read from the JSON key active.
 */
package app.android.seven.lutrijabih.pmsm.response

import com.google.gson.annotations.SerializedName

data class Today(@SerializedName("active") val active: Boolean)
