/*
 * Gson-mapped record of a game name with two Float amounts; each SerializedName key equals its
 * property name.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

import com.google.gson.annotations.SerializedName

data class AvailableBonuses(
    @SerializedName("gameName")
    val gameName: String,
    @SerializedName("amount")
    val amount: Float,
    @SerializedName("conditionalAmount")
    val conditionalAmount: Float
)
