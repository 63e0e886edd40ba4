/*
 * Callbacks for the second registration step: field errors for username, email, password, phone,
 * gender, terms and security code, plus recaptcha, loading and final success.
 */
package app.android.seven.lutrijabih.sportsbook.view

interface RegistrationSecondStepView{
    fun usernameError()
    fun emailError(message: String)
    fun passwordError(errorMessage: String)
    fun mismatchPassword(errorMessage: String)
    fun phoneError()
    fun genderError()
    fun termsError()
    fun showError(message: String)
    fun showDefaultError()
    fun showLoading()
    fun hideLoading()
    fun loadRecaptcha()
    fun safeCodeError(message: String)
    fun successfullRegistration()
}
