/*
 * Callbacks for a login flow: loading, success or failure, and storing the user UID and username.
 */
package app.android.seven.lutrijabih.sportsbook.view

interface LoginView {

    fun showLoading(loading: Boolean)

    /**
     * playerUid defaults to null, so callers may omit it.
     */
    fun successfullLogin(username: String, balance: String, playerUid: String? = null)

    fun errorLogin(message: String)

    fun saveUserUID(userUid: String)

    fun saveUsernameToPreference(username: String, rememberMe: Boolean)
}
