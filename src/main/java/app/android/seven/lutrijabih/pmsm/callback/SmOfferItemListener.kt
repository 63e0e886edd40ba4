/*
 * Offer taps: a bet together with its current selected state, or a whole event.
 */
package app.android.seven.lutrijabih.pmsm.callback

interface SmOfferItemListener {
    fun onBetClick(
        outcomeItemId: Int,
        isBetSelected: Boolean,
        eventId: Long,
        eventMarketId: Int
    )
    fun onItemClick(eventId: Long)
}
