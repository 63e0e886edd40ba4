/*
 * Wraps an optional Team and an optional Player as a Parcelable. writeToParcel puts a presence int
 * before each member and then lets that member write itself. The Creator reads each flag and, when
 * it is nonzero, hands the parcel to that type's parcelize creator.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class EventMarketCompetitors(val team: Team?,
                                  val player: Player?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<EventMarketCompetitors> {
        override fun createFromParcel(parcel: Parcel): EventMarketCompetitors {
            // Each nullable member is preceded by a presence flag written in writeToParcel
            return EventMarketCompetitors(
                if (parcel.readInt() == 0) null else parcelableCreator<Team>().createFromParcel(parcel),

                if (parcel.readInt() == 0) null else parcelableCreator<Player>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<EventMarketCompetitors?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventMarketCompetitors> = Creator()
    }

    /**
     * Team is always written before player, which matches the read order. For example, a null team
     * with a set player gives 0, then 1, then the player's own fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (team == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            team?.writeToParcel(dest, flags)
        }

        if (player == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            player?.writeToParcel(dest, flags)
        }
    }
}
