package app.android.seven.lutrijabih.live.maper

//obrazac za ticket
//strukuta za slanje kupona
data class LiveTicketSendBody(
    val metadata: LiveMetadata,
    val ticket: LiveTicketData
)
