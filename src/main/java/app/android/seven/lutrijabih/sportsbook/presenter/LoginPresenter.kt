/*
 * Contract for checking login credentials and clearing held subscriptions.
 */
package app.android.seven.lutrijabih.sportsbook.presenter

interface LoginPresenter {
    fun validateInputs(username: String, password: String, remeberMe: Boolean)
    fun clearDisposables()
}
