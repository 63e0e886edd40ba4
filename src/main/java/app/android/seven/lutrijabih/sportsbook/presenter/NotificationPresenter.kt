/*
 * Presenter contract: load notifications, and request a change for a notification type, which may
 * be null.
 */
package app.android.seven.lutrijabih.sportsbook.presenter

import app.android.seven.lutrijabih.sportsbook.mapper.NotificationTypeModels

interface NotificationPresenter {

    fun getNotifications()
    fun requestChangeNotification(notificationTypeModel: NotificationTypeModels?)


}
