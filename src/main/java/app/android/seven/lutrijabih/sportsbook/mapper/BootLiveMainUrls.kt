/*
 * Six non-null strings for the live ticket adding, ticket checking, base and config endpoints.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

data class BootLiveMainUrls (
val liveAddTicketUrl: String,
val liveAddTicketSource: String,
val liveCheckTicket: String,
val liveCheckTicketSource: String,
val liveBaseUrl: String,
val liveConfigUrl: String
)
