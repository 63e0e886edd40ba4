/*
 * Describes a lotto ticket as a Gson-mapped data class, in which each property is bound by
 * @SerializedName to a snake_case JSON key such as ticket_total_amount.
 */
package app.android.seven.lutrijabih.lotto.mapper

import com.google.gson.annotations.SerializedName

/**
 * Amounts, numbers and the round id are kept as strings, and userToken is the only nullable
 * property.
 */
data class LottoTicket (

	@SerializedName("ticket_total_amount") val ticketTotalAmount : String,

	@SerializedName("ticket_numbers") val ticketNumbers : List<String>,

	@SerializedName("id_lotto_round") val idLottoRound : String,

	@SerializedName("ticket_combination_groups") val ticketCombinationGroups : List<LottoTicketCombinationGroup>,

	@SerializedName("payin_type") val payinType : String,

	@SerializedName("user_token") val userToken : String?,

	@SerializedName("user_ip") val userIp : String,
	@SerializedName("user_agent") val userAgent: String
)
