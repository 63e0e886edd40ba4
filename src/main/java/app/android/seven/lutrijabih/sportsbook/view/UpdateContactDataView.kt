/*
 * Callbacks for editing contact data: filling in UserData, field errors, loading, success and
 * communication errors.
 */
package app.android.seven.lutrijabih.sportsbook.view

import app.android.seven.lutrijabih.sportsbook.mapper.UserData

interface UpdateContactDataView{
    fun showError(message: String)
    fun populateUserData(userData: UserData)
    fun showLoading()
    fun hideLoading()
    fun successfullyUpdatedData()
    /**
     * Overloaded: one form takes no message, the other takes one.
     */
    fun phoneError()
    fun phoneError(message: String)
    fun emailError(message: String)
    fun passwordError(errorMessage: String)
    fun mismatchPassword(errorMessage: String)
    fun communicationError()
}
