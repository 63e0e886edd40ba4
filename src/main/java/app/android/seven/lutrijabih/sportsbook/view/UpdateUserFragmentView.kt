/*
 * Callbacks for a user-update screen: filling the form from UserData and a municipality list,
 * errors, loading and success.
 */
package app.android.seven.lutrijabih.sportsbook.view

import app.android.seven.lutrijabih.sportsbook.mapper.MunicipalityData
import app.android.seven.lutrijabih.sportsbook.mapper.UserData

interface UpdateUserFragmentView{
    fun showError(message: String)
    fun populateUserData(userData: UserData, municipalityDataList: List<MunicipalityData>)
    fun showLoading()
    fun hideLoading()
    fun successfullyUpdatedData()
}
