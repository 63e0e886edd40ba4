/*
 * Wraps a Socket.IO client that talks to a ticket service, registers this device or punter, and
 * turns server events into objects pushed onto two injected RxJava subjects. startSocket must run
 * first: it builds the socket with the company query, attaches every listener, and then connects.
 * connect, disconnect and registerUser reuse that same socket. Accepted, rejected and re-offered
 * tickets are published to the ticket subject and also send a status-received marker to the
 * betslip subject. Payout, cancellation and re-offer-outcome events are only logged.
 */
package app.android.seven.lutrijabih.pmsm.sockets

import app.android.seven.lutrijabih.pmsm.response.ErrorsData
import app.android.seven.lutrijabih.pmsm.response.TicketAdminData
import app.android.seven.lutrijabih.pmsm.response.TicketReOfferData
import app.android.seven.lutrijabih.pmsm.response.TicketStatusData
import app.android.seven.lutrijabih.pmsm.utils.TicketSocketMessages
import com.google.gson.Gson
import io.reactivex.subjects.PublishSubject
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import org.json.JSONObject
import timber.log.Timber
import java.util.UUID
import javax.inject.Inject
import javax.inject.Named

/**
 * ticketPublisher carries typed payloads (TicketStatusData, TicketAdminData, TicketReOfferData) as
 * Any, while betslipMessage only ever gets the TICKET_STATUS_RECEIVED type value, so the two named
 * qualifiers must not be swapped.
 */
class TicketSocketImpl @Inject constructor(
    @Named("pm_ticket_receiver")
    private val ticketPublisher: PublishSubject<Any>,
    @Named("pm_betslip_receiver")
    private val betslipMessage: PublishSubject<Any>
) : TicketSocket {

    /**
     * Assigned only inside startSocket. registerUser reads it unguarded, so calling it before
     * startSocket throws UninitializedPropertyAccessException.
     */
    private lateinit var tSocket: Socket
    /**
     * Null until getRandomUUID first runs, then holds the routing key for the life of this
     * instance.
     */
    private var generatedUUID: String? = null


    override fun startSocket(socketUrl: String, companyUUID: String) {

        // Later calls skip building the socket and adding listeners, so each handler is attached
        // only once and any new socketUrl or companyUUID is ignored; the connect below still runs.
        if (!::tSocket.isInitialized) {
            tSocket = IO.socket(socketUrl, setSocketParameters(companyUUID))

            tSocket.run {
                // When a reconnect event fires, the listener calls connect again on the same
                // socket.
                on(Socket.EVENT_RECONNECT, reconnecting())
                on(Socket.EVENT_ERROR) { args ->
                    Timber.e("TicketSocket EVENT_ERROR!")
                    // Assumes the library passes at least one argument; an empty args array would
                    // throw here.
                    Timber.e("ERROR " + args[0])
                }
                on(Socket.EVENT_RECONNECT_ERROR) { args ->
                    Timber.e("TicketSocket EVENT_RECONNECT_ERROR!")
                    Timber.e("ERROR " + args[0])
                }
                on(Socket.EVENT_CONNECT_ERROR) { args ->
                    Timber.e("TicketSocket EVENT_CONNECT_ERROR!")
                    Timber.e("ERROR " + args[0])
                }
                on(Socket.EVENT_CONNECT_TIMEOUT) {
                    Timber.e("TicketSocket EVENT_CONNECT_TIMEOUT!")
                }
                on(Socket.EVENT_RECONNECT_FAILED) {
                    Timber.e("TicketSocket EVENT_RECONNECT_FAILED")
                }
                // Publishes a CONNECTED status with no ticket, so subscribers learn the link is
                // up. It fires again after each successful reconnect.
                on(Socket.EVENT_CONNECT) {
                    Timber.i("TicketSocket EVENT_CONNECT")
                    ticketPublisher.onNext(
                        TicketStatusData(
                            ticketStatus = TicketSocketMessages.CONNECTED.type
                        )
                    )
                }


                // Event names must match the server's strings exactly; each one is bound to a
                // fresh listener from the factory methods below.
                on("registrationResult", onRegistrationResult())
                on("ticketAccepted", onTicketAccepted())
                on("ticketRejected", onTicketRejected())
                on("ticketReOffered", onTicketReOffered())
                on("codeTemplateTicketAccepted", onCodeTemplateTicketAccepted())
                on("codeTemplateTicketRejected", onCodeTemplateTicketRejected())
                on(
                    "ticketAdminCancellationSuccess",
                    onTicketAdminCancellationSuccess()
                )
                on("ticketPayoutSuccess", onTicketPayoutSuccess())
                on("ticketPayoutFailed", onTicketPayoutFailed())
                on("ticketCancellationSuccess", onTicketCancellationSuccess())
                on("ticketCancellationFailed", onTicketCancellationFailed())
                on("ticketReOfferRejected", onTicketReOfferRejected())
                on("ticketReOfferAccepted", onTicketReOfferAccepted())
                on("ticketAdminCancellationFailed", onTicketAdminCancellationFailed())

            }
        }

        Timber.w("Start socket")
        // Runs on every call, whether or not the socket was just created.
        tSocket.connect()
    }

    override fun connect() {
        Timber.i("connectSocketIfNotConnected")
        if (::tSocket.isInitialized) {
            Timber.w("Are socket connected " + tSocket.connected())
            // Connects only when the socket exists and is down; before startSocket this method
            // does nothing.
            if (!tSocket.connected()) {
                Timber.e("Start socket")
                tSocket.connect()
            }
        }
    }

    override fun disconnect() {
        Timber.i("killSocketConnection")
        // Only closes the connection: the socket object and its listeners stay, so connect() can
        // reopen it.
        if (::tSocket.isInitialized) {
            Timber.w("Try to close sockets")
            Timber.w("Close socket")
            tSocket.disconnect()
        }
    }

    /**
     * Example: a null or "" userUUID sends {"type":"Mobile","data":{"routingKey":K}}, while "abc"
     * sends type "MobilePunter" with punterUuid "abc". K is the same cached key on every call.
     */
    override fun registerUser(userUUID: String?) {
        val obj = JSONObject()
        val data = JSONObject()
        data.put("routingKey", getRandomUUID())
        if (userUUID.isNullOrEmpty()) {
            obj.put("type", "Mobile")
        } else {
            obj.put("type", "MobilePunter")
            data.put("punterUuid", userUUID)
        }
        obj.put("data", data)
        Timber.i("Register to ticket sockets $obj")
        tSocket.emit("registration", obj)
    }

    // Generated once and reused as the routing key for every registration
    override fun getRandomUUID(): String {
        if (generatedUUID == null)
            generatedUUID = UUID.randomUUID().toString()
        return generatedUUID!!
    }

    /**
     * forceNew asks for a fresh connection manager instead of a shared one. Reconnection tries up
     * to 10 times, 1000 ms apart, over websocket only. companyUuid travels as the query string.
     */
    private fun setSocketParameters(companyUUID: String): IO.Options =
        IO.Options().apply {
            forceNew = true
            reconnection = true
            reconnectionAttempts = 10
            reconnectionDelay = 1000L
            transports = arrayOf("websocket")
            query = "companyUuid=${companyUUID}"
            Timber.i("companyUuid=${companyUUID}")
        }

    private fun reconnecting() =
        Emitter.Listener {
            Timber.w("reconnecting attempt")
            tSocket.connect()
        }


    private fun onRegistrationResult() = Emitter.Listener { args ->
        Timber.i("Registration Result data " + args[0])
    }

    private fun onTicketAccepted() = Emitter.Listener { args ->
        Timber.i("Ticket Accepted data " + args[0])
        // Re-parses from toString, so this works whether the library hands over a JSONObject or a
        // String. getString throws JSONException if "data" is missing, and the ticket is passed on
        // as raw JSON text.
        val obj = JSONObject(args[0].toString())
        ticketPublisher.onNext(
            TicketStatusData(
                ticketStatus = TicketSocketMessages.SUCCESS.type,
                ticket = obj.getString("data")
            )
        )
        betslipMessage.onNext(TicketSocketMessages.TICKET_STATUS_RECEIVED.type)
    }

    private fun onTicketRejected() = Emitter.Listener { args ->
        Timber.i("Ticket Rejected data " + args[0])
        val obj = JSONObject(args[0].toString())
        // "errors" is a JSON array of ErrorsData; only its first element is used, and first()
        // throws NoSuchElementException on an empty array.
        val datas = Gson().fromJson(obj.getString("errors"), Array<ErrorsData>::class.java)
        // Example: rules with messages "A" and "B" give "A\nB"; a null dataObj, riskManagement or
        // rules gives "".
        val rejectMassage =
            datas.toList().first().dataObj?.riskManagement?.rules?.joinToString("\n") {
                it.message
            } ?: ""
        ticketPublisher.onNext(
            TicketStatusData(
                ticketStatus = TicketSocketMessages.REJECTED.type,
                ticketStatusDetail = rejectMassage,
                ticketStatusErrorData = datas.toList().first().dataObj
            )
        )
        // The betslip marker follows the status, so betslip subscribers are told only after the
        // ticket stream has the result.
        betslipMessage.onNext(TicketSocketMessages.TICKET_STATUS_RECEIVED.type)
    }

    /**
     * Logged only; nothing is published for payout results.
     */
    private fun onTicketPayoutSuccess() = Emitter.Listener { args ->
        Timber.i("Ticket Payout Success data " + args[0])
    }

    private fun onTicketPayoutFailed() = Emitter.Listener { args ->
        Timber.i("Ticket Payout Failed data " + args[0])
    }

    private fun onTicketCancellationSuccess() = Emitter.Listener { args ->
        Timber.i("Ticket Cancellation Success data " + args[0])

    }

    private fun onTicketCancellationFailed() = Emitter.Listener { args ->
        Timber.i("Ticket Cancellation Failed data " + args[0])

    }

    private fun onTicketReOfferRejected() = Emitter.Listener { args ->
        Timber.i("Ticket ReOffer Rejected data " + args[0])

    }

    private fun onTicketReOfferAccepted() = Emitter.Listener { args ->
        Timber.i("Ticket ReOffer Accepted data " + args[0])

    }

    private fun onTicketAdminCancellationFailed() = Emitter.Listener { args ->
        Timber.i("TicketAdminCancellationFailed data " + args[0])

    }

    private fun onTicketAdminCancellationSuccess() = Emitter.Listener { args ->
        Timber.i("Ticket Admin Cancellation Success data " + args[0])
        val obj = JSONObject(args[0].toString())
        // Publishes the parsed TicketAdminData itself, not a TicketStatusData, and sends no
        // betslip marker.
        val data = Gson().fromJson(obj.getString("data"), TicketAdminData::class.java)
        ticketPublisher.onNext(data)
    }

    /**
     * Handled exactly like onTicketAccepted, so subscribers cannot tell a code-template acceptance
     * from a normal one.
     */
    private fun onCodeTemplateTicketAccepted() = Emitter.Listener { args ->
        Timber.i("Code Template Ticket Accepted data " + args[0])
        val obj = JSONObject(args[0].toString())
        ticketPublisher.onNext(
            TicketStatusData(
                ticketStatus = TicketSocketMessages.SUCCESS.type,
                ticket = obj.getString("data")
            )
        )
        betslipMessage.onNext(TicketSocketMessages.TICKET_STATUS_RECEIVED.type)
    }

    /**
     * Same parsing and message joining as onTicketRejected, with the same empty-array and
     * missing-key behaviour.
     */
    private fun onCodeTemplateTicketRejected() = Emitter.Listener { args ->
        Timber.i("Code Template Ticket Rejected data " + args[0])
        val obj = JSONObject(args[0].toString())
        val datas = Gson().fromJson(obj.getString("errors"), Array<ErrorsData>::class.java)
        val rejectMassage =
            datas.toList().first().dataObj?.riskManagement?.rules?.joinToString("\n") {
                it.message
            } ?: ""
        ticketPublisher.onNext(
            TicketStatusData(
                ticketStatus = TicketSocketMessages.REJECTED.type,
                ticketStatusDetail = rejectMassage,
                ticketStatusErrorData = datas.toList().first().dataObj
            )
        )
        betslipMessage.onNext(TicketSocketMessages.TICKET_STATUS_RECEIVED.type)
    }

    private fun onTicketReOffered() = Emitter.Listener { args ->
        Timber.i("Ticket Re Offered ")
        Timber.i("onTicketReOffered: Data ${args[0]}")
        // Unlike the other handlers, the betslip marker goes out before parsing, so it is sent
        // even if the JSON or Gson step below then throws.
        betslipMessage.onNext(TicketSocketMessages.TICKET_STATUS_RECEIVED.type)
        val obj = JSONObject(args[0].toString())
        val data = Gson().fromJson(obj.getString("data"), TicketReOfferData::class.java)
        ticketPublisher.onNext(data)
    }
}
