/*
 * Carries a team's id and sport id, with nullable names that have defaults when omitted.
 */
package app.android.seven.lutrijabih.live.maper

data class LiveTeamUpdateData(
    val idTeam : Int,
    val teamName : String? = "",
    val teamShortName : String? = "",
    val idSport : Int
)
