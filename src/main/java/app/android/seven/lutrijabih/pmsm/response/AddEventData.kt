/*
 * Holds an event id, its active flag and its list of markets.
 */
package app.android.seven.lutrijabih.pmsm.response

data class AddEventData(
        val id: Long,
        val active: Boolean,
        val markets: List<AEMarket>
)
