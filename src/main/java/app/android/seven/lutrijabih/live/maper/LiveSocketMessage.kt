package app.android.seven.lutrijabih.live.maper

/**
 * One socket message: key is the message type ("state", "betchange", "scoutMatchState", …),
 * value its decoded and decompressed JSON text (empty for "reconnectionFailed").
 */
data class LiveSocketMessage(
    val key: String,
    val value: String
)
