/*
 * Holds a sport entry for top offers with a mutable position and selection flag, and writes itself
 * to an Android Parcel by hand. createFromParcel reads the fields back in the order writeToParcel
 * writes them.
 */
package app.android.seven.lutrijabih.pmsm.entity

import android.os.Parcel
import android.os.Parcelable

data class TopOfferSports(
    val id: Int,
    val name: String,
    val shortName: String?,
    val iconCode: String,
    var position: Int? = 0,
    var isSelected : Boolean = false
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(shortName)
        parcel.writeString(iconCode)
        // A nullable position is written as a 0 marker for null, or as 1 followed by the value, so
        // null and 0 stay distinct.
        position.also {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<TopOfferSports> {
        override fun createFromParcel(parcel: Parcel): TopOfferSports = TopOfferSports(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            when {
                // Matches the marker written above; reading the second int only when the marker is
                // nonzero keeps the isSelected read aligned.
                parcel.readInt() == 0 -> null
                else -> parcel.readInt()
            },
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<TopOfferSports?> = arrayOfNulls(size)
    }
}
