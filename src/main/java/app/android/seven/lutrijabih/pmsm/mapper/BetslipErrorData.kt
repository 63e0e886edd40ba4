/*
 * Wraps a single error message string as an immutable value.
 */
package app.android.seven.lutrijabih.pmsm.mapper

data class BetslipErrorData(
    val errorMessage: String
)
