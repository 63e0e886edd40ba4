/*
 * Pairs a communication type id with a mutable selected flag.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

data class NotificationModel(
    val communicationTypeId: String,
    var selected: Boolean
)
