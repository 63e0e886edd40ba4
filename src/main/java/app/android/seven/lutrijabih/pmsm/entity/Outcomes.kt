/*
 * Mutable outcome record of ids, names and a position, all nullable with defaults.
 */
package app.android.seven.lutrijabih.pmsm.entity

data class Outcomes (
    var id : Int? = 0,
    var name : String? = null,
    var shortName : String? = null,
    var position : Int? = 0,
    var marketId : Int? = 0
)
