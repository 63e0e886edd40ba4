/*
 * Holds a single mutable isExpanded flag, which starts false unless given.
 */
package app.android.seven.lutrijabih.pmsm.mapper

data class BetslipSystemHeaderData(
        var isExpanded: Boolean = false

)
