/*
 * Represents one day of lotto filters, with its games, as decoded by Gson and passed between
 * components as a Parcelable. The selection flag carries no serialized name and is written last to
 * the parcel, after the nested lottos.
 */
package app.android.seven.lutrijabih.lotto.mapper

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LottoFiltersData(
        @SerializedName("day_name") val dayName: String,
        @SerializedName("date") val date: String,
        @SerializedName("dateTo") val dateTo: String?,
        @SerializedName("lottos") val lottos: List<Lotto>,
        var isSelected: Boolean = false
) : Parcelable {
    /**
     * dateTo is nullable, so it is read without assertion, unlike the two strings before it.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            // lottos are stored as a count followed by each lotto
            List(parcel.readInt()) { Lotto.CREATOR.createFromParcel(parcel) },
            parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dayName)
        parcel.writeString(date)
        parcel.writeString(dateTo)
        parcel.writeInt(lottos.size)
        for (lotto in lottos) {
            lotto.writeToParcel(parcel, flags)
        }
        // Stored as 1 or 0 because the value is read back with readInt() != 0.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LottoFiltersData> {
        override fun createFromParcel(parcel: Parcel): LottoFiltersData {
            return LottoFiltersData(parcel)
        }

        override fun newArray(size: Int): Array<LottoFiltersData?> {
            return arrayOfNulls(size)
        }
    }

}
