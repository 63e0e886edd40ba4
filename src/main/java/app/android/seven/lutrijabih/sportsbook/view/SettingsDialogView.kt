/*
 * Callbacks for a settings dialog: invalid input, an error message or a successful request.
 */
package app.android.seven.lutrijabih.sportsbook.view

interface SettingsDialogView {
    fun inputError()
    fun showError(message: String)
    fun successfullRequest()
}
