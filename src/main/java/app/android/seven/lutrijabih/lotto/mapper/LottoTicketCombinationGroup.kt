/*
 * Holds one combination group of a LottoTicket, mapped to snake_case JSON keys by @SerializedName.
 */
package app.android.seven.lutrijabih.lotto.mapper

import com.google.gson.annotations.SerializedName

/**
 * Minimum, maximum and amount are all stored as strings, not as parsed numbers.
 */
data class LottoTicketCombinationGroup (

	@SerializedName("ticket_combination_min") val ticketCombinationMin : String,

	@SerializedName("ticket_combination_max") val ticketCombinationMax : String,

	@SerializedName("ticket_combination_amount") val ticketCombinationAmount : String
)
