package app.android.seven.lutrijabih.live.maper

import java.util.ArrayList

//nova kupon data
data class LiveTicketData(
    val payin: Double,
    val ticketType: Int,
    val ticketOddsOptions: Int,
    val ticketComment: String,
    val bets: ArrayList<LiveTicketBets>,
    val ticketCombinationGroups: ArrayList<LiveCombinationGroups>,
)
