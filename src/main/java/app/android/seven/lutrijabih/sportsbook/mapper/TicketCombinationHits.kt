/*
 * Holds one hit range with its gain, and writes its Parcelable support by hand rather than through
 * @Parcelize.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

import android.os.Parcel
import android.os.Parcelable

data class TicketCombinationHits(
    val max_combination: Float,
    val min_combination: Float,
    val combination_gain: Float
) : Parcelable {
    /**
     * Reads the three floats in the order writeToParcel writes them; changing either order would
     * swap field values on restore.
     */
    constructor(parcel: Parcel) : this(
        parcel.readFloat(), parcel.readFloat(), parcel.readFloat()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(max_combination)
        parcel.writeFloat(min_combination)
        parcel.writeFloat(combination_gain)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Kotlin exposes this companion as the static CREATOR field that Android looks up to rebuild
     * instances; newArray returns nulls for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<TicketCombinationHits> {
        override fun createFromParcel(parcel: Parcel): TicketCombinationHits {
            return TicketCombinationHits(parcel)
        }

        override fun newArray(size: Int): Array<TicketCombinationHits?> {
            return arrayOfNulls(size)
        }
    }
}
