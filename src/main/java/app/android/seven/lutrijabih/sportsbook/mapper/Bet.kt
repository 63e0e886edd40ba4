/*
 * Parcelable holder for two nullable names and a flag, written and read back in one fixed order.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

import android.os.Parcel
import android.os.Parcelable

data class Bet(var betDisplayName: String?,
               var betShortName: String?,
               val betGroupingEnabled: Boolean) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(betDisplayName)
        writeString(betShortName)
        // The flag travels as 1 or 0; createFromParcel reads any nonzero value as true.
        writeInt(if (betGroupingEnabled) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Bet> {

        /**
         * Reads must follow the writeToParcel order: display name, short name, then flag.
         */
        override fun createFromParcel(parcel: Parcel): Bet
            = Bet(parcel.readString(), parcel.readString(), parcel.readInt() != 0)

        override fun newArray(size: Int): Array<Bet?> = arrayOfNulls(size)
    }
}
