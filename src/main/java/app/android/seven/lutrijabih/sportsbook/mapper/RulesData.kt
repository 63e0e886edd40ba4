/*
 * Holds nested lists of rule items; id defaults to 12 and version to -1.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

data class RulesData(
    var id: Int = 12,
    var version: Long = -1L,
    val ruleTypes: List<List<RuleItem>> = emptyList()
)
