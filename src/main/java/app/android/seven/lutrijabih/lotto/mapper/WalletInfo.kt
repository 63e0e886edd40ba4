/*
 * Holds a player's wallet balances, split between funds available for play and funds available for
 * payout.
 */
package app.android.seven.lutrijabih.lotto.mapper

import com.google.gson.annotations.SerializedName

data class WalletInfo(
        @SerializedName("playerUid") val playerUid: String,
        @SerializedName("availableForPlay") val availableForPlay: Double,
        @SerializedName("availableForPayout") val availableForPayout: Double)
