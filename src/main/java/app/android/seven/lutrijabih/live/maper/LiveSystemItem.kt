/*
 * Holds one system entry's Int values with a mutable selection flag.
 */
package app.android.seven.lutrijabih.live.maper

data class LiveSystemItem(
    val max : Int,
    val n : Int,
    val fixCount : Int,
    val comboNum : Int,
    var isSelected : Boolean
)
