/*
 * Bundles a match's event list with its basic details and statistics.
 */
package app.android.seven.lutrijabih.live.maper

data class ScoutMatchState(
    val events: ArrayList<ScoutEvent>,
    val match: ScoutMatch,
    val stats: ScoutStats
)
