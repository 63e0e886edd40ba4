/*
 * Holds one header's values in a mutable data class whose equality covers all ten fields.
 */
package app.android.seven.lutrijabih.live.maper

/**
 * Since every property is a var, changing one alters equals and hashCode.
 */
data class LiveEventHeaderData(
    var idMb: String = "",
    var idBet: String = "",
    var mbChanged: Boolean = false,
    var mostBalanced: Boolean = false,
    var mbSpecialValue: String = "*",
    var mbPosition: Int = 9999,
    var mbActive: Boolean = false,
    var mainBetName: String? = "",
    var id_match: Int? = 0,
    var isExpanded: Boolean = true
)
