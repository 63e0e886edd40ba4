/*
 * Parameterless callback fired when a round is clicked.
 */
package app.android.seven.lutrijabih.lotto.view.adapter.callback

interface LottoRoundClickListener {
    fun onRoundClicked()
}
