/*
 * Immutable value pairing a Long with a promptArticle String that may be null.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

data class AppVersionData(val sportsbook: Long, val promptArticle: String?)
