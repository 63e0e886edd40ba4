/*
 * TicketData holds one ticket record, filled by Gson from the JSON keys in its SerializedName
 * annotations, and implements Parcelable so the whole record, including nested bets and numbers,
 * can travel through an Android Parcel. The Parcel constructor reads values in exactly the order
 * writeToParcel writes them, so any field added, removed or reordered must change both places the
 * same way. The two nullable lists and the nullable Double are written as a presence flag first (0
 * for null, 1 for present), then their data. Nested TicketBet and TicketNumber elements are
 * written with their own writeToParcel and read back through their CREATOR.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TicketData (
    @SerializedName(value = "ticket_game_type") val ticketGameType: String,
    @SerializedName(value = "ticket_datetime") val ticketDatetime: String,
    @SerializedName(value = "ticket_hash") val ticketHash: String?,
    @SerializedName(value = "web_hash") val webHash: String?,
    @SerializedName(value = "tax_service_hash") val taxServiceHash: String?,
    @SerializedName(value = "ticket_total_amount") val ticketTotalAmount: String? = "-",
    @SerializedName(value = "current_cost_value") val currentCostValue: String,
    @SerializedName(value = "current_total_cost_amount") val currentTotalCostAmount: String,
    @SerializedName(value = "ticket_total_real_amount") val ticketTotalRealAmount: String,
    @SerializedName(value = "ticket_type") val ticketType: String,
    @SerializedName(value = "number_of_combinations") val numberOfCombinations: String,
    @SerializedName(value = "sub_ticket_real_amount") val subTicketRealAmount: String,
    @SerializedName(value = "ticket_total_max_gain") val ticketTotalMaxGain: String,
    @SerializedName(value = "ticket_min_payout_amount") val ticketMinPayoutAmount: String?,
    @SerializedName(value = "ticket_max_payout_amount") val ticketMaxPayoutAmount: String,
    @SerializedName(value = "ticket_combination_group_min") val ticketCombinationGroupMin: String?,
    @SerializedName(value = "ticket_combination_group_max") val ticketCombinationGroupMax: String?,
    @SerializedName(value = "lotto_round_datetime") val lottoRoundDatetime: String?,
    @SerializedName(value = "lotto_round_display_id") val lottoRoundDisplayId: String?,
    @SerializedName(value = "lotto_name") val lottoName: String?,
    @SerializedName(value = "ticket_payedout_tax_amount_total") val ticketPayedoutTaxAmountTotal: String,
    @SerializedName(value = "ticket_payedout_amount") val ticketPayedoutAmount: Float,
    @SerializedName(value = "ticket_status") val ticketStatus: String,
    @SerializedName(value = "ticket_odd_value") val ticketOddValue: String,
    @SerializedName(value = "ticket_payin_type") val ticketPayinType: String?,
    @SerializedName(value = "ticketBets") val ticketBets: List<TicketBet>?,
    @SerializedName(value = "ticketNumbers") val ticketNumbers: List<TicketNumber>?,
    @SerializedName(value = "ticket_player_uid") val ticketPlayerUid: String,
    @SerializedName(value = "ticket_player_full_name") val ticketPlayerFullName: String,
    @SerializedName(value = "ticket_total_amount_old") val ticketTotalAmountOld: Double?
) : Parcelable {
    // Each `!!` matches a non-null String property, so if the two orders drift and a null lands at
    // one of these positions, reading throws a NullPointerException. The sixth value is passed
    // explicitly even when null, so the "-" default for ticketTotalAmount is not used here.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readFloat(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // The size is read only after a flag of 1. For two bets the stream holds 1, 2, then
            // both bets.
            val size = parcel.readInt()
            // The list is pre-sized to the count just read, and repeat adds exactly that many
            // elements.
            ArrayList<TicketBet>(size).apply {
                repeat(size) {
                    // Each TicketBet consumes its own fields from the same Parcel in sequence, so
                    // its read and write orders must also agree or every later field in TicketData
                    // is misread.
                    add(TicketBet.CREATOR.createFromParcel(parcel))
                }
            }
        },
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            ArrayList<TicketNumber>(size).apply {
                repeat(size) {
                    add(TicketNumber.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readDouble()
    )

    // Writes every property in declaration order, the same order the Parcel constructor reads
    // them.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ticketGameType)
        parcel.writeString(ticketDatetime)
        parcel.writeString(ticketHash)
        parcel.writeString(webHash)
        parcel.writeString(taxServiceHash)
        parcel.writeString(ticketTotalAmount)
        parcel.writeString(currentCostValue)
        parcel.writeString(currentTotalCostAmount)
        parcel.writeString(ticketTotalRealAmount)
        parcel.writeString(ticketType)
        parcel.writeString(numberOfCombinations)
        parcel.writeString(subTicketRealAmount)
        parcel.writeString(ticketTotalMaxGain)
        parcel.writeString(ticketMinPayoutAmount)
        parcel.writeString(ticketMaxPayoutAmount)
        parcel.writeString(ticketCombinationGroupMin)
        parcel.writeString(ticketCombinationGroupMax)
        parcel.writeString(lottoRoundDatetime)
        parcel.writeString(lottoRoundDisplayId)
        parcel.writeString(lottoName)
        parcel.writeString(ticketPayedoutTaxAmountTotal)
        // This Float sits between strings, and it is read back at the same position by readFloat.
        parcel.writeFloat(ticketPayedoutAmount)
        parcel.writeString(ticketStatus)
        parcel.writeString(ticketOddValue)
        parcel.writeString(ticketPayinType)
        // The flag lets the reader tell a null list (0) from an empty one, which writes 1 and a
        // size of 0.
        parcel.writeInt(if (ticketBets == null) 0 else 1)
        ticketBets?.let {
            parcel.writeInt(it.size)
            it.forEach { bet ->
                bet.writeToParcel(parcel, flags)
            }
        }
        // ticketNumbers uses the same flag, size and element scheme as ticketBets.
        parcel.writeInt(if (ticketNumbers == null) 0 else 1)
        ticketNumbers?.let {
            parcel.writeInt(it.size)
            it.forEach { num ->
                num.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(ticketPlayerUid)
        parcel.writeString(ticketPlayerFullName)
        // A null Double writes only the flag 0; a value such as 3.5 writes 1 and then 3.5,
        // matching the conditional readDouble in the constructor.
        parcel.writeInt(if (ticketTotalAmountOld == null) 0 else 1)
        ticketTotalAmountOld?.let {
            parcel.writeDouble(it)
        }

    }

    // Returning 0 declares that this object's own content needs no special marshalling such as
    // file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // A companion object named CREATOR becomes the static CREATOR field that Android looks up to
    // rebuild Parcelable objects.
    companion object CREATOR : Parcelable.Creator<TicketData> {
        override fun createFromParcel(parcel: Parcel): TicketData {
            return TicketData(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<TicketData?> {
            return arrayOfNulls(size)
        }
    }

}
