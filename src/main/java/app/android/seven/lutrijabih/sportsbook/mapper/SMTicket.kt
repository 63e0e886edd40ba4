/*
 * Holds one sportsbook ticket's amounts, statuses, odds, bets and units as a Parcelable, and turns
 * its creation timestamp into epoch milliseconds or a short display string. writeToParcel and
 * CREATOR.createFromParcel must stay in lockstep, because fields are written and read strictly in
 * constructor order. The nullable lists and the nullable cashout flag each get a leading presence
 * int. Adding, removing or reordering a field on only one side shifts every later read.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import app.android.seven.lutrijabih.pmsm.utils.convertUTCtoLocalTime
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * maxBonus, minBonusPercentage, maxBonusPercentage, status, oddMin and oddMax are non-null, and
 * createFromParcel asserts them with !!, so a parcel holding null in any of those slots throws
 * while being read.
 */
data class SMTicket (
    val normalTicketHash:String?,
    val type:String?,
    val createdAt:String?,
    val payment:String?,
    val stake:String?,
    val paymentAmount:String?,
    val winnings: String?,
    val minWinnings: String?,
    var maxWinnings:String?,
    var minBonus:String?,
    val maxBonus: String,
    val minBonusPercentage:String,
    val maxBonusPercentage: String,
    val bonusWonAmount:String?,
    var paidOutBonus:String?,
    var paymentTax:String?,
    var payout:String?,
    var payoutMax:String?,
    var payoutTax:String?,
    val status: String,
    var resolutionStatus:String?,
    var combineResolutionStatus:String?,
    val paidOutStatus:Int,
    var oddMin:String,
    var oddMax:String,
    var product:String?,
    var bets:ArrayList<SMBet>?,
    var units:ArrayList<SMUnit>?,

    val taxAuthorityId:String?,
    val cashouted:Boolean?
): Parcelable {

    /**
     * Returns 0 when createdAt is null, when parsing yields null, or when a ParseException is
     * caught, so callers cannot tell a missing date from the epoch.
     */
    fun getDate(): Long {

        var result: Long = 0
        // The quoted 'Z' is matched as a literal letter, not read as a zone, so the text is
        // interpreted in the device's default time zone.
        val spf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        try {
            val newDate = createdAt?.let { spf.parse(it.convertUTCtoLocalTime("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")) }
            result = if(newDate != null) newDate.time else 0
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return result
    }
    fun getDateFormatted() : String {
        // Unlike getDate, this pattern expects a numeric zone offset right after the seconds and
        // has no milliseconds part.
        val spf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
        return try {
            // The elvis return leaves the method with an empty string before any parsing when
            // createdAt is null.
            val newDate = spf.parse(createdAt ?: return "")
            // Output is day.month.two-digit-year then hours:minutes, rendered in the default time
            // zone and locale.
            SimpleDateFormat("dd.MM.yy HH:mm", Locale.getDefault()).format(newDate!!.time)
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(normalTicketHash)
        dest.writeString(type)
        dest.writeString(createdAt)
        dest.writeString(payment)
        dest.writeString(stake)
        dest.writeString(paymentAmount)
        dest.writeString(winnings)
        dest.writeString(minWinnings)
        dest.writeString(maxWinnings)
        dest.writeString(minBonus)
        dest.writeString(maxBonus)
        dest.writeString(minBonusPercentage)
        dest.writeString(maxBonusPercentage)
        dest.writeString(bonusWonAmount)
        dest.writeString(paidOutBonus)
        dest.writeString(paymentTax)
        dest.writeString(payout)
        dest.writeString(payoutMax)
        dest.writeString(payoutTax)
        dest.writeString(status)
        dest.writeString(resolutionStatus)
        dest.writeString(combineResolutionStatus)
        dest.writeInt(paidOutStatus)
        dest.writeString(oddMin)
        dest.writeString(oddMax)
        dest.writeString(product)
        // A null list writes only 0. Otherwise it writes 1, then the size, then each bet's own
        // parcel data, which the reader consumes in the same order.
        if (bets == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(bets?.size!!)
            bets?.forEach { it.writeToParcel(dest, flags) }
        }
        if (units == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(units?.size!!)
            units?.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeString(taxAuthorityId)
        // Encodes the nullable Boolean as two ints. Null writes only 0, true writes 1 then 1, and
        // false writes 1 then 0.
        if (cashouted == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (cashouted == true) 1 else 0)
        }
    }

    /**
     * Reports no special contents in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SMTicket> {
        override fun createFromParcel(parcel: Parcel): SMTicket {
            // Arguments are evaluated left to right, so each read here consumes the value written
            // at the same position in writeToParcel.
            return SMTicket(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else ArrayList<SMBet>().apply {
                        // Reads the count written after the presence flag, then builds that many
                        // SMBet through the parcelize-generated creator.
                        repeat(parcel.readInt()) {
                            add(parcelableCreator<SMBet>().createFromParcel(parcel))
                        }
                    },
                    if (parcel.readInt() == 0) null else ArrayList<SMUnit>().apply {
                        repeat(parcel.readInt()) {
                            // SMUnit is built through its companion's createFromParcel, so its
                            // reader must consume exactly what SMUnit.writeToParcel wrote.
                            add(SMUnit.createFromParcel(parcel))
                        }
                    },
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0)
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<SMTicket?> {
            return arrayOfNulls(size)
        }
    }

}
