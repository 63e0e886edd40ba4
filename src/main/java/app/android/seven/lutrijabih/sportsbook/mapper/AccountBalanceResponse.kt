/*
 * Gson model of an account balance response. Each Float property is filled from the JSON key in
 * its @SerializedName, which here matches the property name, so renaming a property alone leaves
 * the wire format unchanged. availableBonuses holds the nested list decoded as AvailableBonuses
 * items.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

import com.google.gson.annotations.SerializedName

data class AccountBalanceResponse(
    @SerializedName("availableForPlay")
    val availableForPlay: Float,
    @SerializedName("availableForBetting")
    val availableForBetting: Float,
    @SerializedName("availableForPayout")
    val availableForPayout: Float,
    @SerializedName("availableConditionalBonusAmount")
    val availableConditionalBonusAmount: Float,
    @SerializedName("availableBonusAmount")
    val availableBonusAmount: Float,
    @SerializedName("creditAmountAvailable")
    val creditAmountAvailable: Float,
    @SerializedName("gameWinningAmountAvailable")
    val gameWinningAmountAvailable: Float,
    @SerializedName("reserveAmount")
    val reserveAmount: Float,
    @SerializedName("bigWinsUnconfirmedAmount")
    val bigWinsUnconfirmedAmount: Float,
    @SerializedName("availableBonuses")
    val availableBonuses: List<AvailableBonuses>
)
