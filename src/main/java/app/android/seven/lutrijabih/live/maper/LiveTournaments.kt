/*
 * Describes one tournament; only the prefix may be null, every other field is required.
 */
package app.android.seven.lutrijabih.live.maper

data class LiveTournaments (
    val tournamentActive: Int,
    val tournamentPrefix: String?,
    val tournamentName: String,
    val tournamentPosition: Int,
    val tournamentShortName: String,
    val idTournament: Int,
)
