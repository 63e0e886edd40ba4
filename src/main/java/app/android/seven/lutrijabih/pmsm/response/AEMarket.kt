/*
 * Holds a market's ids, its active flag and its list of outcomes.
 */
package app.android.seven.lutrijabih.pmsm.response

data class AEMarket(
        val id: Int,
        val marketId: Int,
        val active: Boolean,
        val outcomes: List<AEOutcomes>
)
