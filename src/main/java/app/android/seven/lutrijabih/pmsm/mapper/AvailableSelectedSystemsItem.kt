/*
 * Pairs a combination count, kept as text, with selected systems and mutable selection, stake and
 * focus state.
 */
package app.android.seven.lutrijabih.pmsm.mapper

data class AvailableSelectedSystemsItem(
    val numberOfCombinations: String,
    val selectedSystems: List<Int>,
    var isSelectedByUser: Boolean = false,
    var userStakeAmount: Double = 0.0,
    var forceFocus: Boolean = false
)
