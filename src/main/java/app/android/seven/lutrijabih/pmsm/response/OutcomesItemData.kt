/*
 * Contract for outcome data: id, active, odd and the flags are mutable, while outcomeId and name
 * are read-only.
 */
package app.android.seven.lutrijabih.pmsm.response

interface OutcomesItemData {

	var id: Int

	val outcomeId: Int

	var active: Int

	var odd: Double

	val name: String?

	var position: Int?

	var shortName: String?

	var isSelected: Boolean

	var specialValues: String?

	var mostBalanced: Boolean

}
