/*
 * Carries an event's category, tournament, start time, name, ids and optional root event id
 * between Android components as a Parcel, writing fields by hand and rebuilding them through the
 * nested Creator exposed as CREATOR.
 */
package app.android.seven.lutrijabih.pmsm.mapper

import android.os.Parcel
import android.os.Parcelable

data class SmEventParcelableData(
    val categoryName: String,
    val tournamentName: String,
    val startsAt: String,
    val name: String,
    val id: Long,
    val sportId: Int,
    val rootEventId: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in a fixed order that createFromParcel must read in exactly the same
     * order, or every later field is misread.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(categoryName)
        dest.writeString(tournamentName)
        dest.writeString(startsAt)
        dest.writeString(name)
        dest.writeLong(id)
        dest.writeInt(sportId)
        dest.writeString(rootEventId)
    }

    class Creator : Parcelable.Creator<SmEventParcelableData> {
        /**
         * The four leading strings are forced non-null with !!, so a null there throws; only
         * rootEventId stays nullable.
         */
        override fun createFromParcel(parcel: Parcel): SmEventParcelableData {
            return SmEventParcelableData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SmEventParcelableData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SmEventParcelableData> = Creator()
    }
}
