/*
 * Holds one lotto ticket record as Gson reads it from JSON, with one read-only property per key.
 * The record covers the ticket's identity and owner, its status and validation timestamps, its
 * amounts, tax and payout figures, and the round and lotto it belongs to. Nested arrays and
 * objects (numbers, round outcomes, combination groups and the player) are bound by Gson into the
 * listed element types in the same pass. No parsing or checking happens here, so every value is
 * exactly what the JSON carried.
 */
package app.android.seven.lutrijabih.lotto.mapper

import com.google.gson.annotations.SerializedName

data class LottoAddTicketData(@SerializedName("id_ticket")
                        val idTicket: Int,
                              @SerializedName("ticket_datetime")
                        val ticketDatetime: String,
                              @SerializedName("uid")
                        val uid: Int,
                              @SerializedName("bsid")
                        val bsid: Int,
                              @SerializedName("ticket_status")
                        val ticketStatus: Int,
                              @SerializedName("ticket_status_datetime")
                        val ticketStatusDatetime: String,
                              @SerializedName("id_lotto_round")
                        val idLottoRound: Int,
                              @SerializedName("ticket_bet_void")
                        val ticketBetVoid: Any?,
                              @SerializedName("lotto_round_datetime")
                        val lottoRoundDatetime: String,
                              @SerializedName("ticket_type")
                        val ticketType: Int,
                              @SerializedName("ticket_total_amount")
                        val ticketTotalAmount: Double,
                              @SerializedName("current_total_cost_amount")
                        val currentTotalCostAmount: Double,
                              @SerializedName("ticket_total_real_amount")
                        val ticketTotalRealAmount: Double,
                              @SerializedName("ticket_total_max_gain")
                        val ticketTotalMaxGain: Double,
                              @SerializedName("ticket_tax_amount_total")
                        val ticketTaxAmountTotal: Double,
                              @SerializedName("ticket_max_payout_amount")
                        val ticketMaxPayoutAmount: Double,
                              @SerializedName("ticket_payout_status")
                        val ticketPayoutStatus: String?,
                              @SerializedName("ticket_payedout_gain")
                        val ticketPayedoutGain: Double?,
                              @SerializedName("ticket_payedout_tax_amount")
                        val ticketPayedoutTaxAmount: Double?,
                              @SerializedName("ticket_payedout_tax_amount_total")
                        val ticketPayedoutTaxAmountTotal: Double?,
                              @SerializedName("ticket_payedout_amount")
                        val ticketPayedoutAmount: Double?,
                              @SerializedName("ticket_payedout_datetime")
                        val ticketPayedoutDatetime: String?,
                              @SerializedName("ticket_validation_status")
                        val ticketValidationStatus: Int,
                              @SerializedName("ticket_validation_status_datetime")
                        val ticketValidationStatusDatetime: String,
                              @SerializedName("ticket_number_of_combinations")
                        val ticketNumberOfCombinations: Int,
                              @SerializedName("number_of_won_combinations")
                        val numberOfWonCombinations: Int?,
                              @SerializedName("sub_ticket_real_amount")
                        val subTicketRealAmount: Double,
                              @SerializedName("ticket_odd_value")
                        val ticketOddValue: Double,
                              @SerializedName("ticket_hash")
                        val ticketHash: String?,
                              @SerializedName("web_hash")
                        val webHash: String?,
                              @SerializedName("ticket_client_type")
                        val ticketClientType: Int,
                              @SerializedName("reference_id_ticket")
                        val referenceIdTicket: Int,
                              @SerializedName("payin_type")
                        val payinType: Int,
                              @SerializedName("id_user")
                        val idUser: Int,
                              @SerializedName("ticket_numbers")
                        val ticketNumbers: List<TicketNumber>,
                              @SerializedName("ticket_round_outcomes")
                        val ticketRoundOutcomes: List<TicketRoundOutcome>,
                              @SerializedName("ticket_combination_groups")
                        val ticketCombinationGroups: List<TicketCombinationGroup>,
                              @SerializedName("id_lotto")
                        val idLotto: Int,
                              @SerializedName("lotto_round_display_id")
                        val lottoRoundDisplayId: String,
                              @SerializedName("lotto_name")
                        val lottoName: String,
                              @SerializedName("lotto_round_blocked")
                        val lottoRoundBlocked: String,
                              @SerializedName("lotto_round_cancelled")
                        val lottoRoundCancelled: String,
                              @SerializedName("wallet_type")
                        val walletType: Int,
                              @SerializedName("player")
                        val player: Player,
                              @SerializedName("tax_service_hash")
                        val taxServiceHash: String?)
