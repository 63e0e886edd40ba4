/*
 * Gson fills a player from JSON, binding each property to its key by @SerializedName, with nested
 * parts becoming PlayerSource, PlayerSourceData and WalletInfo.
 */
package app.android.seven.lutrijabih.lotto.mapper

import com.google.gson.annotations.SerializedName

/**
 * Gson does not run Kotlin's null checks, so a JSON key that is absent leaves its non-null
 * property null.
 */
data class Player (
	@SerializedName("id_player") val idPlayer : String,
	@SerializedName("user_name") val userName : String,
	@SerializedName("first_name") val firstName : String,
	@SerializedName("last_name") val lastName : String,
	@SerializedName("bsid") val bsid : String,
	@SerializedName("id_region") val idRegion : String,
	@SerializedName("playerSources") val playerSources : List<PlayerSource>,
	@SerializedName("playerSourceData") val playerSourceData : PlayerSourceData,
	@SerializedName("walletInfo") val walletInfo : WalletInfo
)
