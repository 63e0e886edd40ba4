/*
 * Immutable value for one pre-match betslip selection: string ids for match, tournament, sport,
 * bet and outcomes, display texts, the odd as text, and two flags.
 */
package app.android.seven.lutrijabih.pmsm.mapper

data class PreMatchBetslipItem(
	val idPrematchItem: Int,
	val idMatch: String,
	val idTurnament: String,
	val idSport: String,
	val idBet: String,
	val matchDisplayName: String,
	val odd: String,
	val dateTime: String,
	val betTypeName: String?,
	val betOutcomeDescription: String?,
	val matchPrefix: String?,
	val matchSufix: String?,
	val idMatchBetOutcome: String,
	val isFix: Boolean,
	val errorMode: Boolean,
	val idBetOutcome: String
)
