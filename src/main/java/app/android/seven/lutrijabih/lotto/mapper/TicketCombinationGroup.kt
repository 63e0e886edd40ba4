/*
 * Holds one combination group of a ticket, with its JSON keys mapped for Gson through
 * SerializedName, and copies it into and out of an Android Parcel so it can be passed between
 * components. A Parcel stores no field names, so writeToParcel and Creator.createFromParcel must
 * use the same order: six ints, three doubles, one int, one double, then a hit count followed by
 * each hit. Each hit is written and read by TicketCombinationGroupHit's own methods. Adding or
 * reordering a field means changing both sides together, or every later read is shifted.
 */
package app.android.seven.lutrijabih.lotto.mapper

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TicketCombinationGroup(
    @SerializedName(value = "id_ticket_combination_group")
    val idTicketCombinationGroup: Int,
    @SerializedName(value = "id_ticket")
    val idTicket: Int,
    @SerializedName(value = "group_entry_id")
    val groupEntryId: Int,
    @SerializedName(value = "ticket_combination_group_status")
    val ticketCombinationGroupStatus: Int,
    @SerializedName(value = "ticket_combination_group_min")
    val ticketCombinationGroupMin: Int,
    @SerializedName(value = "ticket_combination_group_max")
    val ticketCombinationGroupMax: Int,
    @SerializedName(value = "ticket_combination_group_amount")
    val ticketCombinationGroupAmount: Double,
    @SerializedName(value = "ticket_combination_group_real_amount")
    val ticketCombinationGroupRealAmount: Double,
    @SerializedName(value = "amount_per_combination")
    val amountPerCombination: Double,
    @SerializedName(value = "number_of_combinations")
    val numberOfCombinations: Int,
    @SerializedName(value = "ticket_combination_group_max_gain")
    val ticketCombinationGroupMaxGain: Double,
    @SerializedName(value = "ticket_combination_group_hits")
    val ticketCombinationGroupHits: List<TicketCombinationGroupHit>
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Fields are written in constructor order, because the reader rebuilds the object positionally
     * from this stream.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(idTicketCombinationGroup)
            writeInt(idTicket)
            writeInt(groupEntryId)
            writeInt(ticketCombinationGroupStatus)
            writeInt(ticketCombinationGroupMin)
            writeInt(ticketCombinationGroupMax)
            writeDouble(ticketCombinationGroupAmount)
            writeDouble(ticketCombinationGroupRealAmount)
            writeDouble(amountPerCombination)
            writeInt(numberOfCombinations)
            writeDouble(ticketCombinationGroupMaxGain)
            // The size prefix tells the reader how many hit records follow. For example, two hits
            // write 2 and then two records, each a string, three ints and a double. An empty list
            // writes 0 and reads back as an empty list.
            writeInt(ticketCombinationGroupHits.size)
            ticketCombinationGroupHits.forEach { it.writeToParcel(dest, flags) }
        }
    }

    /**
     * Rebuilds instances from a Parcel and is exposed through the static CREATOR field below.
     */
    class Creator : Parcelable.Creator<TicketCombinationGroup> {

        /**
         * Arguments are passed by position and evaluated left to right, so each read must match
         * the write in the same place. The final argument reads the hit count and then calls the
         * hit creator that many times.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            TicketCombinationGroup(
                readInt(),
                readInt(),
                readInt(),
                readInt(),
                readInt(),
                readInt(),
                readDouble(),
                readDouble(),
                readDouble(),
                readInt(),
                readDouble(),
                List(readInt()) { TicketCombinationGroupHit.CREATOR.createFromParcel(parcel) }
            )
        }

        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator expects.
         */
        override fun newArray(size: Int): Array<TicketCombinationGroup?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a real static field, which is the form Android looks up when it
         * unparcels this type.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TicketCombinationGroup> = Creator()
    }
}
