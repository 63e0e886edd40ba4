/*
 * Declares starting, connecting, disconnecting and user registration for a ticket socket, plus a
 * random UUID.
 */
package app.android.seven.lutrijabih.pmsm.sockets

interface TicketSocket {

    fun startSocket(socketUrl: String, companyUUID: String)
    fun connect()
    fun disconnect()
    fun registerUser(userUUID: String?)
    fun getRandomUUID() : String
}
