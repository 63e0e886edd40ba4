/*
 * Wraps a ticket with a request id, two calculation flags and a delivery platform so it can be
 * sent as JSON.
 */
package app.android.seven.lutrijabih.pmsm.mapper

import com.google.gson.Gson

data class CalculateTicketData(val requestUuid: String,
                               val calculateSelectedSystems: Boolean,
                               val calculateWays: Boolean,
                               val ticket: TicketData,
                               val deliveryPlatform: String) {

    /**
     * Builds a new Gson on each call, which by default nests the ticket's fields under the key
     * ticket.
     */
    fun toJson(): String = Gson().toJson(this)
}
