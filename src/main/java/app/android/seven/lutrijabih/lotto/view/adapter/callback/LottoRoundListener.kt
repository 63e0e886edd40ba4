/*
 * Callback receiving the id of a submitted round; LottoRoundsAdapter shares one instance.
 */
package app.android.seven.lutrijabih.lotto.view.adapter.callback

interface LottoRoundListener {
    fun onRoundSubmit(idRound: String)
}
