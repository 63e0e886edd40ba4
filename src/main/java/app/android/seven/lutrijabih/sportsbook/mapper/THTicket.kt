/*
 * Maps one ticket record between JSON and Android parcels, with many amount, tax, odd and status
 * fields plus nested bet, number and combination lists. Gson fills the properties by the key named
 * in each SerializedName annotation. The CREATOR companion rebuilds an instance from a Parcel, and
 * writeToParcel flattens it back, so both must visit the fields in the same order with the same
 * encodings. getDate turns the ticket's datetime string into epoch milliseconds.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName
import java.text.ParseException
import java.text.SimpleDateFormat

/**
 * numbers and ticketCombinationGroups carry no annotation, so Gson matches them by property name.
 * ticketBets and ticket_bets are filled from two different JSON keys. The four var properties can
 * be reassigned after construction, and writeToParcel writes whatever they hold at that moment.
 */
data class THTicket(

        @SerializedName("ticket_datetime")
        val ticketDatetime: String,

        @SerializedName("ticket_hash")
        val ticketHash: String?,

        @SerializedName("ticket_code")
        val ticket_code: String?,

        @SerializedName("ticket_total_amount")
        val ticketTotalAmount: String?,

        @SerializedName("money_in")
        val moneyIn: Float,

        @SerializedName("ticket_max_payout_amount")
        val ticketMaxPayoutAmount: String?,

        @SerializedName("ticket_game_type")
        var ticketGameType: String?,

        @SerializedName("ticket_payedout_amount")
        val ticketPayedoutAmount: String?,

        @SerializedName("ticket_payedout_gain")
        val ticket_payedout_gain: Float,

        @SerializedName("ticket_payout_amount")
        val ticket_payout_amount: Float,

        @SerializedName("ticket_tax_amount_total")
        val ticket_tax_amount_total: Float,

        @SerializedName("sub_ticket_real_amount")
        val sub_ticket_real_amount: Float,

        @SerializedName("ticket_status")
        val ticketStatus: String,

        @SerializedName("ticket_payin_type")
        var ticketPayinType: String?,

        @SerializedName("ticketBets")
        val ticketBets: List<TicketSingleBetDetails>?,

        @SerializedName("ticket_bets")
        val ticket_bets: List<TicketSingleBetDetails>?,

        var numbers: List<TicketLotoNumber>?,

        var ticketCombinationGroups: List<TicketCombination>?,

        @SerializedName("ticket_payedout_tax_amount_total")
        val ticket_payedout_tax_amount_total: Float,

        @SerializedName("ticket_total_real_amount")
        val ticket_total_real_amount: Float,

        @SerializedName("ticket_amount")
        val ticket_amount: Float,

        @SerializedName("current_total_cost_amount")
        val current_total_cost_amount: Float,

        @SerializedName("max_real_odd_value")
        val max_real_odd_value: Float,

        @SerializedName("ticket_odd_value")
        val ticket_odd_value: Float,

        @SerializedName("ticket_total_max_gain")
        val ticket_total_max_gain: Float,

        @SerializedName("ticket_money_won")
        val ticket_money_won: Float,

        @SerializedName("ticket_total_max_tax_amount")
        val ticket_total_max_tax_amount: Float,

        @SerializedName("ticket_payout_tax_amount")
        val ticket_payout_tax_amount: Float,

        @SerializedName("ticket_payin_tax_amount")
        val ticket_payin_tax_amount: Float,

        @SerializedName("ticketPayinBsid")
        val ticketPayinBsid: TicketPayinBsidData,

        @SerializedName("tax_service_hash")
        val tax_service_hash: String,

        @SerializedName("lotto_round_datetime")
        val lotto_round_datetime: String?,

        @SerializedName("lotto_round_display_id")
        val lotto_round_display_id: Int,

        @SerializedName("lotto_name")
        val lotto_name: String?


) : Parcelable {
    // Because the companion object is named CREATOR, it becomes the static CREATOR field that
    // Android's Parcelable mechanism looks up to unparcel this class.
    companion object CREATOR : Parcelable.Creator<THTicket> {


        /**
         * The suppression covers the cast of numbers from a list of nullable entries to
         * List<TicketLotoNumber>? in the constructor call below.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): THTicket {

            // Each read must match writeToParcel in position and type. Inserting, dropping or
            // reordering a field on one side only shifts every later read and corrupts the rest of
            // the ticket.
            val ticketDatetime = parcel.readString()
            val ticketHash = parcel.readString()
            val ticket_code = parcel.readString()
            val ticketTotalAmount = parcel.readString()
            val moneyIn = parcel.readFloat()
            val ticketMaxPayoutAmount = parcel.readString()
            val ticketGameType = parcel.readString()
            val ticketPayedoutAmount = parcel.readString()
            val ticket_payedout_gain = parcel.readFloat()
            val ticket_payout_amount = parcel.readFloat()
            val ticket_tax_amount_total = parcel.readFloat()
            val sub_ticket_real_amount = parcel.readFloat()
            val ticketStatus = parcel.readString()
            val ticketPayinType = parcel.readString()

            var ticketBets: ArrayList<TicketSingleBetDetails>? = null
            // Each list starts with a presence flag. Zero means null, and nothing else follows.
            // Any other value is followed by the size and then the items. For a two-bet list the
            // parcel holds 1, 2, bet, bet. For a null list it holds only 0.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                ticketBets = ArrayList(size)
                repeat(size) {
                    ticketBets.add(TicketSingleBetDetails.createFromParcel(parcel))
                }
            }

            var ticket_bets: ArrayList<TicketSingleBetDetails>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                ticket_bets = ArrayList(size)
                repeat(size) {
                    ticket_bets.add(TicketSingleBetDetails.createFromParcel(parcel))
                }
            }

            // Entries are kept as read, even when the parcel holds null for one of them
            var numbers: ArrayList<TicketLotoNumber?>? = null
            // These entries were written with writeParcelable, which stores a class name before
            // each object. readParcelable needs a class loader to resolve that name, and
            // THTicket's loader is the one passed here.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                numbers = ArrayList(size)
                repeat(size) {
                    numbers.add(parcel.readParcelable(THTicket::class.java.classLoader))
                }
            }

            var ticketCombinations: ArrayList<TicketCombination>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                ticketCombinations = ArrayList(size)
                repeat(size) {
                    // Combinations are written bare through their own writeToParcel, with no class
                    // name. They are therefore rebuilt directly through the TicketCombination
                    // creator that parcelableCreator obtains.
                    ticketCombinations.add(parcelableCreator<TicketCombination>().createFromParcel(parcel))
                }
            }

            val ticket_payedout_tax_amount_total = parcel.readFloat()


            val ticket_total_real_amount = parcel.readFloat()
            val ticket_amount = parcel.readFloat()
            val current_total_cost_amount = parcel.readFloat()
            val max_real_odd_value = parcel.readFloat()
            val ticket_odd_value = parcel.readFloat()
            val ticket_total_max_gain = parcel.readFloat()
            val ticket_money_won = parcel.readFloat()
            val ticket_total_max_tax_amount = parcel.readFloat()
            val ticket_payout_tax_amount = parcel.readFloat()
            val ticket_payin_tax_amount = parcel.readFloat()
            // This value has no presence flag. It is always written and always read at this
            // position, so it can never come back as null.
            val ticketPayinBsid = TicketPayinBsidData.createFromParcel(parcel)

            val tax_service_hash = parcel.readString()

            val lotto_round_datetime = parcel.readString()
            val lotto_round_display_id = parcel.readInt()
            val lotto_name = parcel.readString()

            // ticketDatetime, ticketStatus and tax_service_hash use !!, so a null string at any of
            // those positions throws NullPointerException. writeToParcel cannot produce that,
            // because those properties have non-null types.
            return THTicket(
                    ticketDatetime!!, ticketHash, ticket_code, ticketTotalAmount, moneyIn, ticketMaxPayoutAmount,
                    ticketGameType, ticketPayedoutAmount, ticket_payedout_gain, ticket_payout_amount, ticket_tax_amount_total,
                    sub_ticket_real_amount, ticketStatus!!, ticketPayinType, ticketBets, ticket_bets, numbers as List<TicketLotoNumber>?, ticketCombinations,
                    ticket_payedout_tax_amount_total, ticket_total_real_amount, ticket_amount, current_total_cost_amount,
                    max_real_odd_value, ticket_odd_value, ticket_total_max_gain, ticket_money_won, ticket_total_max_tax_amount,
                    ticket_payout_tax_amount, ticket_payin_tax_amount, ticketPayinBsid, tax_service_hash!!,
                    lotto_round_datetime, lotto_round_display_id, lotto_name)
        }

        /**
         * Returns an array of the requested length with every slot null. The framework fills it
         * when it unparcels arrays of tickets.
         */
        override fun newArray(size: Int): Array<THTicket?> {
            return arrayOfNulls(size)
        }

    }

    // The pattern expects a two-digit day, a two-digit month and a four-digit year, each followed
    // by a dot, then a space and a 24-hour time with seconds. The string is parsed in the device's
    // default time zone and locale. If it cannot be parsed, the stack trace is printed and 0 is
    // returned.
    fun getDate(): Long {
        val sdf = java.text.SimpleDateFormat("dd.MM.yyyy. HH:mm:ss")
        var date = 0L
        try {
            date = sdf.parse(this.ticketDatetime).time
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return date
    }

    // Zero means the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The field order here is the order createFromParcel reads in. Scalars and strings come first,
    // then the four flagged lists, then the remaining floats, the payin object and the trailing
    // lotto fields.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ticketDatetime)
        dest.writeString(ticketHash)
        dest.writeString(ticket_code)
        dest.writeString(ticketTotalAmount)
        dest.writeFloat(moneyIn)
        dest.writeString(ticketMaxPayoutAmount)
        dest.writeString(ticketGameType)
        dest.writeString(ticketPayedoutAmount)
        dest.writeFloat(ticket_payedout_gain)
        dest.writeFloat(ticket_payout_amount)
        dest.writeFloat(ticket_tax_amount_total)
        dest.writeFloat(sub_ticket_real_amount)
        dest.writeString(ticketStatus)
        dest.writeString(ticketPayinType)

        // The flag is written as 1 rather than the size itself. This keeps an empty list, which
        // writes 1 then 0, distinct from a null list, which writes only 0.
        if (ticketBets == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(ticketBets!!.size)
            ticketBets!!.forEach {
                it.writeToParcel(dest, flags)
            }
        }

        if (ticket_bets == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(ticket_bets!!.size)
            ticket_bets!!.forEach {
                it.writeToParcel(dest, flags)
            }
        }


        if (numbers == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(numbers!!.size)
            // writeParcelable also accepts a null entry and writes a null marker for it. That is
            // why the reading side can hand back null items in this list.
            numbers!!.forEach { dest.writeParcelable(it, flags) }
        }

        if (ticketCombinationGroups == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(ticketCombinationGroups!!.size)
            ticketCombinationGroups!!.forEach {
                it.writeToParcel(dest, flags)
            }
        }

        dest.writeFloat(ticket_payedout_tax_amount_total)
        dest.writeFloat(ticket_total_real_amount)
        dest.writeFloat(ticket_amount)
        dest.writeFloat(current_total_cost_amount)
        dest.writeFloat(max_real_odd_value)
        dest.writeFloat(ticket_odd_value)
        dest.writeFloat(ticket_total_max_gain)
        dest.writeFloat(ticket_money_won)
        dest.writeFloat(ticket_total_max_tax_amount)
        dest.writeFloat(ticket_payout_tax_amount)
        dest.writeFloat(ticket_payin_tax_amount)
        // This writes the object inline without a class name. TicketPayinBsidData.createFromParcel
        // reads it back at the same position.
        ticketPayinBsid.writeToParcel(dest, flags)

        dest.writeString(tax_service_hash)

        // The nullable lotto strings are written as they are, and readString returns null for them
        // on the reading side.
        dest.writeString(lotto_round_datetime)
        dest.writeInt(lotto_round_display_id)
        dest.writeString(lotto_name)
    }
}
