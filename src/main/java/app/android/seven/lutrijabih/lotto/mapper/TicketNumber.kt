/*
 * Holds one number on a ticket, mapped from JSON, and copies it through a Parcel as a string, two
 * ints and a string. The Creator reads the fields back in exactly that order.
 */
package app.android.seven.lutrijabih.lotto.mapper

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TicketNumber(
    @SerializedName(value = "id_ticket_number")
    val idTicketNumber: String?,
    @SerializedName(value = "id_ticket")
    val idTicket: Int,
    @SerializedName(value = "number")
    val number: Int,
    @SerializedName(value = "number_status")
    val numberStatus: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Both string fields may be null, and writeString and readString preserve null.
            writeString(idTicketNumber)
            writeInt(idTicket)
            writeInt(number)
            writeString(numberStatus)
        }
    }

    class Creator : Parcelable.Creator<TicketNumber> {

        /**
         * Reads must stay in the same order as writeToParcel, or the values are swapped.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            TicketNumber(
                readString(),
                readInt(),
                readInt(),
                readString()
            )
        }

        override fun newArray(size: Int): Array<TicketNumber?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as the static field Android requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TicketNumber> = Creator()
    }
}
