/*
 * Parcelable model of an active limit, so instances can travel in Bundles or Intents between
 * Android components. writeToParcel writes the eight properties in a fixed order, and the Parcel
 * constructor reads them back in that same order. CREATOR is what Android calls to rebuild
 * instances.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

import android.os.Parcel
import android.os.Parcelable

data class ActiveLimits(
    val id: String,
    val limitAmount: Float,
    val status: String,
    val userAmountLimitType: String,
    val activationDate: String,
    val deactivationForbiddenDateTo: String,
    val userAmountLimitTypeDisplayName: String,
    val statusDisplayName: String
) : Parcelable {
    /**
     * Reads must mirror the order in writeToParcel exactly, because a mismatch shifts every later
     * field. The !! throws if a string slot holds null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readFloat(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeFloat(limitAmount)
        parcel.writeString(status)
        parcel.writeString(userAmountLimitType)
        parcel.writeString(activationDate)
        parcel.writeString(deactivationForbiddenDateTo)
        parcel.writeString(userAmountLimitTypeDisplayName)
        parcel.writeString(statusDisplayName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActiveLimits> {
        override fun createFromParcel(parcel: Parcel): ActiveLimits {
            return ActiveLimits(parcel)
        }

        override fun newArray(size: Int): Array<ActiveLimits?> {
            return arrayOfNulls(size)
        }
    }

}
