/*
 * Wraps the filters endpoint reply, a list of days plus a status code and a message, parcelled so
 * the whole tree can be passed between components.
 */
package app.android.seven.lutrijabih.lotto.mapper

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LottoFiltersResponse(
        @SerializedName("data") val data: List<LottoFiltersData>,
        @SerializedName("status_code") val statusCode: Int,
        @SerializedName("message") val message: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
            // data is stored as a count followed by each entry
            List(parcel.readInt()) { LottoFiltersData.CREATOR.createFromParcel(parcel) },
            parcel.readInt(),
            parcel.readString()!!) {
    }

    /**
     * Each day writes its lottos and each lotto its rounds, so one parcel holds the full tree.
     * With two days of one lotto each, the layout is 2, then day one with its lotto, then day two
     * with its lotto, then the status code, then the message.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(data.size)
        for (item in data) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeInt(statusCode)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LottoFiltersResponse> {
        override fun createFromParcel(parcel: Parcel): LottoFiltersResponse {
            return LottoFiltersResponse(parcel)
        }

        override fun newArray(size: Int): Array<LottoFiltersResponse?> {
            return arrayOfNulls(size)
        }
    }

}
