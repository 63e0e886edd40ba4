/*
 * Declares the main screen's presenter operations: message and betslip counts as LiveData, balance
 * and bet fetching, logout with or without disposal, and login checks.
 */
package app.android.seven.lutrijabih.sportsbook.presenter

import androidx.lifecycle.LiveData

interface MainActivityPresenter {
    fun dispose()
    fun getMessageCount(): LiveData<Int>
    fun updateMessageCount()
    fun deleteMessageCount()
    fun updateBalance()
    fun getPreMatchBets()
    fun getLiveBets()
    fun getLiveBetslipBetCount(): LiveData<Int>
    fun getPreMatchBetslipBetCount(): LiveData<Int>
    fun logoutUser()
    fun logoutUserAndDispose()
    fun checkIsUserLoggedIn()
    fun deleteAllBetslipItemsFromDB()
}
