/*
 * Holds one bet on a ticket, with its chosen outcome, odd, market, event and competitor details,
 * and writes it to an Android Parcel by hand. Because a Parcel carries no field names,
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order and with the
 * same types. Nested Market, MarketOutcome, Event and competitor objects are written inline by
 * their own writeToParcel and read back by their creators. Lists go out as a count followed by
 * each element.
 */
package app.android.seven.lutrijabih.pmsm.response

import android.os.Parcel
import android.os.Parcelable
import app.android.seven.lutrijabih.sportsbook.mapper.EventMarketCompetitors
import kotlinx.parcelize.parcelableCreator

data class TicketBet(val id:Int,
                     val eventMarketId:Int?,
                     val eventMarketOutcomeId:Int,
                     val odd:Double,
                     val displayId:String,
                     val market:Market,
                     val marketOutcome:MarketOutcome,
                     val event:Event,
                     val eventCompetitors:List<EventCompetitor>,
                     val eventMarketCompetitors:List<EventMarketCompetitors>,
                     val specialValues: List<String>,
                     var oddValueModified:Boolean = false,
                     var oldOdd:Double):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // Presence flag first, then the value when present
        if (eventMarketId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(eventMarketId)
        }
        parcel.writeInt(eventMarketOutcomeId)
        parcel.writeDouble(odd)
        parcel.writeString(displayId)
        market.writeToParcel(parcel, flags)
        marketOutcome.writeToParcel(parcel, flags)
        event.writeToParcel(parcel, flags)
        // The count comes before the elements so the reader's repeat knows how many nested objects
        // to consume; an empty list writes only 0.
        parcel.writeInt(eventCompetitors.size)
        eventCompetitors.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(eventMarketCompetitors.size)
        eventMarketCompetitors.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeStringList(specialValues)
        // The flag goes out as an int, 1 or 0, and is read back with nonzero meaning true.
        parcel.writeInt(if (oddValueModified) 1 else 0)
        parcel.writeDouble(oldOdd)
    }

    override fun describeContents(): Int {
        // Returning 0 marks that the written contents hold no special objects such as file
        // descriptors.
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TicketBet> {
            override fun createFromParcel(parcel: Parcel): TicketBet {
                return TicketBet(
                        parcel.readInt(),
                        if ( parcel.readInt()==0) null else parcel.readInt(),
                        parcel.readInt(),
                        parcel.readDouble(),
                        parcel.readString()!!,
                        Market.CREATOR.createFromParcel(parcel),
                        MarketOutcome.CREATOR.createFromParcel(parcel),
                        parcelableCreator<Event>().createFromParcel(parcel),
                        mutableListOf<EventCompetitor>().apply {
                            repeat(parcel.readInt())
                            { add(parcelableCreator<EventCompetitor>().createFromParcel(parcel)) }
                        },
                        mutableListOf<EventMarketCompetitors>().apply {
                            repeat(parcel.readInt())
                            { add(EventMarketCompetitors.CREATOR.createFromParcel(parcel)) }
                        },
                        parcel.createStringArrayList()!!,
                        parcel.readInt() != 0,
                        parcel.readDouble())
            }

            override fun newArray(size: Int): Array<TicketBet?> {
                // Standard Parcelable.Creator array factory; its slots start as null.
                return arrayOfNulls(size)
            }
        }
    }
}
