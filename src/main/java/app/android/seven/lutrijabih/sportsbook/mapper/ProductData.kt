/*
 * Holds one product's identifiers and live-service URL and source strings. The four identifiers
 * are fixed at construction.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

/**
 * The seven live fields are var, so they can be reassigned after construction, and they still
 * count in equals, hashCode and copy.
 */
data class ProductData(val companyProductId: Int,
                       val name: String, val cpvUuid: String,
                       val companyProductUuid: String, var liveSevenBaseUrl: String,  var liveAddTicketUrl: String,
                       var liveAddTicketSource: String,  var liveCheckTicket: String,
                       var liveCheckTicketSource: String,  var liveBaseUrl: String, var liveConfigUrl: String)
