/*
 * Groups the live-service URLs and the base URLs into one settings object.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

data class BootAppSettings (
        val live_main_urls: BootLiveMainUrls,
        val base_urls: BootBaseUrls
)
