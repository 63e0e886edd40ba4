/*
 * Callback the number view holders call after toggling a number's selection.
 */
package app.android.seven.lutrijabih.lotto.view.adapter.callback

interface LottoNumberListener {
    fun onNumberClick(number: Int)
}
