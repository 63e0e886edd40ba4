/*
 * Gson maps one element of a player's playerSources array here, linking the player id to a wallet
 * type, wallet identifiers and a token.
 */
package app.android.seven.lutrijabih.lotto.mapper

import com.google.gson.annotations.SerializedName

/**
 * Both availability values stay strings, so using them as amounts needs explicit parsing first.
 */
data class PlayerSource (
	@SerializedName("id_player_source") val idPlayerSource : String,
	@SerializedName("id_player") val idPlayer : String,
	@SerializedName("wallet_type") val walletType : String,
	@SerializedName("wallet_id_player") val walletIdPlayer : String,
	@SerializedName("wallet_player_uid") val walletPlayerUid : String,
	@SerializedName("wallet_player_token") val walletPlayerToken : String,
	@SerializedName("available_for_play") val availableForPlay : String,
	@SerializedName("available_for_payout") val availableForPayout : String
)
