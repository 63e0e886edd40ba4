/*
 * Gson maps the JSON keys active and daysValue onto these two fields.
 */
package app.android.seven.lutrijabih.pmsm.response

import com.google.gson.annotations.SerializedName

data class NextDays(

	@field:SerializedName("active")
	val active: Boolean,

	@field:SerializedName("daysValue")
	val daysValue: Int
)
