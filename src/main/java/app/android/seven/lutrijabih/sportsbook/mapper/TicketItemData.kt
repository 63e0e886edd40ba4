/*
 * Carries one ticket's summary between Android components by flattening its fields into a Parcel
 * and rebuilding them in the same order. writeToParcel and createFromParcel must stay in lockstep,
 * because each field is written and read by position. Adding, removing or reordering a field
 * therefore needs the same change on both sides.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class TicketItemData(val id: String,
                          val ticketStatus: String,
                          var ticketResolutionStatus: String? = null,
                          var date: Long,
                          var payIn: Double?,
                          var maxPossiblePayout: Double?,
                          var payout: Double?,
                          var bonus: String?,
                          var bonusPercentage: String?,
                          var cashouted: Boolean,
                          var ticket: Parcelable?) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) = with (dest) {
        writeString(id)
        writeString(ticketStatus)
        writeString(ticketResolutionStatus)
        writeLong(date)
        // Each nullable double gets an int presence flag first: null writes only 0, while 2.5
        // writes 1 and then 2.5, and createFromParcel reads it back the same way.
        if (payIn == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(payIn!!)
        }

        if (maxPossiblePayout == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(maxPossiblePayout!!)
        }
        if (payout == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(payout!!)
        }
        writeString(bonus)
        writeString(bonusPercentage)
        // The boolean is stored as an int, and any nonzero value reads back as true.
        writeInt(if (cashouted) 1 else 0)
        writeParcelable(ticket, flags)
    }

    override fun describeContents(): Int = 0;

    companion object CREATOR : Parcelable.Creator<TicketItemData> {
        override fun createFromParcel(parcel: Parcel): TicketItemData {
            // The !! on the first two strings throws if the parcel holds null for id or
            // ticketStatus, and the nested ticket is loaded with this class's class loader.
            return TicketItemData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
        parcel.readInt() != 0,
                parcel.readParcelable(TicketItemData::class.java.classLoader)
                )
        }

        override fun newArray(size: Int): Array<TicketItemData?> {
            return arrayOfNulls(size)
        }
    }
}
