/*
 * Carries one lotto round with four string fields named for Gson's JSON keys, and moves it between
 * Android components as a Parcelable. writeToParcel and createFromParcel must handle the same
 * fields in the same order.
 */
package app.android.seven.lutrijabih.lotto.mapper

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LottoFiltersRound(
    @SerializedName("id_lotto_round")
    val idLottoRound: String,
    @SerializedName("lotto_round_datetime")
    val lottoRoundDatetime: String,
    @SerializedName("lotto_round_display_id")
    val lottoRoundDisplayId: String,
    @SerializedName("lotto_position")
    val lottoPosition: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in constructor order so that createFromParcel can read them back
     * positionally.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(idLottoRound)
        parcel.writeString(lottoRoundDatetime)
        parcel.writeString(lottoRoundDisplayId)
        parcel.writeString(lottoPosition)
    }

    companion object CREATOR : Parcelable.Creator<LottoFiltersRound> {
        /**
         * Each !! throws if a string reads back as null, so a parcel written by something other
         * than writeToParcel can crash here.
         */
        override fun createFromParcel(parcel: Parcel): LottoFiltersRound {
            return LottoFiltersRound(
                parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LottoFiltersRound?> {
            return arrayOfNulls(size)
        }
    }
}
