/*
 * Carries an original ticket and its re-offered counterpart between Android components as one
 * Parcelable, handing each ticket's packing to BaseTicket's own Parcelable code.
 */
package app.android.seven.lutrijabih.pmsm.response

import android.os.Parcel
import android.os.Parcelable

data class TicketReOfferData(
    val originalTicket: BaseTicket,
    val reOfferedTicket: BaseTicket
) : Parcelable {
    /**
     * Reads the two tickets in the same order writeToParcel writes them, original first; swapping
     * either side would put each ticket in the other's field.
     */
    constructor(parcel: Parcel) : this(
        originalTicket = BaseTicket.CREATOR.createFromParcel(parcel),
        reOfferedTicket = BaseTicket.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        originalTicket.writeToParcel(parcel, flags)
        reOfferedTicket.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TicketReOfferData> {
        override fun createFromParcel(parcel: Parcel): TicketReOfferData {
            return TicketReOfferData(parcel)
        }

        override fun newArray(size: Int): Array<TicketReOfferData?> {
            return arrayOfNulls(size)
        }
    }
}
