/*
 * Contract for loading user data, saving UserData with a contact-change flag, and finishing.
 */
package app.android.seven.lutrijabih.sportsbook.presenter

import app.android.seven.lutrijabih.sportsbook.mapper.UserData

interface UpdateUserPresenter {
    fun getData()
    fun updateData(userData: UserData, changedContactData: Boolean)
    fun onFinish()
}
