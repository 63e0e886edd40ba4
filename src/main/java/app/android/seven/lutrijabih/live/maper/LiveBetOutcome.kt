/*
 * Mutable bet outcome record in which every field has a default: empty strings, inactive, and
 * position 9999.
 */
package app.android.seven.lutrijabih.live.maper

data class LiveBetOutcome (
    var idBetOutcome: String = "",
    var betOutcomeName: String = "",
    var betOutcomeShortName: String? = "",
    var betOutcomePosition: Int? = 9999,
    var betOutcomeActive: Boolean = false,
    var idBet: String? = ""
)
