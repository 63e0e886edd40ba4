/*
 * Parcelable municipality record holding a numeric code, a name and a combined code-and-name text.
 * CREATOR rebuilds it through the Parcel constructor, which reads fields in writeToParcel's order.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

import android.os.Parcel
import android.os.Parcelable

data class MunicipalityData(
    val code: Int,
    val name: String,
    val codeAndName: String
): Parcelable {

    companion object CREATOR: Parcelable.Creator<MunicipalityData>{
        override fun createFromParcel(parcel: Parcel) =
            MunicipalityData(parcel)


        override fun newArray(size: Int): Array<MunicipalityData?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * Reads the code as an int, then name and codeAndName, mirroring writeToParcel. The !! throws
     * NullPointerException if either string arrives null.
     */
    constructor(parcel: Parcel): this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(name)
        parcel.writeString(codeAndName)
    }

    override fun describeContents(): Int {
        return 0
    }
}
