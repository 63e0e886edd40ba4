/*
 * Contract for starting, reconnecting, closing and subscribing the cash-out socket.
 */
package app.android.seven.lutrijabih.pmsm.sockets

interface CashOutSocketView {

    fun connectToSocket(token: String, socketBaseUrl: String, params: String)

    fun connectSocketIfNotConnected(token: String, socketBaseUrl: String, params: String)

    fun killSocketConnection()

    fun subscribeSMTickets()
}
