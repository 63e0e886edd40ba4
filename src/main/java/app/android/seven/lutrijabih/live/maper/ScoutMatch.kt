/*
 * Holds a match's sport id and its score as text.
 */
package app.android.seven.lutrijabih.live.maper

data class ScoutMatch(
    val idSport: Int,
    val score: String
)
