/*
 * Describes one market header row for an event adapter: fixed market, sport, competitor and layout
 * data, plus vars for expanded, favorite and active state.
 */
package app.android.seven.lutrijabih.pmsm.mapper

import app.android.seven.lutrijabih.pmsm.response.CompetitorsItem
import java.util.ArrayList

data class EventAdapterHeaderData(
    val marketId: Int,
    val sportId: Int,
    val name: String,
    val shortName: String?,
    var isExpanded: Boolean = false,
    var isFavorite: Boolean = false,
    val marketGroups: List<Int>,
    val position: Int?,
    val childCount: Int,
    val competitors: ArrayList<CompetitorsItem>,
    val specialValues: List<String>?,
    val displayModeType: Int,
    var active: Int
)
