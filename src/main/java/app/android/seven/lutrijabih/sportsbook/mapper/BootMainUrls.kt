/*
 * Pairs a base URL with the sportsbook public API address.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

data class BootMainUrls(
        val baseUrl: String,
        val sportsbookPublicApi: String
)
