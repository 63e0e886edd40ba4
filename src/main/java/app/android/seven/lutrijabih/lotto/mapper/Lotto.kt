/*
 * Models one lotto game as decoded by Gson from the filters endpoint, and lets it travel between
 * Android components as a Parcelable. Nine string fields are written in declaration order, then
 * the round list as a count followed by each round's own parcel data. The Parcel constructor reads
 * them back in exactly that order, which is why the two must change together.
 */
package app.android.seven.lutrijabih.lotto.mapper

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Lotto(
        @SerializedName("id_lotto")
        val idLotto: String,
        @SerializedName("lotto_name")
        val lottoName: String,
        @SerializedName("lotto_position")
        val lottoPosition: String,
        @SerializedName("lotto_from")
        val lottoFrom: String,
        @SerializedName("lotto_to")
        val lottoTo: String,
        @SerializedName("lotto_max_hits")
        val lottoMaxHits: String,
        @SerializedName("lotto_min_number")
        val lottoMinNumber: String,
        @SerializedName("lotto_max_number")
        val lottoMaxNumber: String,
        @SerializedName("lotto_max_combinations")
        val lottoMaxCombinations: String,
        @SerializedName("lotto_rounds")
        val lottoRounds: List<LottoFiltersRound>
) : Parcelable {
    /**
     * Each readString() is asserted non-null, so a parcel that held a null string here throws
     * NullPointerException rather than building a Lotto.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            // rounds are stored as a count followed by each round
            List(parcel.readInt()) { LottoFiltersRound.CREATOR.createFromParcel(parcel) }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(idLotto)
        parcel.writeString(lottoName)
        parcel.writeString(lottoPosition)
        parcel.writeString(lottoFrom)
        parcel.writeString(lottoTo)
        parcel.writeString(lottoMaxHits)
        parcel.writeString(lottoMinNumber)
        parcel.writeString(lottoMaxNumber)
        parcel.writeString(lottoMaxCombinations)
        // The size comes first so the reader knows how many rounds to rebuild; for two rounds the
        // parcel holds 2, then round one, then round two.
        parcel.writeInt(lottoRounds.size)
        for (round in lottoRounds) {
            round.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Lotto> {
        override fun createFromParcel(parcel: Parcel): Lotto {
            return Lotto(parcel)
        }

        override fun newArray(size: Int): Array<Lotto?> {
            return arrayOfNulls(size)
        }
    }

}
