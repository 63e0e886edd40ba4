/*
 * Groups three integer bet counts: banker, non-banker and total.
 */
package app.android.seven.lutrijabih.pmsm.mapper

data class IndependentBets(
    val banker: Int,
    val nonBanker: Int,
    val total: Int
)
