/*
 * Mutable market record holding identifiers, display settings, group ids and an optional nested
 * outcome list.
 */
package app.android.seven.lutrijabih.pmsm.entity

/**
 * outcomesSize is stored separately and is not computed from outcomes.
 */
data class Markets (
    var id : Int? = 0,
    var sportId : Int? = 0,
    var isSpecial : Boolean? = false,
    var name : String? = null,
    var shortName : String? = null,
    var position : Int? = 0,
    var displayModeType : Int? = 1,
    var marketGroups : List<Int> = emptyList(),
    val outcomes : List<Outcomes>? = emptyList(),
    var outcomesSize: Int? = 0,
    var userFavoriteBet: Boolean? = false

    )
