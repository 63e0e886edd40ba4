/*
 * Outcome class implementing OutcomesItemData and adding a list of competitors.
 */
package app.android.seven.lutrijabih.pmsm.response

/**
 * Omitted arguments take defaults: shortName and specialValues become null, isSelected and
 * mostBalanced become false, and competitors becomes an empty list.
 */
data class OutcomesItem(
    override var id: Int,
    override val outcomeId: Int,
    override var active: Int,
    override var odd: Double,
    override val name: String?,
    override var position: Int?,
    override var shortName: String? = null,
    override var isSelected: Boolean = false,
    override var specialValues: String? = null,
    override var mostBalanced: Boolean = false,
    var competitors: ArrayList<CompetitorsItem> = arrayListOf(),
) : OutcomesItemData
