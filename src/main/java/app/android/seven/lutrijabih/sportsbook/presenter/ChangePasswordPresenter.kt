/*
 * Contract for validating a username and then disposing the presenter's subscriptions.
 */
package app.android.seven.lutrijabih.sportsbook.presenter

interface ChangePasswordPresenter {
    fun validateInput(username: String)
    fun dispose()
}
