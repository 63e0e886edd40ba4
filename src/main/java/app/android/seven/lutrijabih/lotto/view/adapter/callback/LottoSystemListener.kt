/*
 * Callback receiving the minimum-combinations value of a checked system option.
 */
package app.android.seven.lutrijabih.lotto.view.adapter.callback

interface LottoSystemListener {
    fun onSystemItemCheck(minCombinations: Int)
}
