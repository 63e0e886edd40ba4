/*
 * Contract for a ticket calculator socket that sends ticket JSON for calculation after
 * startSocket.
 */
package app.android.seven.lutrijabih.pmsm.sockets

import org.json.JSONObject

interface TicketCalculatorSocket {

    fun startSocket(socketUrl: String, companyUUID: String, userDeviceUUID: String)

    fun connectSocketIfNotConnected()

    fun killSocketConnection()

    fun calculateThisTicket(ticketData: JSONObject)

}
