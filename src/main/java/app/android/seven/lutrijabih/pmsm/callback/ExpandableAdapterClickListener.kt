/*
 * Click callbacks for a bet button with outcome identifiers and a nullable specialValue, a
 * header's expanded state, and a star keyed by market.
 */
package app.android.seven.lutrijabih.pmsm.callback

interface ExpandableAdapterClickListener {
    fun betButtonClickListener(
        position: Int,
        eventMarketOutcomeId: Int,
        idInMarket: Int,
        specialValue: String?
    )

    fun headerClickListener(isExpanded: Boolean, position: Int)
    fun betStarClickListener(marketId: Int)
}
