/*
 * Opens a Socket.IO connection to a scout service for one match and republishes its decoded match
 * data through an RxJava PublishSubject. setLiveScoutSockets must run first: it stores the match
 * id, builds the socket, emits the subscribe request, attaches listeners and connects. Incoming
 * messages drive the exchange: a state reply triggers the per-match subscription, keep-alive
 * messages are answered, and scout match payloads are Base64-decoded, decompressed and pushed to
 * subscribers.
 */
package app.android.seven.lutrijabih.live.utils

import android.annotation.SuppressLint
import android.util.Base64

import app.android.seven.lutrijabih.live.maper.LiveSocketMessage
import app.android.seven.lutrijabih.sportsbook.mapper.BootstrapInfo
import app.android.seven.lutrijabih.utils.decompressMessage

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter

import org.json.JSONObject

import timber.log.Timber

@SuppressLint("CheckResult")
class LiveScoutSocket {

    /**
     * Assigned only in setLiveScoutSockets; disconnectScoutSocket checks isInitialized so it can
     * be called before any setup.
     */
    private lateinit var mScoutSocket: Socket
    /**
     * Built once and sent back as the reply to every serviceAlive message.
     */
    private val messageAlive = JSONObject().put("type", "serviceAlive")
    /**
     * A PublishSubject delivers only messages emitted after a subscriber joins; earlier scout data
     * is not replayed.
     */
    private val liveScoutPublishSubject: PublishSubject<LiveSocketMessage> = PublishSubject.create()
    /**
     * Read by subscribeScoutMatch when the server answers with a state message, so it must be set
     * before connecting.
     */
    private var id_match: Int =0

    fun setLiveScoutSockets(bInfo: BootstrapInfo, idMatch: Int) {
        id_match = idMatch
        mScoutSocket = getScoutSocket(bInfo.scoutUrl, bInfo.cm_token, bInfo.cm_username)
        mScoutSocket.emit("subscribe", createSubscribeObject())
        mScoutSocket.on("message", scoutRoomMessage())
        mScoutSocket.on(Socket.EVENT_ERROR) {
            Timber.d("LiveScout Error!")
        }
        mScoutSocket.on(Socket.EVENT_CONNECT_ERROR) {
            Timber.d("LiveScout EVENT_CONNECT_ERROR!")
        }
        mScoutSocket.on(Socket.EVENT_CONNECT_TIMEOUT) {
            Timber.d("LiveScout EVENT_CONNECT_TIMEOUT!")
        }
        mScoutSocket.connect()
    }

    private fun getScoutSocket(socketUrl: String, token: String, userName: String): Socket {
        return IO.socket(socketUrl, setSocketParameters(token, userName))
    }

    private fun setSocketParameters(token: String, userName: String): IO.Options {
        val opts = IO.Options()
        // forceNew gives each call its own connection instead of sharing one with other sockets to
        // the same URL.
        opts.forceNew = true
        opts.reconnection = true
        // Allows at most 10 reconnection attempts, starting 1000 ms apart.
        opts.reconnectionAttempts = 10
        opts.reconnectionDelay = 1000
        opts.transports = arrayOf("websocket")
        opts.query = "token=$token&UUID=$userName&clientType=user&clientSubType=Player"
        return opts
    }

    private fun createSubscribeObject(): JSONObject {
        val subscribe = JSONObject()
        subscribe.put("deliveryPlatform", "WebScoutPlugin")
        subscribe.put("language", "bs")
        // The requested deflate64 encoding matches the handler below, which Base64-decodes and
        // then decompresses scoutMatchState and scoutMatchMessage data.
        subscribe.put("encoding", "deflate64")
        subscribe.put("dataGroup", "Scout")

        return subscribe
    }

    private fun scoutRoomMessage() =
        Emitter.Listener {
            // Only the first listener argument is read; it must be JSON text, otherwise the
            // JSONObject constructor throws JSONException.
            val receivedData: String = it[0].toString()
            val message = JSONObject(receivedData)
            if (message.has("type")) {
                val messageType = message.getString("type")
                // Message types not listed below are ignored.
                messageType?.let { type ->
                    when (type) {
                        "serviceReconnect" -> {
                            // After a serviceReconnect, the same subscribe request is sent again.
                            mScoutSocket.emit("subscribe", createSubscribeObject())
                        }
                        "serviceAlive" -> {
                            mScoutSocket.emit("message", messageAlive)
                        }
                        "state" -> {
                            // The per-match subscription is sent only after the server reports
                            // state, not at connect time.
                            subscribeScoutMatch()
                        }
                        "scoutMatchState" -> {
                            val allData = Base64.decode(message.getString("data"), Base64.DEFAULT)
                            val decompressedAllData = decompressMessage(allData)
                            liveScoutPublishSubject.onNext(
                                LiveSocketMessage(
                                    "scoutMatchState",
                                    decompressedAllData
                                )
                            )
                        }
                        "scoutMatchEventDelete" -> {
                            // Deletions are only logged and are never forwarded to subscribers.
                            Timber.e("Scout delete message arrived")
                        }
                        "scoutMatchMessage" -> {
                            val allData = Base64.decode(message.getString("data"), Base64.DEFAULT)
                            val decompressedAllData = decompressMessage(allData)
                            liveScoutPublishSubject.onNext(
                                LiveSocketMessage(
                                    "scoutMatchMessage",
                                    decompressedAllData
                                )
                            )
                        }
                    }
                }
            }
        }

    private fun subscribeScoutMatch(){
        val subscribeScoutMatch = JSONObject()
        subscribeScoutMatch.put("type","subscribeScoutMatch")
        subscribeScoutMatch.put("data",JSONObject().put("matchId",id_match))
        mScoutSocket.emit("message", subscribeScoutMatch)
    }

    fun getScoutPublicSubject(): Observable<LiveSocketMessage> {
        return liveScoutPublishSubject
    }

    fun disconnectScoutSocket(){
        // Closing is skipped when setLiveScoutSockets never ran, because reading an unset lateinit
        // field would throw.
        if(::mScoutSocket.isInitialized){
            mScoutSocket.close()
        }
    }
}
