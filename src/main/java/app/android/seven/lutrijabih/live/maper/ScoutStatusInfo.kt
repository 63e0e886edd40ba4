/*
 * Holds one statistic as separate home and away integer counts.
 */
package app.android.seven.lutrijabih.live.maper

data class ScoutStatusInfo(
    val away: Int,
    val home: Int
)
