/*
 * Holds one live betslip selection: the match, both teams, a bet and one outcome with its odd
 * value and active flags.
 */
package app.android.seven.lutrijabih.live.maper

/**
 * Generated equals and hashCode use every constructor property, and most of those are var, so
 * changing one in place alters the hash.
 */
data class LiveBetslipItem(
    val matchId: Int,
    var sportId: Int,
    var idTeam1: Int,
    var team1Name: String,
    var team1ShortName: String,
    var idTeam2: Int,
    var team2Name: String,
    var team2ShortName: String,
    var tournamentPrefix: String = "",
    var bettingStatus: Boolean,
    var matchActive: Boolean,
    var active: Boolean,
    var idMb: String,
    var idBet: String,
    var mbSpecialValue: String,
    var mbActive: Boolean,
    var mainBetName: String,
    var idMbo: String,
    var idBo: String,
    var mboType: String,
    var mboOddValue: Double,
    var mboActive: Boolean,
    var mboName: String? = "",
    var updateStatus: Int = 0,
    val eTime: Long,
    var isFix: Boolean = false
)
