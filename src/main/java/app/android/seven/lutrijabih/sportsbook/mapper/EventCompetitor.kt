/*
 * Carries one competitor as a hand-written Parcelable: writeToParcel stores id, teamId, teamName
 * and type, and the nested Creator, exposed as CREATOR, rebuilds the object from them.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

import android.os.Parcel
import android.os.Parcelable

data class EventCompetitor
constructor(val id :Int, val teamId :Int, val teamName : String, val type :Int) : Parcelable {

    class Creator : Parcelable.Creator<EventCompetitor> {
        override fun createFromParcel(parcel: Parcel): EventCompetitor {
            // Reads the fields in the same order writeToParcel wrote them, and a null teamName in
            // the parcel makes the !! throw.
            return EventCompetitor(
                parcel.readInt(), parcel.readInt(),
                parcel.readString()!!, parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<EventCompetitor?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventCompetitor> = Creator()
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(teamId)
        dest.writeString(teamName)
        dest.writeInt(type)
    }
}
