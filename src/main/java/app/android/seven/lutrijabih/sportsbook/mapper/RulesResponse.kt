/*
 * Wraps rules data with a nullable error, a status code and a message.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

data class RulesResponse(
    val error: MainError?,
    val data: RulesData,
    val status_code: Int,
    val message: String
)
