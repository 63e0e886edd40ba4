/*
 * Pairs a match id with a sport id; equality compares both immutable fields.
 */
package app.android.seven.lutrijabih.live.maper

data class LiveFavoriteData(
    val matchId: Int,
    val sportId: Int
)
