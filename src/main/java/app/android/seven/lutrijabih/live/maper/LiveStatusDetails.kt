/*
 * Pairs a status with its translation; both are mutable and have defaults when omitted.
 */
package app.android.seven.lutrijabih.live.maper

data class LiveStatusDetails(
    var status : String = "",
    var translation : String = ""
)
