package app.android.seven.lutrijabih.sportsbook.mapper

import android.os.Parcel
import android.os.Parcelable

/**
 * A live ticket's super bonus object. The app reads none of its fields, so it carries none; it is kept and parcelled with the ticket as an empty object.
 */
class TicketSuperBonus : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TicketSuperBonus> {
        override fun createFromParcel(parcel: Parcel): TicketSuperBonus {
            return TicketSuperBonus()
        }

        override fun newArray(size: Int): Array<TicketSuperBonus?> {
            return arrayOfNulls(size)
        }
    }
}
