package app.android.seven.lutrijabih.pmsm.mapper

/**
 * Represents dayName and dayDate for a day tab.
 */
data class DayTabData(val dayName: String, val dayDate: String)
