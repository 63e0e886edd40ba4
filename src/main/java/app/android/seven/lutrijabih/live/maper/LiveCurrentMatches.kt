/*
 * Holds one live match's state as a mutable record: per-side counts come in pairs suffixed 1 and
 * 2, while scores and times are kept as plain strings.
 */
package app.android.seven.lutrijabih.live.maper

/**
 * Only htDismissals and atDismissals lack defaults, so every construction must pass them, even as
 * null; each instance gets its own new empty setScoreDetails list.
 */
data class LiveCurrentMatches(
    var idMatch: Int = 0,
    var clockStopped: Boolean = true,
    var corners1: Int =0,
    var corners2:Int = 0,
    var gameScore:String= "",
    var matchtimeExtended:String= "",
    var redCards2:Int =0,
    var redCards1:Int = 0,
    var remainingTime:String= "",
    var periodRemainingTime:String= "",
    var setScores:String= "",
    var suspensions1:Int =0,
    var suspensions2:Int = 0,
    var tieBreak:Boolean = false,
    var yellowCards1:Int = 0,
    var yellowCards2:Int =0,
    var yellowRedCards1:Int = 0,
    var yellowRedCards2:Int = 0,
    var betstatus:String= "",
    var active: Boolean= true,
    var status:String= "",
    var innings:String= "",
    var matchtime:String? = "0",
    var score:String= "",
    var server:Int =0,
    var activeBets:Int = 0,
    var htDismissals: Int?,
    var atDismissals: Int?,
    var setScoreDetails: ArrayList<LivePeriod>? = ArrayList(),
    var statusDetails: LiveStatusDetails ?= null,
)
