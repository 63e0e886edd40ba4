/*
 * Holds the computed figures for a ticket: the combination count, payment, tax and stake amounts,
 * and minimum-to-maximum ranges for odds, winnings, payout tax and payout, together with the
 * ticket's units and status flags.
 */
package app.android.seven.lutrijabih.pmsm.mapper

/**
 * Payment, stake, system data and most flags are var, so they can change after construction.
 * Unneeded fields default to false or an empty list.
 */
data class TicketCalculatedData(
    val numberOfCombinations: Long,
    var paymentAmount: Double,
    val paymentTaxAmount: Double,
    var stakeAmount: Double,
    val oddMin: Double,
    val oddMax: Double,
    val winningAmountMin: Double,
    val winningAmountMax: Double,
    val payoutTaxAmountMin: Double,
    val payoutTaxAmountMax: Double,
    val payoutAmountMin: Double,
    val payoutAmountMax: Double,
    val riskManagement: RiskManagement?,
    val ticketAppliedBonus: TicketAppliedBonus?,
    val ticketUnits: List<TicketUnitItem>,
    var ticketSystemData: List<AvailableSelectedSystemsItem> = emptyList(),
    val socketFirstSet: Boolean = false,
    var isSystemTicket: Boolean = false,
    var isSingleTicket: Boolean = false,
    var isUserLoggedIn: Boolean = false,
    var hasError: Boolean = false,
    var hasStakeError: Boolean = false,
    var bettingDisabled: Boolean = false,
    val isValid: Boolean = false
)
