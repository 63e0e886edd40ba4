/*
 * Callbacks for the main screen: logged-in user details, logout, balance updates, and live and
 * pre-match bet counts.
 */
package app.android.seven.lutrijabih.sportsbook.view

interface MainView {

    fun userLoggedInfos(name: String, value: Float, playerUid: String?)

    fun onUserLoggedOut()

    fun updateUserBalance(toDouble: Double)

    fun setLiveBetCount(liveCount: Int)

    fun setPreMatchBetCount(pmCount: Int)

    fun loadUserBalance()
}
