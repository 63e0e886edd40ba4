/*
 * Holds one sport's identity, display names, icon code and event count.
 */
package app.android.seven.lutrijabih.pmsm.entity

data class Sports(
    val id: Int,
    val name: String,
    val shortName: String?,
    val iconCode: String,
    val numberOfEvents: Int,
    var position: Int? = 0
)
