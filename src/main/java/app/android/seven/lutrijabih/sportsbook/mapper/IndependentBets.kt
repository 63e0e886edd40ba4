/*
 * Parcelable holder of three integer counts (banker, nonBanker and total) so the values can pass
 * between Android components in a Parcel. CREATOR rebuilds instances through the Parcel
 * constructor.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

import android.os.Parcel
import android.os.Parcelable

data class IndependentBets(
    val banker: Int,
    val nonBanker: Int,
    val total: Int
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<IndependentBets> {
        override fun createFromParcel(parcel: Parcel): IndependentBets {
            return IndependentBets(parcel)
        }

        override fun newArray(size: Int): Array<IndependentBets?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * Reads the three ints in the order writeToParcel writes them. Swapping the order on either
     * side would, for example, load nonBanker into banker.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(banker)
        parcel.writeInt(nonBanker)
        parcel.writeInt(total)
    }

    override fun describeContents(): Int {
        return 0
    }

}
