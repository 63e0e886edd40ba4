/*
 * Holds one live bet's ids, names, sport, active and position values and its mutable outcome list;
 * every field has a default, so it can be built with no arguments.
 */
package app.android.seven.lutrijabih.live.maper

data class LiveBets(
    var idBet: String = "",
    var betDisplayId: String? = "",
    var betName: String = "",
    var betShortName: String? = "",
    var idSport: Int = 0,
    var betActive: Int = 0,
    var betPosition: Int = 9999,
    var betOutcomes: ArrayList<LiveBetOutcome> = arrayListOf(),
    var betGroupingEnabled:Boolean? = false
)
