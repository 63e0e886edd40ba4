/*
 * Holds a live match's current status as a mutable data class of text scores, counters and nested
 * period and status-detail objects.
 */
package app.android.seven.lutrijabih.live.maper

/**
 * Callers must pass htDismissals, atDismissals and statusDetails, which have no defaults;
 * matchtime is the only non-null string and starts at "0".
 */
data class LiveCurrentStatus(
        var status: String? ="",
        var score: String? = "",
        var gameScore: String? = "",
        var setScores : String? = "",
        var match_status: String? = "",
        var matchtime: String = "0",
        var matchtimeExtended: String? = "",
        var server: Int? = 0,
        var corners1: Int = 0,
        var corners2: Int = 0,
        var redCards2: Int = 0,
        var redCards1: Int = 0,
        var yellowCards1: Int = 0,
        var yellowCards2: Int = 0,
        var htDismissals: Int?,
        var atDismissals: Int?,
        var setScoreDetails: ArrayList<LivePeriod>? = arrayListOf(),
        var statusDetails: LiveStatusDetails
)
