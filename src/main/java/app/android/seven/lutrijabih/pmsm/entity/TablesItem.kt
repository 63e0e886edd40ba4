/*
 * Holds a table entry with its outcome templates, names and selection flag, and packs it into an
 * Android Parcel by hand. createFromParcel must read the fields in the same order that
 * writeToParcel writes them, because a Parcel stores only values, not field names.
 */
package app.android.seven.lutrijabih.pmsm.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class TablesItem(
    var id: Int = 0,
    var overviewPosition: String = "0",
    var outcomes: List<MarketOfferTemplatesOutcomes> = emptyList(),
    var sportId: Int? = 0,
    var betName: String? = "-",
    var betShortName: String? = "-",
    var isSelected: Boolean = false

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(overviewPosition)
        // The outcome count goes first so the reader knows how many outcome records follow.
        parcel.writeInt(outcomes.size)
        outcomes.forEach {
            it.writeToParcel(parcel, flags)
        }
        sportId.also {
            // A 0 marker means null; otherwise 1 is followed by the value, so a sportId of 5
            // writes 1 and then 5.
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        parcel.writeString(betName)
        parcel.writeString(betShortName)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TablesItem> {
        override fun createFromParcel(parcel: Parcel): TablesItem = TablesItem(
            parcel.readInt(),
            parcel.readString()!!,
            mutableListOf<MarketOfferTemplatesOutcomes>().apply {
                val size = parcel.readInt()
                for (i in 0 until size) {
                    add(parcelableCreator<MarketOfferTemplatesOutcomes>().createFromParcel(parcel))
                }
            },
            when {
                // Reads the null marker; a second int is read as the sport id only when the marker
                // is nonzero.
                parcel.readInt() == 0 -> null
                else -> parcel.readInt()
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<TablesItem?> = arrayOfNulls(size)
    }
}
