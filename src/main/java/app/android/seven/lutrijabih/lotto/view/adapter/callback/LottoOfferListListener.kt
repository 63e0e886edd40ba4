/*
 * Callback reporting a clicked lotto offer as a lotto id and a round id.
 */
package app.android.seven.lutrijabih.lotto.view.adapter.callback

interface LottoOfferListListener {
    fun onLottoItemClick(idLotto: String, roundId: String)
}
