/*
 * Describes the client: display name, title, currency, uuid and numeric id.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

data class ClientData(
    val name : String,
    val title : String,
    val currency : String,
    val uuid : String,
    val id : Int
)
