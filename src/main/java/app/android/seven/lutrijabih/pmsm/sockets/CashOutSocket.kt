/*
 * Keeps one Socket.IO connection for cash-out calculations, authenticated with a bearer token, and
 * pushes each parsed cashoutCalculation payload into the injected cashOutTransmitter subject.
 * connect builds the socket only on its first call, registering logging listeners and three
 * named-event handlers, then starts the connection. Later calls and connectSocketIfNotConnected
 * reuse that socket, so the token, URL and path from the first call stay in effect.
 * killSocketConnection closes the socket, and subscribeSMTickets emits only once a socket exists.
 */
package app.android.seven.lutrijabih.pmsm.sockets

import app.android.seven.lutrijabih.pmsm.response.CashOutCalculation
import com.google.gson.Gson
import io.reactivex.subjects.PublishSubject
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import javax.inject.Inject
import javax.inject.Named
import org.json.JSONArray
import timber.log.Timber

class CashOutSocket @Inject constructor(
    @Named("socket_cashout_transmitter")
    private val cashOutTransmitter: PublishSubject<CashOutCalculation>
) : CashOutSocketView {

    /**
     * The socket is created once by connect and never replaced, so every other method checks
     * isInitialized before using it.
     */
    private lateinit var cSocket: Socket

    private fun connect(token: String, socketBaseUrl: String, params: String) {
        // Only the first call creates the socket and attaches listeners, so listeners are attached
        // once even after repeated calls.
        if (!this::cSocket.isInitialized) {
            cSocket = IO.socket(socketBaseUrl, setSocketParams(token, params))
            cSocket.apply {
                on(Socket.EVENT_CONNECT) {
                    Timber.e("CashOutSocket EVENT_CONNECT")
                }

                on(Socket.EVENT_CONNECTING) {
                    Timber.e("CashOutSocket EVENT_CONNECTING")
                }

                on(Socket.EVENT_CONNECT_ERROR) {
                    Timber.e("CashOutSocket EVENT_CONNECT_ERROR")
                }

                on(Socket.EVENT_MESSAGE) {

                    Timber.e("CashOutSocket EVENT_MESSAGE")
                }

                on(Socket.EVENT_RECONNECT) {
                    Timber.e("CashOutSocket EVENT_RECONNECT")
                }

                on(Socket.EVENT_ERROR) {
                    Timber.e("CashOutSocket EVENT_ERROR")
                }

                on(Socket.EVENT_CONNECT_TIMEOUT) {
                    Timber.e("CashOutSocket EVENT_CONNECT_TIMEOUT")
                }
                on(Socket.EVENT_RECONNECT_FAILED) {
                    Timber.e("CashOutSocket EVENT_RECONNECT_FAILED")
                }
                on("cashoutCalculation", onCashOutCalculationReceived())
                on("control", onControlReceived())
                on("error", onErrorReceived())
            }
        }
        Timber.e("SOCKET CONNECT")
        // This runs on every call, including when the socket already exists.
        cSocket.connect()
    }

    private fun setSocketParams(token: String, params: String): IO.Options {

        val opts = IO.Options()
        // forceNew gives this socket its own manager, and reconnection allows up to 10 retries,
        // starting 1000 ms after a drop.
        opts.forceNew = true
        opts.reconnection = true
        opts.reconnectionAttempts = 10
        opts.reconnectionDelay = 1000
        //transport protocol WEBSOCKET
        opts.transports = arrayOf("websocket")
        // The params argument is used as the server path, not as query text.
        opts.path = params
        // The token follows an URL-encoded space, so token "abc" gives authorization=Bearer%20abc
        // in the query.
        opts.query = "companyUuid=YOUR_COMPANY_UUID&authorization=Bearer%20$token"
        return opts
    }

    private fun onCashOutCalculationReceived(): Emitter.Listener = Emitter.Listener { args ->
        Timber.w("onCashOutCalculationReceived: ${args[0]}")
        // Reads the first event argument, so an event without arguments throws, and a new Gson is
        // built for each message.
        val cashOutObject = Gson().fromJson(
            args[0].toString(),
            CashOutCalculation::class.java
        )
        // PublishSubject delivers synchronously, so subscribers run on the socket's event thread
        // unless they switch threads.
        cashOutTransmitter.onNext(cashOutObject)
    }

    private fun onControlReceived(): Emitter.Listener = Emitter.Listener { args ->
        Timber.d("onControlReceived: ${args[0]}")
    }

    private fun onErrorReceived(): Emitter.Listener = Emitter.Listener { args ->
        Timber.e("onErrorReceived: ${args[0]}")
    }

    override fun connectToSocket(token: String, socketBaseUrl: String, params: String) {
        connect(token, socketBaseUrl, params)
    }

    /**
     * With an existing socket the arguments are ignored and it reconnects only when disconnected;
     * otherwise it takes the full connect path.
     */
    override fun connectSocketIfNotConnected(token: String, socketBaseUrl: String, params: String) {
        Timber.i("connectSocketIfNotConnected")
        if (this::cSocket.isInitialized) {
            Timber.w("Are socket connected ${cSocket.connected()}")
            if (!cSocket.connected()) {
                Timber.e("Start socket")
                cSocket.connect()
            }
        } else {
            connect(token, socketBaseUrl, params)
        }
    }

    override fun killSocketConnection() {
        Timber.i("killSocketConnection")
        if (this::cSocket.isInitialized) {
            Timber.w("Try to close sockets")
            Timber.w("Close socket")
            // The field stays set after closing, so connectSocketIfNotConnected later reopens this
            // same socket with its first options.
            cSocket.close()
        }
    }

    override fun subscribeSMTickets() {
        // The payload is an empty JSON array, and nothing is sent if no socket has been created
        // yet.
        val subObj = JSONArray()
        Timber.i("subscribeAllTickets: $subObj")
        if (this::cSocket.isInitialized) {
            cSocket.emit("subscribeAllTickets", subObj)
        }
    }
}
