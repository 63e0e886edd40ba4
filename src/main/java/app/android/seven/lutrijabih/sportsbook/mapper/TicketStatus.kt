/*
 * Gives a live ticket's status a Parcel form holding one nullable string. writeToParcel writes
 * value and the Parcel constructor reads it back, so a field added to one side must be added to
 * the other in the same order.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

import android.os.Parcel
import android.os.Parcelable

/**
 * A live ticket's status object; the app reads only its value ("OPEN", "WON", "LOST", …).
 */
data class TicketStatus(val value: String?) : Parcelable {

    /**
     * readString can return null, which the nullable value accepts, so a status parcelled without
     * a value comes back as null.
     */
    constructor(parcel: Parcel) : this(parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild a TicketStatus; newArray returns an array of the
     * given size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<TicketStatus> {
        override fun createFromParcel(parcel: Parcel): TicketStatus {
            return TicketStatus(parcel)
        }

        override fun newArray(size: Int): Array<TicketStatus?> {
            return arrayOfNulls(size)
        }
    }
}
