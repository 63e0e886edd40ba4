/*
 * Callbacks a notification screen receives: the notification list, errors, update success, and
 * showing or hiding the progress bar.
 */
package app.android.seven.lutrijabih.sportsbook.view

import app.android.seven.lutrijabih.sportsbook.mapper.NotificationTypeModels

interface NotificationFragmentView {

    fun showError(message: String)
    fun notificationUpdateSUccessfull()
    fun showNotifications(notificationList: NotificationTypeModels)
    fun showProgressbar()
    fun hideProgressbar()
}
