/*
 * Holds one ticket-history record and makes it Parcelable by hand, so it can be passed between
 * Android components. writeToParcel writes the fields in declaration order, and each nullable
 * number, nested object or list is preceded by an int flag: 0 for null, 1 for present. The Parcel
 * constructor reads the values back in exactly that order, so the two must always be changed
 * together. getDate turns a millisecond timestamp into display text.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

data class TicketHistory(
    val id: String?,
    val createdAt: String?,
    var product: String?,
    @SerializedName(value = "product_name", alternate = ["productName"])
    var product_name: String?,
    var cpvUuid: String?,
    var taxAuthorityId: String?,
    val payin: Double,
    val payout: Double,
    val bet: Double,
    val payoutTax: Double?,
    val totalOdd: Double,
    val payinTax: Double,
    val maxPossibleWin: Double,
    val maxPossiblePayout: Double,
    val maxPossiblePayoutTax: Double?,
    val ticketDateTimeUTC: Long,
    val translation: Boolean = false,
    val status: TicketStatus?,
    val ticketBonus: TicketBonus?,
    val ticketSuperBonus: TicketSuperBonus?,
    val superBonus: TicketSuperBonus?,
    val ticketType: TicketType?,
    val systemType: String?,
    val winnings: Double,
    val bets: List<SportBets>,
    val ticketCombinationGroups: ArrayList<TicketCombinationGroups>? = arrayListOf()
) : Parcelable {
    /**
     * Reads each value in the same order writeToParcel wrote it. A nullable value is read only
     * when its flag is nonzero. Strings carry no flag because writeString and readString handle
     * null themselves.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readLong(),
        (parcel.readInt() != 0),
        if (parcel.readInt() == 0) null else TicketStatus.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else TicketBonus.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else TicketSuperBonus.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else TicketSuperBonus.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else TicketType.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readDouble(),
        ArrayList<SportBets>().apply {
            // The count comes first, and each element is then decoded through the CREATOR of
            // SportBets that parcelableCreator finds. bets is non-null, so no null flag comes
            // before the count.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(parcelableCreator<SportBets>().createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else ArrayList<TicketCombinationGroups>().apply {
            // This count is read only after a nonzero flag. An empty list was written as flag 1
            // and size 0, so it comes back as an empty list, not as null.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(parcelableCreator<TicketCombinationGroups>().createFromParcel(parcel))
            }
        }
    )

    /**
     * Uses only its argument, not the ticket's fields. It formats the time in the device's default
     * time zone and locale, giving a two-digit day, month and year, then the 24-hour time.
     */
    fun getDate(milliseconds: Long): String {
        val format = SimpleDateFormat("dd.MM.yy HH:mm", Locale.getDefault())
        val c: Calendar = Calendar.getInstance()
        c.timeInMillis = milliseconds
        return format.format(c.time)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(createdAt)
        parcel.writeString(product)
        parcel.writeString(product_name)
        parcel.writeString(cpvUuid)
        parcel.writeString(taxAuthorityId)
        parcel.writeDouble(payin)
        parcel.writeDouble(payout)
        parcel.writeDouble(bet)
        // Writes the flag that the constructor's readInt checks before it reads payoutTax.
        if (payoutTax == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(payoutTax)
        }
        parcel.writeDouble(totalOdd)
        parcel.writeDouble(payinTax)
        parcel.writeDouble(maxPossibleWin)
        parcel.writeDouble(maxPossiblePayout)
        if (maxPossiblePayoutTax == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(maxPossiblePayoutTax)
        }
        parcel.writeLong(ticketDateTimeUTC)
        // The Boolean is stored as the int 1 or 0, and the constructor treats any nonzero value as
        // true.
        parcel.writeInt(if (translation) 1 else 0)

        if(status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A nested object writes itself inline after its flag and is read back through its own
            // CREATOR, so its own write and read must also match.
            status.writeToParcel(parcel, flags)
        }

        if(ticketBonus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ticketBonus.writeToParcel(parcel, flags)
        }

        if (ticketSuperBonus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ticketSuperBonus.writeToParcel(parcel, flags)
        }

        // ticketSuperBonus and superBonus share a type and are read in this fixed order, so
        // swapping them here would swap their values on read.
        if(superBonus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            superBonus.writeToParcel(parcel, flags)
        }

        if(ticketType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ticketType.writeToParcel(parcel, flags)
        }
        parcel.writeString(systemType)
        parcel.writeDouble(winnings)

        // BETS
        parcel.writeInt(bets.size)
        bets.forEach {
            it.writeToParcel(parcel, flags)
        }

        // GROUPS
        if(ticketCombinationGroups == null) {
            parcel.writeInt(0)
        } else {
            // A null list is written as a single 0 with no count after it.
            parcel.writeInt(1)
            parcel.writeInt(ticketCombinationGroups.size)
            ticketCombinationGroups.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Returns 0 because the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Android finds the creator through the static CREATOR field, which this companion object
     * provides. newArray returns an array filled with nulls for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<TicketHistory> {
        override fun createFromParcel(parcel: Parcel): TicketHistory = TicketHistory(parcel)
        override fun newArray(size: Int): Array<TicketHistory?> = arrayOfNulls(size)

    }
}
