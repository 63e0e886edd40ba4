/*
 * Models one live match as a mutable data class: ids and names for sport, category, tournament and
 * both teams, betting and stream flags, its bets and current status.
 */
package app.android.seven.lutrijabih.live.maper

import java.util.ArrayList

/**
 * Every property has a default, so it builds with no arguments; matchBets starts empty but is
 * nullable. As a data class, equality covers every property, so toggling isFavorite changes equals
 * and hashCode.
 */
data class LiveMatches(
    var idMatch: Int = 0,
    var matchDateTime: Long = 0L,
    var idSport: Int = 0,
    var idCategory: Int = 0,
    var idTournament: Int = 0,
    var idTeam1: Int = 0,
    var team1Name: String = "",
    var team1ShortName: String? = "",
    var idTeam2: Int = 0,
    var team2Name: String = "",
    var team2ShortName: String? = "",
    var hasScout: Boolean = false,
    var hasStream: Boolean = false,
    var activeBets: Int = 0,
    var tournamentPrefix: String? = "",
    var bettingStatus: Boolean = false,
    var matchActive: Boolean = false,
    var active: Boolean = false,
    var matchBets: ArrayList<LiveMatchBets>? = arrayListOf(),
    var currentStatus: LiveCurrentStatus? = null,
    var sportName: String? = "",
    var tournamentName: String = "",
    var tournamentPosition: Int = 999,
    var tournamentActive: Boolean? = true,

    var categoryName: String = "",
    var categoryIsoName: String? = "",
    var categoryPosition: Int = 9999,
    var categoryActive: Boolean? = true,

    var categoryFlagID: Int = 0,
    var mainSportMatchBetId: String = "",
    var mainSportMatchBetName: String = "",
    var isFavorite: Boolean = false
)
