/*
 * Gson-mapped bet entry of a ticket unit: bet id plus banker and ways flags.
 */
package app.android.seven.lutrijabih.pmsm.response

import com.google.gson.annotations.SerializedName

data class TicketUnitBet(
    @SerializedName("banker") val banker: Boolean,
    @SerializedName("betId") val betId: Int,
    @SerializedName("ways") val ways: Boolean,
)
