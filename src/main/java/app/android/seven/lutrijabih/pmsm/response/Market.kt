/*
 * Parcels a Market as its name alone: writeToParcel writes that one string, and CREATOR reads it
 * back as the only field.
 */
package app.android.seven.lutrijabih.pmsm.response

import android.os.Parcel
import android.os.Parcelable

data class Market(val name: String) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Market> {
            override fun createFromParcel(parcel: Parcel): Market {
                // The !! throws if the parcel holds null at this position, which writeToParcel
                // never writes because name is non-null.
                return Market(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Market?> {
                return arrayOfNulls(size)
            }
        }
    }
}
