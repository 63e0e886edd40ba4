/*
 * Holds one non-null list of RulesItem rules.
 */
package app.android.seven.lutrijabih.pmsm.response

data class Restriction(
    val rules: List<RulesItem>,
)
