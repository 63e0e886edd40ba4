/*
 * Two optional Restriction wrappers plus an optional RulesItem list; each may be null.
 */
package app.android.seven.lutrijabih.pmsm.mapper

import app.android.seven.lutrijabih.pmsm.response.RulesItem

data class RiskManagement(
		val restriction: Restriction?,
		val authorization: Restriction?,
		val rules: List<RulesItem>?)
