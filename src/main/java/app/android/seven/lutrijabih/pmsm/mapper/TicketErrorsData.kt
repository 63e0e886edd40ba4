/*
 * Wraps a list of ticket calculation error items in one value.
 */
package app.android.seven.lutrijabih.pmsm.mapper

data class TicketErrorsData(
    val errors: List<TicketCalculationErrorItem>
)
