/*
 * Contract for starting, reconnecting and disconnecting the event distribution socket.
 */
package app.android.seven.lutrijabih.pmsm.sockets

interface DistributionSocket {

    fun connect()

    fun disconnect()

    fun startSocket(socketUrl: String, language: String, companyUUID: String, userDeviceUUID: String)
}
