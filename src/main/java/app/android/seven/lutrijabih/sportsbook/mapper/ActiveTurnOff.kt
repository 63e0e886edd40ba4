/*
 * Plain holder for a turnoff's id, blocking end date and status.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

class ActiveTurnOff(
    val id :String,
    val blockingDateTo : String,
    val status : String
)
