/*
 * Immutable header data: sport, tournament and category ids, names and positions, plus an icon
 * code.
 */
package app.android.seven.lutrijabih.pmsm.mapper

data class SMHeader(val sportId: Int,
										val tournamentId: Int,
										val tournamentName: String,
										val tournamentPosition: Int,
										val categoryName: String,
										val categoryId: Int,
										val categoryPos: Int,
										val iconCode: String)
