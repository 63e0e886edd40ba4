/*
 * Holds one scout event with its type id, match time and texts; teamName may be null.
 */
package app.android.seven.lutrijabih.live.maper

data class ScoutEvent(
    val eventTypeId: Int,
    val eventInfo: String,
    val matchTime: String,
    val eventTranslation: String,
    val teamName: String?,
    val translated: Boolean
)
