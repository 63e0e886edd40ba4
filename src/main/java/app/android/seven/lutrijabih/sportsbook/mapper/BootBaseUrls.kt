/*
 * Wraps the single application base URL as a non-null string.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

data class BootBaseUrls (
        val appBaseUrl: String
)
