/*
 * Holds a ticket's odds range, payment amount, bets, maximum winning amount and optional request.
 * It flattens these to and from an Android Parcel so the ticket can be passed between components.
 */
package app.android.seven.lutrijabih.pmsm.response

import android.os.Parcel
import android.os.Parcelable

data class BaseTicket(
        val id: Int,
        val oddMax: Double,
        val oddMin: Double,
        val paymentAmount: Double,
        val ticketBets: List<TicketBet>,
        val winningAmountMax: Double,
        val ticketRequest: TicketRequest?
) : Parcelable {
    /**
     * Fields are written in constructor order, and createFromParcel reads them back in exactly
     * this order. Reordering either side would shift every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeDouble(oddMax)
        parcel.writeDouble(oddMin)
        parcel.writeDouble(paymentAmount)
        // The bet count is written before the bets, so the reader knows how many TicketBet entries
        // to consume.
        parcel.writeInt(ticketBets.size)
        ticketBets.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeDouble(winningAmountMax)
        // A flag of 1 or 0 tells the reader whether a TicketRequest payload follows.
        parcel.writeInt(if (ticketRequest == null) 0 else 1)
        ticketRequest?.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BaseTicket> {
        override fun createFromParcel(parcel: Parcel): BaseTicket {
            // The range 1..count runs count times. For example, a count of 3 reads three bets,
            // while a count of 0 gives an empty range and an empty list. A flag of 0 yields null
            // without reading any further.
            return BaseTicket(
                    parcel.readInt(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    (1..parcel.readInt()).map { TicketBet.CREATOR.createFromParcel(parcel) },
                    parcel.readDouble(),
                    if (parcel.readInt() == 0) null else TicketRequest.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<BaseTicket?> {
            return arrayOfNulls(size)
        }
    }

}
