/*
 * Pairs a match id with an error message for that match.
 */
package app.android.seven.lutrijabih.live.maper

data class LiveMatchErrorItem(val id_match: String, val message: String)
