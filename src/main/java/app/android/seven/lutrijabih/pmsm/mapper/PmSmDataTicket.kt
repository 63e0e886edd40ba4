/*
 * Holds one ticket's data as an immutable value, with odds, winnings, payout taxes and payouts as
 * min/max pairs and bets, units and hashes in lists.
 */
package app.android.seven.lutrijabih.pmsm.mapper

import app.android.seven.lutrijabih.sportsbook.mapper.SMTicketData.Status

/**
 * As a data class, equals and copy cover every field, including the lists; taxAuthorityId is the
 * only nullable field.
 */
data class PmSmDataTicket(
    val createdAt: String,
    val type: String,
    val status: Status,
    val numberOfCombinations: Int,
    val paymentAmount: Double,
    val paymentTaxAmount: Double,
    val stakeAmount: Double,
    val oddMin: Double,
    val oddMax: Double,
    val winningAmountMin: Double,
    val winningAmountMax: Double,
    val payoutTaxAmountMin: Double,
    val payoutTaxAmountMax: Double,
    val payoutAmountMin: Double,
    val payoutAmountMax: Double,
    val ticketBets: List<TicketBet>,
    val ticketUnits: List<TicketUnit>,
    val ticketHashes: List<TicketHashe>,
    val taxAuthorityId: String?
)
