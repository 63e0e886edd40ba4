/*
 * Holds one bet line of a ticket, with Gson annotations mapping JSON keys onto fields, and makes
 * it Parcelable so it can be passed between Android components. writeToParcel writes the sixteen
 * values in declaration order, and the Parcel constructor reads them back in that same order. The
 * results list is handled through TicketBetResult's own parcel methods. A change to any field's
 * order or type must be made in both methods, because a Parcel carries no field names.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TicketBet(
    @SerializedName("match_bet_display_id")
    val matchBetDisplayId: String,
    @SerializedName("match_display_name")
    val matchDisplayName: String,
    @SerializedName("bet_display_name")
    val betDisplayName: String,
    @SerializedName("match_datetime")
    val matchDatetime: String,
    @SerializedName("ticket_bet_special_bet_value")
    val ticketBetSpecialBetValue: String?,
    @SerializedName("bet_outcome_newspaper_name")
    val betOutcomeNewspaperName: String?,
    @SerializedName("odd_value")
    val oddValue:  String,
    @SerializedName("ticket_bet_fixed")
    val ticketBetFixed: String,
    var ticket_bet_fix_sign: String? = "",
    @SerializedName("result")
    val result: String?,
    @SerializedName("bet_prefix")
    val bet_prefix: String?,
    @SerializedName("bet_sufix")
    val bet_sufix: String?,
    @SerializedName("bet_description")
    val betDescription: String?,
    @SerializedName("bet_outcome_description")
    val betOutcomeDescription: String?,
    @SerializedName("results")
    val results: List<TicketBetResult>?,
    @SerializedName("ticket_bet_status")
    val ticketBetStatus: String?
): Parcelable {

    /**
     * Fields read with !! are non-null in the class, so a parcel holding null in one of those
     * slots throws on read; nullable fields are taken as they come. For results, the first readInt
     * consumes the presence flag and the second the size: ints 1, 2 give a list of two items,
     * while 1, 0 give an empty list rather than null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { TicketBetResult.CREATOR.createFromParcel(parcel) },
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(matchBetDisplayId)
        parcel.writeString(matchDisplayName)
        parcel.writeString(betDisplayName)
        parcel.writeString(matchDatetime)
        parcel.writeString(ticketBetSpecialBetValue)
        parcel.writeString(betOutcomeNewspaperName)
        parcel.writeString(oddValue)
        parcel.writeString(ticketBetFixed)
        parcel.writeString(ticket_bet_fix_sign)
        parcel.writeString(result)
        parcel.writeString(bet_prefix)
        parcel.writeString(bet_sufix)
        parcel.writeString(betDescription)
        parcel.writeString(betOutcomeDescription)
        // Results are written as a presence flag, then the size and each item
        val results = this.results
        if (results == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(results.size)
            for (result in results) {
                result.writeToParcel(parcel, flags)
            }
        }
        // This is written after the results block, so a reader must consume every result before it
        // reaches this string.
        parcel.writeString(ticketBetStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static field that Android looks up when
     * unparceling.
     */
    companion object CREATOR : Parcelable.Creator<TicketBet> {
        override fun createFromParcel(parcel: Parcel): TicketBet {
            return TicketBet(parcel)
        }

        override fun newArray(size: Int): Array<TicketBet?> {
            return arrayOfNulls(size)
        }
    }
}
