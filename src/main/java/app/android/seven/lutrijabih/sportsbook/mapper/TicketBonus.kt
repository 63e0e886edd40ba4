/*
 * Holds a ticket bonus as a percentage string and an amount, parcelled as a string followed by a
 * double.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

import android.os.Parcel
import android.os.Parcelable

data class TicketBonus(

    val percentage: String = "0",
    val amount: Double

): Parcelable {

    /**
     * The "0" default for percentage applies only to Kotlin callers. This constructor always takes
     * the parcelled string, and a null there throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readDouble()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(percentage)
        parcel.writeDouble(amount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TicketBonus> {
        override fun createFromParcel(parcel: Parcel): TicketBonus {
            return TicketBonus(parcel)
        }

        override fun newArray(size: Int): Array<TicketBonus?> {
            return arrayOfNulls(size)
        }
    }

}
