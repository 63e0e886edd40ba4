/*
 * Opens a Socket.IO connection to the distribution server and subscribes it with a language and
 * device UUID. Each addEvent message is parsed into AddEventData and pushed to
 * pmsmDistributionMessage. Connection status is reported on rxSocketBus as plain strings: one
 * after each connect and one after retries run out. startSocket must come first, because connect
 * and disconnect do nothing until a socket exists. Each startSocket call builds a new socket and
 * stores it in place of the previous one.
 */
package app.android.seven.lutrijabih.pmsm.sockets

import app.android.seven.lutrijabih.pmsm.response.AddEventData
import com.google.gson.Gson
import io.reactivex.subjects.PublishSubject
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import javax.inject.Inject
import javax.inject.Named
import org.json.JSONObject
import timber.log.Timber

class DistributionSocketImpl @Inject constructor(
    @Named("pm_events_receiver")
    private val pmsmDistributionMessage: PublishSubject<AddEventData>,
    @Named("socket_status_msgs")
    private val rxSocketBus: PublishSubject<String>
) : DistributionSocket {

    /**
     * Assigned by startSocket; connect and disconnect check isInitialized first.
     */
    private lateinit var dSocket: Socket

    override fun startSocket(socketUrl: String, language: String, companyUUID: String, userDeviceUUID: String) {

        dSocket = IO.socket(socketUrl, setSocketParameters(companyUUID))
        dSocket.apply {
            // The reconnect listener keeps language and device UUID so it can send the
            // subscription again.
            on(Socket.EVENT_RECONNECT, reconnecting(language, userDeviceUUID))
            on(Socket.EVENT_ERROR) {
                Timber.e("DistributionSocket EVENT_ERROR!")
            }
            on(Socket.EVENT_CONNECT_ERROR) {
                Timber.e("DistributionSocket EVENT_CONNECT_ERROR!")
            }
            on(Socket.EVENT_CONNECT_TIMEOUT) {
                Timber.e("DistributionSocket EVENT_CONNECT_TIMEOUT!")
            }
            on(Socket.EVENT_RECONNECT_FAILED) {
                Timber.e("DistributionSocket EVENT_RECONNECT_FAILED")
                // Fires after the 10 allowed retries fail, letting a rxSocketBus subscriber decide
                // to restart the socket.
                rxSocketBus.onNext("reconnect_distribution_socket_on_pm_sm")
            }
            on(Socket.EVENT_CONNECT) {
                Timber.e("DistributionSocket EVENT_CONNECT!")
                // Fires on every connect, including reconnects, so subscribers can refresh state
                // missed while offline.
                rxSocketBus.onNext("check_for_updates_on_pm_sm")
            }
            on("addEvent", addEventMessage())
        }
        Timber.w("Start socket")
        // The subscription is emitted before connect is called on the socket.
        dSocket.emit("subscribe", createSubscribeObject(language, userDeviceUUID))
        dSocket.connect()
    }

    override fun connect() {
        Timber.i("connectSocketIfNotConnected")
        if (this::dSocket.isInitialized) {
            Timber.w("Are socket connected ${dSocket.connected()}")
            if (!dSocket.connected()) {
                Timber.e("Start socket")
                dSocket.connect()
            }
        }
    }

    override fun disconnect() {
        Timber.i("killSocketConnection")
        if (this::dSocket.isInitialized) {
            Timber.w("Try to close sockets")
            Timber.w("Disconnect socket")
            // disconnect keeps the socket object, so a later connect() reopens it with the same
            // listeners and options.
            dSocket.disconnect()
        }
    }

    private fun setSocketParameters(companyUUID: String): IO.Options {

        val opts = IO.Options()
        opts.forceNew = true
        opts.reconnection = true
        opts.reconnectionAttempts = 10
        opts.reconnectionDelay = 1000
        //transport protocol WEBSOCKET
        opts.transports = arrayOf("websocket")
        // Only the company goes in the query; language and device are sent in the subscribe
        // payload instead.
        opts.query = "company=$companyUUID"
        return opts
    }

    private fun createSubscribeObject(
        language: String,
        userDeviceUUID: String
    ): JSONObject {

        val subObj = JSONObject()

        // One language fills all four keys, so "bs" gives
        // {"default":"bs","markets":"bs","outcomes":"bs","events":"bs"}.
        val langObj = JSONObject()
        langObj.put("default", language)
        langObj.put("markets", language)
        langObj.put("outcomes", language)
        langObj.put("events", language)
        subObj.put("language", langObj)
        subObj.put("deviceUuid", userDeviceUUID)
        Timber.e("Subscribe object $subObj")
        return subObj
    }

    private fun reconnecting(language: String, userDeviceUUID: String): Emitter.Listener {
        return Emitter.Listener {
            Timber.w("reconnecting attempt")
            // A fresh subscribe object is built from the captured values and emitted after
            // connect.
            dSocket.connect()
            dSocket.emit("subscribe", createSubscribeObject(language, userDeviceUUID))
        }
    }

    private fun addEventMessage(): Emitter.Listener = Emitter.Listener { args ->
        val obj = JSONObject(args[0].toString())
        val addEventObject = Gson().fromJson(obj.getString("data"), AddEventData::class.java)

        Timber.w("Socket message ${addEventObject.id}")
        pmsmDistributionMessage.onNext(addEventObject)
    }

}
