/*
 * Declares the operations for loading user data and submitting updated contact details, password
 * changes and email or SMS choices.
 */
package app.android.seven.lutrijabih.sportsbook.presenter

import app.android.seven.lutrijabih.sportsbook.mapper.UserData

interface UpdateContactDataPresenter {
    fun getData()
    fun updateContactData(
        phone: String, email: String,
        newPassword: String, confirmPassword: String,
        emailChecked: Boolean, smsChecked: Boolean,
        userData: UserData
    )
}
