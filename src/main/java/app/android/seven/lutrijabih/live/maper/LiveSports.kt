/*
 * Holds one sport's id, full and short names, and Int-valued activity and position.
 */
package app.android.seven.lutrijabih.live.maper

data class LiveSports(
    val idSport : Int,
    val sportName : String,
    val sportShortName : String,
    val sportActive : Int,
    val sportPosition : Int
)
