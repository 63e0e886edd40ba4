/*
 * Wraps the JSON tokens array as Token objects from the sportsbook mapper package.
 */
package app.android.seven.lutrijabih.lotto.mapper

import app.android.seven.lutrijabih.sportsbook.mapper.Token

import com.google.gson.annotations.SerializedName

data class PlayerSourceData (
	@SerializedName("tokens") val tokens : List<Token>
)
