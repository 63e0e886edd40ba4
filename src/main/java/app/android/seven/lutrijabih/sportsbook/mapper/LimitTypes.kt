/*
 * Parcelable pair of strings, a display name and a name. CREATOR rebuilds it from a Parcel through
 * the secondary constructor, which follows the order used by writeToParcel.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

import android.os.Parcel
import android.os.Parcelable

data class LimitTypes(
    val displayName: String,
    val name: String
): Parcelable {
    companion object CREATOR: Parcelable.Creator<LimitTypes>{
        override fun createFromParcel(parcel: Parcel) =
            LimitTypes(parcel)


        override fun newArray(size: Int): Array<LimitTypes?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * Reads displayName and then name, the same order writeToParcel uses. A null string in the
     * parcel makes !! throw NullPointerException.
     */
    constructor(parcel: Parcel): this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(displayName)
            parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }
}
