/*
 * Holds a sport's name and id, with mutable selection, activity and position.
 */
package app.android.seven.lutrijabih.live.maper

data class LiveSportData(
    val sportName : String,
    var isSelected : Boolean = false,
    var isSportActive : Boolean,
    var position : Int,
    val sportId : Int
)
