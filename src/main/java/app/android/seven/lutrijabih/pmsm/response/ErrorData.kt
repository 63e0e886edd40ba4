/*
 * Gson-mapped ticket payload carried inside an error response, holding amounts, status, risk data
 * and the ticket's bets, hashes, units and request.
 */
package app.android.seven.lutrijabih.pmsm.response

import app.android.seven.lutrijabih.sportsbook.mapper.SMTicketData.Status
import com.google.gson.annotations.SerializedName

data class ErrorData(
    @SerializedName("id")
    val id: Int,
    @SerializedName("numberOfCombinations")
    val numberOfCombinations: Int,
    @SerializedName("paymentAmount")
    val paymentAmount: Double,
    @SerializedName("riskManagement")
    val riskManagement: RiskManagement,
    @SerializedName("status")
    val status: Status,
    @SerializedName("ticketBets")
    var ticketBets: List<TicketBet>,
    @SerializedName("ticketHashes")
    val ticketHashes: List<TicketHashes>,
    @SerializedName("ticketRequest")
    val ticketRequest: TicketRequest,
    @SerializedName("ticketUnits")
    val ticketUnits: List<TicketUnit>,
    @SerializedName("type")
    val type: String
)
