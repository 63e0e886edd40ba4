/*
 * One-method callback the view implements for the clear-all-bets button.
 */
package app.android.seven.lutrijabih.lotto.view.adapter.callback

interface LottoClearBetsListener {
    fun onClearAllBetsButtonClick()
}
