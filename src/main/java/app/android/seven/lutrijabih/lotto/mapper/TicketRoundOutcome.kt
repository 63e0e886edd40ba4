/*
 * Holds one ticket round outcome read by Gson, with each property bound to its snake_case JSON
 * key.
 */
package app.android.seven.lutrijabih.lotto.mapper

import com.google.gson.annotations.SerializedName

data class TicketRoundOutcome (
    @SerializedName("id_ticket_round_outcome") val idTicketRoundOutcome: String?,
    @SerializedName("id_ticket") val idTicket: Int,
    @SerializedName("id_lotto_round_outcome") val idLottoRoundOutcome: Double,
    @SerializedName("odd_value") val oddValue: Double)
