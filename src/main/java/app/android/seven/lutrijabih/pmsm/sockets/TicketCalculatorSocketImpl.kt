/*
 * Keeps one Socket.IO connection to a ticket calculation service and forwards what it receives
 * into the injected PublishSubject. startSocket builds the socket once, with websocket-only
 * reconnecting options and the company id in the query. It then emits a registration message,
 * attaches the event listeners and connects; later calls only reconnect. Calculation results,
 * error payloads, registration acknowledgements and plain status strings all go onto the same
 * subject, so subscribers must tell them apart by type. killSocketConnection closes and clears the
 * socket, so the next startSocket builds a fresh one.
 */
package app.android.seven.lutrijabih.pmsm.sockets

import app.android.seven.lutrijabih.pmsm.mapper.TicketCalculatedData
import app.android.seven.lutrijabih.pmsm.mapper.TicketErrorsData

import com.google.gson.Gson

import io.reactivex.subjects.PublishSubject
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter

import javax.inject.Inject
import javax.inject.Named

import org.json.JSONObject

import timber.log.Timber

class TicketCalculatorSocketImpl @Inject constructor(
    @Named("pm_betslip_receiver")
    private val betslipMessage: PublishSubject<Any>
) : TicketCalculatorSocket {

    private var cSocket: Socket? = null
    /**
     * Set on every startSocket call and read by the reconnect listener to re-register; that
     * listener is attached only after this assignment.
     */
    private lateinit var mUserDeviceUUID: String

    override fun startSocket(socketUrl: String, companyUUID: String, userDeviceUUID: String) {
        Timber.e("startSocket: socket url $socketUrl")
        mUserDeviceUUID = userDeviceUUID

        // The socket and its listeners are built only on the first call or after
        // killSocketConnection, so listeners are never attached twice to one socket.
        if (cSocket == null) {
            cSocket = IO.socket(socketUrl, setSocketParameters(companyUUID))
            // The registration message is emitted before connect() is called below.
            cSocket?.let { socket ->
                socket.emit(
                    "registration",
                    createRegistrationObject(userDeviceUUID)
                )
            }
            cSocket?.on(Socket.EVENT_RECONNECT, reconnecting())
            cSocket?.on(Socket.EVENT_ERROR) {
                Timber.e("TicketCalculatorSocket EVENT_ERROR!")
                // Socket errors are reported to subscribers as a plain string flag, not as an
                // error object.
                betslipMessage.onNext("disable_pay_in_sm")
            }
            cSocket?.on(Socket.EVENT_CONNECT_ERROR) {
                Timber.e("TicketCalculatorSocket EVENT_CONNECT_ERROR!")
            }
            cSocket?.on(Socket.EVENT_CONNECT_TIMEOUT) {
                Timber.e("TicketCalculatorSocket EVENT_CONNECT_TIMEOUT!")
            }
            cSocket?.on(Socket.EVENT_RECONNECT_FAILED) {
                Timber.e("TicketCalculatorSocket EVENT_RECONNECT_FAILED")
            }
            cSocket?.on(Socket.EVENT_CONNECT) {
                Timber.e("TicketCalculatorSocket EVENT_CONNECT!")
                // Each successful connect, including reconnects, pushes a string asking
                // subscribers to check for updates.
                betslipMessage.onNext("check_for_updates_on_pm_sm")
            }
            cSocket?.on("calculateTicketResult", onCalculateTicketResult())
            cSocket?.on("registrationResult", onRegistrationResult())
            Timber.w("Start socket")
            cSocket?.connect()
        } else {
            Timber.w("Start socket 1")
            cSocket?.connect()
        }
    }

    private fun createRegistrationObject(userDeviceUUID: String): JSONObject {
        val lang = JSONObject()
        val data = JSONObject()
        val obj = JSONObject()

        lang.put("default", "bs")
        data.put("deviceUuid", userDeviceUUID)

        obj.put("type", "Retail")
        obj.put("language", lang)
        obj.put("data", data)

        return obj
    }

    private fun onCalculateTicketResult(): Emitter.Listener {
        return Emitter.Listener { args ->
            val data = JSONObject(args[0].toString())
            if (data.has("data")) {
                Timber.d("Ticket calculation Received ${args[0]}")
                val resultData =
                    Gson().fromJson(data.getString("data"), TicketCalculatedData::class.java)
                betslipMessage.onNext(resultData)
            }

            // This is checked independently, so a message holding both "data" and "errors"
            // produces two emissions, data first.
            if (data.has("errors")) {
                Timber.e("Error received")
                val resultErrorsData: TicketErrorsData =
                    Gson().fromJson(data.toString(), TicketErrorsData::class.java)
                betslipMessage.onNext(resultErrorsData)
            }
        }
    }

    private fun onRegistrationResult(): Emitter.Listener {
        // The payload is ignored; any registrationResult yields a TicketCalculatedData with zero
        // amounts, empty lists and isValid set, which subscribers receive as a reset.
        return Emitter.Listener { _ ->
            val data = TicketCalculatedData(
                0L, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
                null, null, emptyList(), emptyList(), true,
                isValid = true
            )

            betslipMessage.onNext(data)
        }
    }

    private fun setSocketParameters(companyUUID: String): IO.Options {
        val options = IO.Options()
        // A new manager per socket; on a drop, up to 10 reconnect attempts start from a 1000 ms
        // delay before EVENT_RECONNECT_FAILED.
        options.forceNew = true
        options.reconnection = true
        options.reconnectionAttempts = 10
        options.reconnectionDelay = 1000L
        options.transports = arrayOf("websocket")
        options.query = "companyUuid=" + companyUUID
        return options
    }

    private fun reconnecting(): Emitter.Listener {
        // After a reconnect the server gets the registration again, using the device id stored by
        // startSocket.
        return Emitter.Listener {
            cSocket?.let { s ->
                s.emit("registration", createRegistrationObject(mUserDeviceUUID))
            }
            cSocket?.connect()
        }
    }

    override fun connectSocketIfNotConnected() {
        Timber.i("connectSocketIfNotConnected")
        // Does nothing before startSocket or after killSocketConnection, when the reference is
        // null.
        cSocket?.let {
            Timber.w("Are socket connected ${cSocket?.connected()}")
            if (cSocket?.connected() == false) {
                Timber.e("Start socket")
                cSocket?.connect()
            }
        }
    }

    override fun killSocketConnection() {
        Timber.i("killSocketConnection")
        when {
            cSocket != null -> {
                Timber.w("Try to close sockets")
                when {
                    (cSocket != null) -> {
                        cSocket.let { socket ->
                            if (socket != null) {
                                Timber.w("Close socket")
                                socket.close()
                                // Clearing the reference makes the next startSocket take the build
                                // branch instead of reconnecting a closed socket.
                                cSocket = null
                            }
                        }
                    }
                }
            }
        }
    }

    override fun calculateThisTicket(ticketData: JSONObject) {
        when {
            (cSocket != null) -> {
                cSocket.let { socket ->
                    if (socket!!.connected()) {
                        Timber.i("Emit ticket for calculation")
                        cSocket!!.emit("calculateTicket", ticketData)
                    }
                }
            }
        }
    }
}
