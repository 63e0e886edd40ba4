/*
 * Holds one ticket bet: odd, resolution statuses, event, market and outcome data, competitors and
 * results, with some ids nullable.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property to the Parcel, so SMResult and the competitor types
 * must also be Parcelize-supported.
 */
@Parcelize
data class SMBet(
    var ticketBetId: Int,
    var odd: String,
    var combineResolutionStatus: String,
    var resolutionStatus: String,
    var banker: Int,
    var ways: Int,
    var eventId: String,
    var eventMarketId: String?,
    var eventMarketOutcomeId: String?,
    var eventName: String,
    var startAt: String,
    var marketName: String,
    var marketId: Int,
    var marketOutcomeName: String?,
    var marketOutcomeId: Int,
    var iconCode: String,
    var results: SMResult,
    var specialValues: ArrayList<String>,
    var eventCompetitors: List<EventCompetitor>,
    val eventMarketCompetitors: List<EventMarketCompetitors>

) : Parcelable
