/*
 * Holds one sport's settings together with its main bets and matches.
 */
package app.android.seven.lutrijabih.live.maper

/**
 * Only sport_position lacks a default; both lists start empty but may be set to null.
 */
data class SportGroup (
    var id_Sport: Int = 999,
    var sport_name: String = "",
    var sport_position: Int,
    var sport_active: Boolean = false,
    var active: Int = 0,
    var sport_colorID: Int = 0,
    var sport_main_bet_id: String = "",
    var sport_main_bet_name: String = "",
    var mainBets: ArrayList<LiveBets>? = ArrayList<LiveBets>(),
    var matches: ArrayList<LiveMatches>? = ArrayList<LiveMatches>()
)
