package app.android.seven.lutrijabih.sportsbook.mapper

import android.os.Parcel
import android.os.Parcelable

/**
 * One unit of a prematch ticket in the report service's list. The app reads none of its fields, so it carries none.
 */
class SMUnit : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SMUnit> {
        override fun createFromParcel(parcel: Parcel): SMUnit {
            return SMUnit()
        }

        override fun newArray(size: Int): Array<SMUnit?> {
            return arrayOfNulls(size)
        }
    }
}
