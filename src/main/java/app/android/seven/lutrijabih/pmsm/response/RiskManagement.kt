/*
 * Groups restriction, authorization and rules, each of which may be null, unlike
 * Restriction.rules.
 */
package app.android.seven.lutrijabih.pmsm.response

data class RiskManagement(

	val restriction: Restriction?,

	val authorization: Restriction?,

	val rules: List<RulesItem>?
)
