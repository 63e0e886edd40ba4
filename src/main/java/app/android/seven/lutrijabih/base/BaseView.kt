/*
 * UI callbacks a presenter uses to show toasts, snackbars and the logged-out flow.
 */
package app.android.seven.lutrijabih.base

interface BaseView {
    fun showToastMsg(msg: String)
    fun showSuccessMsg(msg: String)
    fun showErrorMsg(msg: String)
    fun showErrorMsgWithAction(msg: String)
    fun onUserLoggedOut()
}
