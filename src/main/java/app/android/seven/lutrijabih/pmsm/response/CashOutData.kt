/*
 * Wraps a list of cash-out items under a single data field.
 */
package app.android.seven.lutrijabih.pmsm.response

data class CashOutData(
    val data: List<CashOutItem>
)
