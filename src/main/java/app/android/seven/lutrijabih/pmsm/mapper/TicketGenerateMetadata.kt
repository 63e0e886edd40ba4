/*
 * Holds request metadata in which only requestUuid and deliveryPlatform are required and every
 * other field may be null.
 */
package app.android.seven.lutrijabih.pmsm.mapper

data class TicketGenerateMetadata(
    val requestUuid: String,
    val deliveryPlatform: String,
    val cpvUuid: String?,
    val paymentMethod: String?,
    val product: String?,
    val sources: List<TicketMetaSourceItem>?
)
