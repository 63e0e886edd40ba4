/*
 * Carries one result value and its name for a bet, read from JSON through Gson and passed between
 * components as a Parcel. TicketBet writes and reads these items inline within its own parcel.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TicketBetResult(
    @SerializedName("match_result_value") val matchResultValue: String,
    @SerializedName("result_name") val resultName: String
): Parcelable {

    /**
     * Reads the two strings in the order they were written; a null in either slot throws, because
     * both fields are non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(matchResultValue)
        parcel.writeString(resultName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TicketBetResult> {
        override fun createFromParcel(parcel: Parcel): TicketBetResult {
            return TicketBetResult(parcel)
        }

        override fun newArray(size: Int): Array<TicketBetResult?> {
            return arrayOfNulls(size)
        }
    }
}
