package app.android.seven.lutrijabih.pmsm.mapper

/**
 * Data class for socketCalculatorUrl and companyUuid of the socket calculator.
 */
data class CalculatorSocketData(val socketCalculatorUrl: String, val companyUuid: String)
