/*
 * Holds one hit record of a combination group, with its hit count, combination count and gain,
 * mapped from JSON keys. It writes itself to a Parcel as a string, three ints and a double, and
 * its Creator reads them back in that order. TicketCombinationGroup calls both methods directly
 * for each nested hit, so changing this layout also changes the parent's parcel format.
 */
package app.android.seven.lutrijabih.lotto.mapper

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TicketCombinationGroupHit(
    @SerializedName(value = "id_ticket_combination_group_hit")
    val idTicketCombinationGroupHit: String?,
    @SerializedName(value = "id_ticket_combination_group")
    val idTicketCombinationGroup: Int,
    @SerializedName(value = "number_of_hits")
    val numberOfHits: Int,
    @SerializedName(value = "number_of_combinations")
    val numberOfCombinations: Int,
    @SerializedName(value = "combination_gain")
    val combinationGain: Double
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // The id is nullable, and Parcel's writeString and readString carry a null through the
            // round trip.
            writeString(idTicketCombinationGroupHit)
            writeInt(idTicketCombinationGroup)
            writeInt(numberOfHits)
            writeInt(numberOfCombinations)
            writeDouble(combinationGain)
        }
    }

    class Creator : Parcelable.Creator<TicketCombinationGroupHit> {

        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            TicketCombinationGroupHit(
                readString(),
                readInt(),
                readInt(),
                readInt(),
                readDouble()
            )
        }

        override fun newArray(size: Int): Array<TicketCombinationGroupHit?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field so Android can find it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TicketCombinationGroupHit> = Creator()
    }
}
