/*
 * Header values for one event; only isSystemTicket can change after construction.
 */
package app.android.seven.lutrijabih.pmsm.mapper

data class BetslipHeaderData(
    val matchName: String,
    val isEventActive: Boolean,
    var isSystemTicket: Boolean,
    val isFix:Boolean,
    val isWay: Boolean,
    val eventId: Long)
