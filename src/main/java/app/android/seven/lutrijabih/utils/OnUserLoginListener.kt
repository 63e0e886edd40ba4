package app.android.seven.lutrijabih.utils

/**
 * Login, logout and balance events; playerUid defaults to null when it is omitted.
 */
interface OnUserLoginListener {
    fun onSuccessfulLoginListener(name: String, value: Float, playerUid: String? = null)
    fun onLogoutListener()
    fun onBalanceUpdate(balance: Double)
}
