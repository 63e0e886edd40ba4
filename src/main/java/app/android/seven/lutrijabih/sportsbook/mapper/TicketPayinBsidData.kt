package app.android.seven.lutrijabih.sportsbook.mapper

import android.os.Parcel
import android.os.Parcelable

/**
 * The pay-in place object of a lotto ticket in the ticket history. The app reads none of its fields, so it carries none.
 */
class TicketPayinBsidData : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TicketPayinBsidData> {
        override fun createFromParcel(parcel: Parcel): TicketPayinBsidData {
            return TicketPayinBsidData()
        }

        override fun newArray(size: Int): Array<TicketPayinBsidData?> {
            return arrayOfNulls(size)
        }
    }
}
