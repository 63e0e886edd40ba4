/*
 * Groups communication-type entries under one notification type id, with a mutable selected flag.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

data class NotificationData(
    var notificationTypeId: String,
    val notificationTypeCommunicationTypeModels: List<NotificationModel>,
    var selected: Boolean
)
