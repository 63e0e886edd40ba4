/*
 * Callbacks for editing personal data: filling in the user and municipality list, field errors,
 * loading and success.
 */
package app.android.seven.lutrijabih.sportsbook.view

import app.android.seven.lutrijabih.sportsbook.mapper.MunicipalityData
import app.android.seven.lutrijabih.sportsbook.mapper.UserData
import java.text.ParseException

interface UpdatePersonalDataView {
    /**
     * Declares ParseException so Java callers must handle it, and implementations may throw it
     * while filling the form.
     */
    @Throws(ParseException::class)
    fun populateUserData(userData: UserData, data: List<MunicipalityData>)
    fun showError(message: String)
    fun showLoading()
    fun hideLoading()
    fun stateError()
    fun addressError()
    fun bankAccError()
    fun successfullyUpdatedData()
}
