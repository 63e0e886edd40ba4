/*
 * Wraps one request UUID string so it can be passed between Android components as a Parcelable.
 */
package app.android.seven.lutrijabih.pmsm.response

import android.os.Parcel
import android.os.Parcelable

data class TicketRequest(
    val requestUuid: String
) : Parcelable {

    /**
     * The !! throws a NullPointerException when the parcel holds a null string where the UUID
     * should be.
     */
    constructor(parcel: Parcel) : this(
        requestUuid = parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(requestUuid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TicketRequest> {
        override fun createFromParcel(parcel: Parcel): TicketRequest {
            return TicketRequest(parcel)
        }

        override fun newArray(size: Int): Array<TicketRequest?> {
            return arrayOfNulls(size)
        }
    }
}
