/*
 * Pairs a key with sport group offer data and an optional ticket update.
 */
package app.android.seven.lutrijabih.live.maper

import java.util.ArrayList

//informacija u zavisnosti sta je ainfo
data class LiveWorkerMessage(
    val key: String,
    val valueMainOfferData: ArrayList<SportGroup>
){
    /**
     * Declared outside the primary constructor, so equals, hashCode, copy and toString ignore it;
     * unset unless the secondary constructor ran.
     */
    lateinit var ticketUpdateData: LiveTicketUpdateData
    constructor(
        key: String,
        valueMainOfferData: ArrayList<SportGroup>,
        ticketUpdateData: LiveTicketUpdateData
    ) : this(key, valueMainOfferData){
        this.ticketUpdateData = ticketUpdateData
    }

}
