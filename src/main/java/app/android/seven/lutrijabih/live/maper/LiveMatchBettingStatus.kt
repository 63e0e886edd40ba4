package app.android.seven.lutrijabih.live.maper

/**
 * Contains a pair Int (used as Match Id value) and Boolean (used as
 * betting status value).
 */
data class  LiveMatchBettingStatus(
     val idMatch:Int,
    val bettingStatus: Boolean
)
