/*
 * Callbacks a password-change flow uses to report success, errors, an empty username and loading.
 */
package app.android.seven.lutrijabih.sportsbook.view

interface ChangePasswordView {

    fun showSuccessMessage()
    fun showError(message: String)
    fun emptyUsername()
    fun showLoading()
    fun hideLoading()
}
