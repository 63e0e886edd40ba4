/*
 * Parcelable record of one sports bet line, carrying match, outcome, odds and results between
 * Android components.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SportBets(
    var status: Int = 0,
    var matchName: String? = null,
    val matchDateTimeUTC: Long,
    val results: List<Result>,
    var betOutcome: BetOutcome? = null,
    var bet: Bet? = null,
    var ticketBetBank: String? = null,
    var ticketBetWay: String? = null,
    val specialValue: String,
    var oddValue: Float = 0F
): Parcelable {

    /**
     * The last entry of results counts as the current one; an empty list gives "-" rather than
     * throwing.
     */
    fun getResult(): String = if (results.isNotEmpty()) results.last().matchResultValue else "-"

}
