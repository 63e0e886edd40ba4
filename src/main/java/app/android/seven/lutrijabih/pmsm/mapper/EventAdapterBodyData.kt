/*
 * Holds one outcome row for an event adapter; every OutcomesItemData member is forwarded to
 * outcomeData, while the vars carry mutable row display state.
 */
package app.android.seven.lutrijabih.pmsm.mapper

import app.android.seven.lutrijabih.pmsm.response.OutcomesItem
import app.android.seven.lutrijabih.pmsm.response.OutcomesItemData

data class EventAdapterBodyData(
    val outcomeData: OutcomesItem,
    val marketId: Int,
    val idInMarket: Int,
    var spanSize: Int,
    var show: Boolean = true,
    var isMarketActive: Int = 1,
    var isUserFavorite: Boolean = false,
    var nameM: String?
) : OutcomesItemData by outcomeData
