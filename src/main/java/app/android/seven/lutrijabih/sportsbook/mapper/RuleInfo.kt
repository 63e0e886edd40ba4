/*
 * Holds one rule property as nullable strings linking a rule, a property key and its value.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

data class RuleInfo (var id_rule_info : String?, var id_rule: String?,
                     var id_property_key: String?, var property_value : String?)
