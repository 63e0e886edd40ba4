/*
 * Wraps a replaceable list of NotificationData entries in a single property.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

data class NotificationTypeModels(
    var notificationTypeModels: List<NotificationData>
)
