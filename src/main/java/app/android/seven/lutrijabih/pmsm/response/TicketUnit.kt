/*
 * Gson-mapped ticket unit: its stake, selected systems, bets, and the min and max bounds of odds
 * and potential winnings.
 */
package app.android.seven.lutrijabih.pmsm.response

import com.google.gson.annotations.SerializedName

data class TicketUnit(
    @SerializedName("id") val id: Int,
    @SerializedName("oddMax") val oddMax: Double,
    @SerializedName("oddMin") val oddMin: Double,
    @SerializedName("selectedSystems") val selectedSystems: List<Int>,
    @SerializedName("stakeAmount") val stakeAmount: Double,
    @SerializedName("ticketUnitBets") val ticketUnitBets: List<TicketUnitBet>,
    @SerializedName("winningAmountMax") val winningAmountMax: Double,
    @SerializedName("winningAmountMin") val winningAmountMin: Double,
)
