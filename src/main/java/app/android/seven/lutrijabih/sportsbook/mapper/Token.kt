/*
 * Describes a token entry (key, data, domain, path and a regenerate flag) that Gson reads from
 * JSON by the serialized names.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so instances can travel in Intents or Bundles.
 */
@Parcelize
data class Token (

	@SerializedName ("key") val key : String,
	@SerializedName ("tokenData") val tokenData : String,
	@SerializedName ("domain") val domain : String,
	@SerializedName ("path") val path : String,
	@SerializedName ("regenerateCookie") val regenerateCookie : Boolean

): Parcelable
