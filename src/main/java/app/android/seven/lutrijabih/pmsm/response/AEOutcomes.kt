/*
 * Holds an outcome's ids, its odd value and its active flag.
 */
package app.android.seven.lutrijabih.pmsm.response

data class AEOutcomes(
        val id: Int,
        val marketOutcomeId: Int,
        val odd: Double,
        val active: Boolean
)
