/*
 * Carries the current rules version as a String, while RulesData keeps version as a Long.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

data class RulesVersionData(
    val currentVersion: String
)
