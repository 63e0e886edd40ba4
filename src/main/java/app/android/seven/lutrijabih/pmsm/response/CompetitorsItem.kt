/*
 * Mutable competitor record; every field except teamId can be reassigned after construction.
 */
package app.android.seven.lutrijabih.pmsm.response

data class CompetitorsItem(
    var id: Int,
    var type: Int?,
    var name: String,
    var shortName: String?,
    val teamId: Int?,
    var teamName: String?
)
