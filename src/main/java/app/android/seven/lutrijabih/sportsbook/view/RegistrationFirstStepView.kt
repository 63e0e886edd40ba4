/*
 * Callbacks for the first registration step: municipality spinner data, errors for name, surname,
 * state, address and JMBG, step validation, and handing UserData to the second step.
 */
package app.android.seven.lutrijabih.sportsbook.view

import app.android.seven.lutrijabih.sportsbook.mapper.MunicipalityData
import app.android.seven.lutrijabih.sportsbook.mapper.UserData

interface RegistrationFirstStepView{
    fun showLoading()
    fun hideLoading()
    fun setSpinnerData(data: List<MunicipalityData>)
    fun openSecondStepVerification(userData: UserData)
    fun errorName()
    fun errorSurname()
    fun errorState()
    fun errorAddress()
    fun successfulFirstStep()
    fun errorJmbg(message: String)
    fun errorValidateFIrstStep(message: String)
}
