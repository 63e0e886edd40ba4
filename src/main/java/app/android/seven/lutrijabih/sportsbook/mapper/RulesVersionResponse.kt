/*
 * Wraps version data in the same error, status code and message envelope as RulesResponse.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

data class RulesVersionResponse(
    val error: MainError?,
    val data: RulesVersionData,
    val status_code: Int,
    val message: String
)
