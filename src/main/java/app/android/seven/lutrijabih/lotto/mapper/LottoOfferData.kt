/*
 * Holds one lotto game's settings and its list of rounds, as Gson builds them from JSON. It also
 * makes them a Parcelable by hand. writeToParcel writes the scalar fields, then a round count,
 * then each round's own data. createFromParcel reads them back in exactly that order, so adding,
 * removing or reordering a field means changing both methods together.
 */
package app.android.seven.lutrijabih.lotto.mapper

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class LottoOfferData(
    @SerializedName("id_lotto")
    val idLotto: String,
    @SerializedName("lotto_name")
    val lottoName: String,
    @SerializedName("lotto_position")
    val lottoPosition: Int,
    @SerializedName("lotto_from")
    val lottoFrom: Int,
    @SerializedName("lotto_to")
    val lottoTo: Int,
    @SerializedName("lotto_max_hits")
    val lottoMaxHits: Int,
    @SerializedName("lotto_min_number")
    val lottoMinNumber: Int,
    @SerializedName("lotto_max_number")
    val lottoMaxNumber: Int,
    @SerializedName("lotto_max_combinations")
    val lottoMaxCombinations: Int,
    @SerializedName("lotto_rounds")
    val lottoRounds: List<LottoOfferRound>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(idLotto)
        parcel.writeString(lottoName)
        parcel.writeInt(lottoPosition)
        parcel.writeInt(lottoFrom)
        parcel.writeInt(lottoTo)
        parcel.writeInt(lottoMaxHits)
        parcel.writeInt(lottoMinNumber)
        parcel.writeInt(lottoMaxNumber)
        parcel.writeInt(lottoMaxCombinations)

        // Writes the count before the rounds so the reader knows how many round records follow,
        // because the rounds carry no end marker.
        parcel.writeInt(lottoRounds.size)
        for (round in lottoRounds) {
            // Each round writes its fields straight into this parcel, without a class name or null
            // marker, so the reader must use the matching creator.
            round.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<LottoOfferData> {
        override fun createFromParcel(parcel: Parcel): LottoOfferData {
            // Reads must match the write order field for field; a mismatch shifts every later
            // value.
            val idLotto = parcel.readString()!!
            val lottoName = parcel.readString()!!
            val lottoPosition = parcel.readInt()
            val lottoFrom = parcel.readInt()
            val lottoTo = parcel.readInt()
            val lottoMaxHits = parcel.readInt()
            val lottoMinNumber = parcel.readInt()
            val lottoMaxNumber = parcel.readInt()
            val lottoMaxCombinations = parcel.readInt()
            val lottoRounds = arrayListOf<LottoOfferRound>()
            var roundsSize = parcel.readInt()
            // The post-decrement runs the body exactly count times, for example 3, 2 and 1 pass
            // and 0 stops after three rounds; a count of zero or less reads no rounds.
            while (roundsSize-- > 0) {
                // Gets LottoOfferRound's Parcelable creator through kotlinx.parcelize and reads
                // one round from the parcel's current position.
                val round = parcelableCreator<LottoOfferRound>().createFromParcel(parcel)
                lottoRounds.add(round)
            }

            return LottoOfferData(
                idLotto, lottoName, lottoPosition, lottoFrom, lottoTo, lottoMaxHits,
                lottoMinNumber, lottoMaxNumber, lottoMaxCombinations, lottoRounds
            )
        }

        override fun newArray(size: Int): Array<LottoOfferData?> {
            return arrayOfNulls(size)
        }
    }
}
