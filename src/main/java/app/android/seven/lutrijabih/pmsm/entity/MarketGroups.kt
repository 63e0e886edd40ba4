/*
 * Holds a sport's market group: ids, names, position and isSpecial value.
 */
package app.android.seven.lutrijabih.pmsm.entity

data class MarketGroups(
	val id: Int,
	val sportId: Int,
	val name: String,
	val shortName: String?,
	val position: Int,
	val isSpecial: Int
)
