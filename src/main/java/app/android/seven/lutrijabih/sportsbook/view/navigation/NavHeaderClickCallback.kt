package app.android.seven.lutrijabih.sportsbook.view.navigation

/**
 * Interface for handling click events in navigation view header.
 */
interface NavHeaderClickCallback {
    fun onUserImageClick()
    /**
     * Called when the login/register area of the header is tapped.
     */
    fun onLoginRegisterClick()
    fun onSettingsClick()
}
