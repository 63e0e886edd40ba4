/*
 * Holds a ticket number and its string status, which Gson decodes from the number and
 * number_status keys, and passes them between Android components as a Parcel.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TicketNumber(@SerializedName("number") val number: Int, @SerializedName("number_status") val numberStatus: String) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(number)
        parcel.writeString(numberStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TicketNumber> {
        override fun createFromParcel(parcel: Parcel): TicketNumber {
            // Reads the fields in write order, and a null status string makes !! throw.
            return TicketNumber(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TicketNumber?> {
            return arrayOfNulls(size)
        }
    }

}
