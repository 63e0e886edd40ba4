package app.android.seven.lutrijabih.sportsbook.mapper

import android.os.Parcel
import android.os.Parcelable

/**
 * One bet of a lotto ticket in the ticket history. The app reads none of its fields, so it carries none.
 */
class TicketSingleBetDetails : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TicketSingleBetDetails> {
        override fun createFromParcel(parcel: Parcel): TicketSingleBetDetails {
            return TicketSingleBetDetails()
        }

        override fun newArray(size: Int): Array<TicketSingleBetDetails?> {
            return arrayOfNulls(size)
        }
    }
}
