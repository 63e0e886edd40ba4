/*
 * Declares the first-step registration actions: field checks, municipality loading and cleanup.
 */
package app.android.seven.lutrijabih.sportsbook.presenter

interface RegistrationPresenter {
    fun validateFirstStep(jmbg : String, name : String, surname : String, address : String, state : Int)
    fun validateRegistrationForm()
    fun onFinish()
    fun getMuncipalities()
}
