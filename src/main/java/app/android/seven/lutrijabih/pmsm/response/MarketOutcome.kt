/*
 * Holds one outcome's id, name and optional betslip name, and is Parcelable so it can be passed
 * between Android components.
 */
package app.android.seven.lutrijabih.pmsm.response

import android.os.Parcel
import android.os.Parcelable

data class MarketOutcome (val id : Int,
                          val name : String,
                          val betslipName : String?):Parcelable{

    /**
     * Fields are written in the same order that createFromParcel reads them, so changing either
     * order shifts the values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(betslipName)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MarketOutcome> {
        override fun createFromParcel(parcel: Parcel): MarketOutcome {
            return MarketOutcome(parcel.readInt(), parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<MarketOutcome?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MarketOutcome> = Creator()
    }
}
