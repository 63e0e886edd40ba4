/*
 * Describes one rule with string fields, each defaulting to "-1" when omitted.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

/**
 * Only id_rule is non-null; the other fields accept an explicit null.
 */
data class RuleItem (var id_rule : String = "-1", var id_rule_type: String? = "-1",
                     var rule_active: String? = "-1", var rule_name : String? = "-1",
                     var max_normal_ticket_payout: String? = "-1", var max_system_ticket_payout: String? = "-1",
                     var id_lotto : String? ="-1")
