/*
 * Wraps one non-null list of RulesItem values, compared by value.
 */
package app.android.seven.lutrijabih.pmsm.mapper

import app.android.seven.lutrijabih.pmsm.response.RulesItem

data class Restriction(
		val rules: List<RulesItem>
)
