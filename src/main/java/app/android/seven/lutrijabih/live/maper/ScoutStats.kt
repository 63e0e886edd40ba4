/*
 * Groups corner, red card and yellow card counts, any of which may be null.
 */
package app.android.seven.lutrijabih.live.maper

data class ScoutStats(
    val corners: ScoutStatusInfo?,
    val redCards: ScoutStatusInfo?,
    val yellowCards: ScoutStatusInfo?
)
