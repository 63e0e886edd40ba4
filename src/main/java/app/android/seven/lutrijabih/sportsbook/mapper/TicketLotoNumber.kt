/*
 * Parcels a number and its integer status as two ints, and the secondary constructor reads them
 * back in the same order that writeToParcel writes them.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

import android.os.Parcel
import android.os.Parcelable

data class TicketLotoNumber(val number: Int, val number_status: Int) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(number)
        parcel.writeInt(number_status)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * CREATOR delegates to the Parcel constructor, and newArray returns an all-null array of the
     * requested size.
     */
    companion object CREATOR : Parcelable.Creator<TicketLotoNumber> {
        override fun createFromParcel(parcel: Parcel): TicketLotoNumber {
            return TicketLotoNumber(parcel)
        }

        override fun newArray(size: Int): Array<TicketLotoNumber?> {
            return arrayOfNulls(size)
        }
    }
}
