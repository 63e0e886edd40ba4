/*
 * Holds one paid lotto ticket, with JSON field names for Gson, and lets Android pass it between
 * components as a Parcelable. writeToParcel writes every field in one fixed order and
 * CREATOR.createFromParcel reads them back in that same order. Each list is stored as its element
 * count followed by the elements, which TicketNumber and TicketCombinationGroup write and read
 * themselves. Any change to one side must be made on the other side too.
 */
package app.android.seven.lutrijabih.lotto.mapper

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName key must match the JSON field name. Only ticketHash, webHash and
 * taxServiceHash are nullable, so the other strings are expected to be present.
 */
data class PaidLottoTicket(
    @SerializedName("lotto_name")
    val lottoName: String,
    @SerializedName("lotto_round_display_id")
    val lottoRoundDisplayId: String,
    @SerializedName("lotto_round_datetime")
    val lottoRoundDatetime: String,
    @SerializedName("ticket_type")
    val ticketType: Int,
    @SerializedName("ticket_total_amount")
    val ticketTotalAmount: Double,
    @SerializedName("ticket_status_datetime")
    val ticketStatusDatetime: String,
    @SerializedName("current_total_cost_amount")
    val currentTotalCostAmount: Double,
    @SerializedName("ticket_total_real_amount")
    val ticketTotalRealAmount: Double,
    @SerializedName("ticket_total_max_gain")
    val ticketTotalMaxGain: Double,
    @SerializedName("ticket_tax_amount_total")
    val ticketTaxAmountTotal: Double,
    @SerializedName("ticket_max_payout_amount")
    val ticketMaxPayoutAmount: Double,
    @SerializedName("ticket_odd_value")
    val ticketOddValue: Double,
    @SerializedName("ticket_number_of_combinations")
    val ticketNumberOfCombinations: Int,
    @SerializedName("ticket_hash")
    val ticketHash: String?,
    @SerializedName("web_hash")
    val webHash: String?,
    @SerializedName("payin_type")
    val payinType: String,
    @SerializedName("ticket_numbers")
    val ticketNumbers: List<TicketNumber>,
    @SerializedName("ticket_combination_groups")
    val ticketCombinationGroups: List<TicketCombinationGroup>,
    @SerializedName("tax_service_hash")
    val taxServiceHash: String?
) : Parcelable {

    // A Parcel has no field names, only position. Reordering, adding or dropping a write here
    // without the same change in createFromParcel shifts every later read onto the wrong value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lottoName)
        parcel.writeString(lottoRoundDisplayId)
        parcel.writeString(lottoRoundDatetime)
        parcel.writeInt(ticketType)
        parcel.writeDouble(ticketTotalAmount)
        parcel.writeString(ticketStatusDatetime)
        parcel.writeDouble(currentTotalCostAmount)
        parcel.writeDouble(ticketTotalRealAmount)
        parcel.writeDouble(ticketTotalMaxGain)
        parcel.writeDouble(ticketTaxAmountTotal)
        parcel.writeDouble(ticketMaxPayoutAmount)
        parcel.writeDouble(ticketOddValue)
        parcel.writeInt(ticketNumberOfCombinations)
        // These two hashes may be null. writeString accepts null, and readString returns it as
        // null.
        parcel.writeString(ticketHash)
        parcel.writeString(webHash)
        parcel.writeString(payinType)
        // The count comes first so the reader knows when to stop. For example, three numbers are
        // written as 3 followed by three TicketNumber records.
        parcel.writeInt(ticketNumbers.size)
        ticketNumbers.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(ticketCombinationGroups.size)
        ticketCombinationGroups.forEach { it.writeToParcel(parcel, flags) }
        // This hash is written after both lists, so it is read only after every list element has
        // been read.
        parcel.writeString(taxServiceHash)
    }

    // Zero means the parcel carries no special objects such as file descriptors.
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaidLottoTicket> =
            object : Parcelable.Creator<PaidLottoTicket> {
                // Non-null string fields are read with !!, so a null at one of those positions
                // throws NullPointerException. The nullable hashes are read without it.
                override fun createFromParcel(parcel: Parcel): PaidLottoTicket =
                    PaidLottoTicket(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readDouble(),
                        parcel.readString()!!,
                        parcel.readDouble(),
                        parcel.readDouble(),
                        parcel.readDouble(),
                        parcel.readDouble(),
                        parcel.readDouble(),
                        parcel.readDouble(),
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()!!,
                        ArrayList<TicketNumber>().apply {
                            // This reads back the count written by writeToParcel and then builds
                            // that many elements. A count of zero gives an empty list.
                            val size = parcel.readInt()
                            for (i in 0 until size) {
                                add(TicketNumber.CREATOR.createFromParcel(parcel))
                            }
                        },
                        ArrayList<TicketCombinationGroup>().apply {
                            // The group list is read the same way, using the count that follows
                            // the last TicketNumber record.
                            val size = parcel.readInt()
                            for (i in 0 until size) {
                                add(TicketCombinationGroup.CREATOR.createFromParcel(parcel))
                            }
                        },
                        parcel.readString()
                    )

                // Android calls this to create typed arrays, with each slot starting out null.
                override fun newArray(size: Int): Array<PaidLottoTicket?> = arrayOfNulls(size)
            }
    }
}
