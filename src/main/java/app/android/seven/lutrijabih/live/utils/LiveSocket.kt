/*
 * Connects a Socket.IO client to an RxJava PublishSubject. setSocket builds a websocket-only
 * client with token and user query parameters, emits a subscribe request, registers listeners and
 * connects. Incoming "message" events are parsed as JSON and dispatched on their type. Most
 * data-bearing types are Base64-decoded, decompressed and published as LiveSocketMessage, but only
 * after setStateParsed(true). closeConnection, server reconnect requests and client reconnects all
 * clear that flag, so the consumer must set it again after fresh state arrives.
 */
package app.android.seven.lutrijabih.live.utils

import android.util.Base64
import app.android.seven.lutrijabih.live.maper.LiveSocketMessage
import app.android.seven.lutrijabih.sportsbook.mapper.BootstrapInfo
import app.android.seven.lutrijabih.utils.decompressMessage
import io.reactivex.subjects.PublishSubject
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class LiveSocket @Inject constructor(
    private val livePublishSubject: PublishSubject<LiveSocketMessage>
) : LiveSocketView {

  /**
   * Assigned only in setSocket; every method except closeConnection reads it without an
   * isInitialized check, so setSocket must run before any emit.
   */
  private lateinit var mSocket: Socket
  /**
   * A single payload instance is reused as the reply to every serviceAlive message.
   */
  private val messageAlive: JSONObject = JSONObject().put("type", "serviceAlive")
  /**
   * Gate for roomMessage: while false, every update type except ticketUpdate and state is dropped.
   * Only setStateParsed sets it true; closeConnection, serviceReconnectEmit and the reconnect
   * listener reset it to false.
   */
  private var isStateParsed: Boolean = false

  /**
   * Prekida konekciju sa socketom
   */
  override fun closeConnection() {
    // The guard lets closeConnection run before setSocket without throwing; the flag is reset in
    // either case.
    if (::mSocket.isInitialized) {
      mSocket.close()
    }
    isStateParsed = false
  }

  /**
   * Kreira socket, salje subscribe komandu, registruje listenere za poruke, reconnect i greske
   * te se konektuje
   */
  override fun setSocket(bInfo: BootstrapInfo) {
    Timber.d("connecting to socket is set")
    // With forceNew set in the options, each call builds a separate manager rather than reusing
    // one for the same URL.
    mSocket = getSocket(bInfo.socketUrl, bInfo.cm_token, bInfo.cm_username)
    // The subscribe emit is issued before the listeners are registered and before connect() is
    // called.
    mSocket.emit("subscribe", createSubscribeObject())
    mSocket.on("message", roomMessage())
    mSocket.on("reconnect", reconnecting())
    mSocket.on("error") { Timber.d("LiveSocket Error!") }
    mSocket.on("connect_error") { Timber.d("LiveSocket EVENT_CONNECT_ERROR!") }
    mSocket.on("connect_timeout") { Timber.d("LiveSocket EVENT_CONNECT_TIMEOUT!") }
    mSocket.on("reconnect_failed") {
      Timber.d("LiveSocket EVENT_RECONNECT_FAILED")
      // Socket.IO raises reconnect_failed once the 10 configured reconnection attempts are used
      // up; the failure is published with empty data on the same stream subscribers already read.
      livePublishSubject.onNext(
          LiveSocketMessage("reconnectionFailed", ""))
    }
    mSocket.connect()
  }

  /**
   * Kreira socket sa socketUrl, token i userName te tako kreirani socket vraca
   */
  private fun getSocket(socketUrl: String, token: String, userName: String):
      Socket {
    // IO.socket throws URISyntaxException when socketUrl is not a valid URI.
    val socket = IO.socket(socketUrl, setSocketParameters(token, userName))
    return socket
  }

  private fun setSocketParameters(token: String, userName: String): IO.Options {
    val options = IO.Options()
    with(options) {
      // Manager behaviour: a new manager per socket, automatic reconnection capped at 10 attempts
      // starting at a 1000 ms delay, and the websocket transport only.
      forceNew = true
      reconnection = true
      reconnectionAttempts = 10
      reconnectionDelay = 1000
      transports = arrayOf("websocket")
      // Values are concatenated as given, e.g. token "abc" and userName "u1" give
      // "token=abc&UUID=u1&clientType=user&clientSubType=Player".
      query = "token=" + token + "&UUID=" + userName + "&clientType=user&clientSubType" +
              "=Player" }
    return options
  }

  /**
   * Vremena setter za bolje razumjevanje da li je globalna parsirana,(State mora biti parsiran
   * prvi)
   * @param isParsed za lakse razumjevanje pratimo dal je global state parsiran
   */
  override fun setStateParsed(isParsed: Boolean) {
    // Until the consumer calls this with true after handling a state message, gated updates are
    // discarded, not queued.
    isStateParsed = isParsed
  }

  /**
   * Vraca [JSONObject] koji se salje [Socket]-u u subscribe emitu te tako podesava osnovne
   * parametre za komunikaciju: deliveryPlatform (Mobile), language (bs), encoding (deflate64),
   * subscribeMode (topSportBets) i subscribeOptions
   */
  private fun createSubscribeObject(): JSONObject {
    // A fresh object is built on each call, so every subscribe emit, including those after
    // reconnects, gets its own instance.
    val json = JSONObject()
    val language = JSONObject()
    val subscribeOptions = JSONObject()
    with(json) {
      put("deliveryPlatform", "Mobile")
      language.put("default", "bs")
      put("language", language)
      put("encoding", "deflate64")
      put("subscribeMode", "topSportBets")
    }
    with(subscribeOptions) {
      put("autoSubscribe", true)
      put("betCount", 3)
      put("fullBetMeta", false)
    }
    json.put("subscribeOptions", subscribeOptions)
    return json
  }

  /**
   * Na serviceReconnect poruku resetuje isStateParsed i ponovo salje subscribe emit
   */
  private fun serviceReconnectEmit() {
    Timber.i("serviceReconnect")
    // The flag is cleared before resubscribing, so gated updates are dropped until
    // setStateParsed(true) is called again.
    isStateParsed = false
    mSocket.emit("subscribe", createSubscribeObject())
  }

  /**
   * Alive signal dobijamo te odgovaramo sa [messageAlive]
   */
  private fun serviceAliveEmit() {
    Timber.i("serviceAliveEmit $messageAlive")
    // The reply goes out on the same "message" event name that incoming traffic arrives on.
    mSocket.emit("message", messageAlive)
  }

  /**
   * Funkcija predstavlja Funckije ciji je design okviran ali im logika zasad nije programatski
   * povezana (Praznine)
   */
  private fun tempFun(name: String) {
    // Only logs; betMeta, setCards and newConfig messages are not published to the subject.
    Timber.i("TODO this $name")
  }

  /**
   * Na reconnect event salje novi subscribe emit te ponovo poziva connect
   */
  private fun reconnecting(): Emitter.Listener {
    // Runs on each reconnect event emitted by the manager.
    return Emitter.Listener {
      Timber.w("reconnecting attempt")
      // Each reconnect clears isStateParsed and sends a fresh subscribe.
      isStateParsed = false
      mSocket.emit("subscribe", createSubscribeObject())
      mSocket.connect()
    }
  }

  /**
   * Poruke dobijamo kroz ovu funkciju te se obradjuju po type polju. Data dio poruke je Base64
   * kodiran i kompresovan, pa se dekodira, dekompresuje i salje [livePublishSubject]-u.
   * Vecina tipova se prosljedjuje samo kada je state parsiran.
   */
  private fun roomMessage(): Emitter.Listener {
    return Emitter.Listener { args ->
      val string = args[0].toString()
      val data = JSONObject(string)
      // Messages without a type, and types with no matching branch, produce no output.
      if (data.has("type")) {
        when (data.getString("type")) {
          "ticketUpdate" -> {
            // Every forwarding branch follows this pipeline: the "data" string is Base64-decoded
            // to bytes, and decompressMessage turns them back into text. getString throws if
            // "data" is absent.
            val dataPart: String = decompressMessage(Base64.decode(data.getString(
                "data"), Base64.DEFAULT))
            // ticketUpdate is published whether or not state has been parsed.
            livePublishSubject.onNext(
                LiveSocketMessage("ticketUpdate", dataPart))
          }
          "betMeta" -> tempFun("betMeta")
          "betchange" -> if (isStateParsed) {
            // When isStateParsed is false, the whole branch, decoding included, is skipped and the
            // message is lost.
            val dataPart: String = decompressMessage(Base64.decode(data.getString(
                "data"), Base64.DEFAULT))
            livePublishSubject.onNext(
                LiveSocketMessage("betchange", dataPart))
          }
          "betState" -> if (isStateParsed) {
            val dataPart: String = decompressMessage(Base64.decode(data.getString("data"),
                Base64.DEFAULT))
            livePublishSubject.onNext(
                LiveSocketMessage("betState", dataPart))
          }
          "currentMatches" -> if (isStateParsed) {
            val dataPart: String = decompressMessage(Base64.decode(data.getString(
                "data"), Base64.DEFAULT))
            livePublishSubject.onNext(
                LiveSocketMessage("currentMatches", dataPart))
          }
          "addMatches" -> if (isStateParsed) {
            val dataPart: String = decompressMessage(Base64.decode(data.getString(
                "data"), Base64.DEFAULT))
            livePublishSubject.onNext(
                LiveSocketMessage("addMatches", dataPart))
          }
          "removeMatches" -> if (isStateParsed) {
            val dataPart: String = decompressMessage(Base64.decode(data.getString(
                "data"), Base64.DEFAULT))
            livePublishSubject.onNext(
                LiveSocketMessage("removeMatches", dataPart))
          }
          "matchBettingStatus" -> if (isStateParsed) {
            val dataPart: String = decompressMessage(Base64.decode(data.getString(
                "data"), Base64.DEFAULT))
            livePublishSubject.onNext(
                LiveSocketMessage("matchBettingStatus", dataPart))
          }
          "matchState" -> if (isStateParsed) {
            val dataPart: String = decompressMessage(Base64.decode(data.getString(
                "data"), Base64.DEFAULT))
            livePublishSubject.onNext(
                LiveSocketMessage("matchState", dataPart))
          }
          "updateBet" -> if (isStateParsed) {
            val dataPart: String = decompressMessage(Base64.decode(data.getString(
                "data"), Base64.DEFAULT))
            livePublishSubject.onNext(
                LiveSocketMessage("updateBet", dataPart))
          }
          "updateMatch" -> if (isStateParsed) {
            val dataPart: String = decompressMessage(Base64.decode(data.getString(
                "data"), Base64.DEFAULT))
            livePublishSubject.onNext(
                LiveSocketMessage("updateMatch", dataPart))
          }
          "updateCategory" -> if (isStateParsed) {
            val dataPart: String = decompressMessage(Base64.decode(data.getString(
                "data"), Base64.DEFAULT))
            livePublishSubject.onNext(
                LiveSocketMessage("updateCategory", dataPart))
          }
          "updateSport" -> if (isStateParsed) {
            val dataPart: String = decompressMessage(Base64.decode(data.getString(
                "data"), Base64.DEFAULT))
            livePublishSubject.onNext(
                LiveSocketMessage("updateSport", dataPart))
          }
          "updateTournament" -> if (isStateParsed) {
            val dataPart: String = decompressMessage(Base64.decode(data.getString(
                "data"), Base64.DEFAULT))
            livePublishSubject.onNext(
                LiveSocketMessage("updateTournament", dataPart))
          }
          "updateTeam" -> if (isStateParsed) {
            val dataPart: String = decompressMessage(Base64.decode(data.getString(
                "data"), Base64.DEFAULT))
            livePublishSubject.onNext(
                LiveSocketMessage("updateTeam", dataPart))
          }
          "state" -> {
            // state passes even while the flag is false; that is what allows the consumer to parse
            // it and then open the gate.
            val dataPart: String = decompressMessage(Base64.decode(data.getString(
                "data"), Base64.DEFAULT))
            livePublishSubject.onNext(
                LiveSocketMessage("state", dataPart))
          }
          "setCards" -> tempFun("setCards")
          "newConfig" -> tempFun("newConfig")
          "serviceAlive" -> serviceAliveEmit()
          "serviceReconnect" -> serviceReconnectEmit()
        }
      }
    }
  }

  /**
   * Salje poruku socketu za subscribe na mečeve iz matchIdList
   */
  override fun subscribeMatch(matchIdList: List<Int>) {
    // Example: [12, 34] is sent as
    // {"type":"subscribeMatches","data":{"matches":[12,34],"requireState":true}}; an empty list
    // sends an empty array.
    val matchesSubs = JSONArray()
    val message = JSONObject()
    val data = JSONObject()
    matchIdList.forEach {
      matchesSubs.put(it)
    }
    data.put("matches", matchesSubs)
    data.put("requireState", true)
    message.put("type", "subscribeMatches")
    message.put("data", data)
    Timber.w("subscribeMatch $message")
    mSocket.emit("message", message)
  }

  /**
   * Same envelope as subscribeMatch, but data carries only the matches array, with no requireState
   * field.
   */
  override fun unsubscribeMatches(matchIdList: List<Int>) {
    val list = JSONArray()
    val data = JSONObject()
    val message = JSONObject()
    matchIdList.forEach {
      list.put(it)
    }
    data.put("matches", list)
    message.put("type", "unsubscribeMatches")
    message.put("data", data)
    Timber.w("unsubscribeMatches $message")
    mSocket.emit("message", message)
  }

  /**
   * Unlike match subscription, requireState is false here, and ids are sent as strings.
   */
  override fun subscribeBets(betsIdList: List<String>) {
    val list = JSONArray()
    val data = JSONObject()
    val message = JSONObject()
    betsIdList.forEach {
      list.put(it)
    }
    data.put("bets", list)
    data.put("requireState", false)
    message.put("type", "subscribeBets")
    message.put("data", data)
    Timber.w("subscribeBets $message")
    mSocket.emit("message", message)
  }

  /**
   * The annotation exposes JSONException as a checked exception to Java callers; Kotlin callers
   * are not forced to handle it.
   */
  @Throws(JSONException::class)
  override fun unsubscribeBets(betsIdList: List<String>) {
    val largeList = JSONArray()
    val data = JSONObject()
    val message = JSONObject()
    betsIdList.forEach {
      largeList.put(it)
    }
    data.put("bets", largeList)
    message.put("type", "unsubscribeBets")
    message.put("data", data)
    Timber.w("unsubscribeBets $message")
    mSocket.emit("message", message)
  }

  /**
   * Sent as a "login" message whose data holds only the given uuid.
   */
  override fun addPayer(uuid: String) {
    val message = JSONObject()
    val data = JSONObject()
    data.put("uuid", uuid)

    message.put("type", "login")
    message.put("data", data)
    Timber.w("addPayer $message")
    mSocket.emit("message", message)
  }

  /**
   * The logout message carries an empty data object rather than omitting the field.
   */
  override fun logOutPlayer() {
    val message = JSONObject()
    message.put("type", "logout")
    message.put("data", JSONObject())
    Timber.w("logOutPlayer $message")
    mSocket.emit("message", message)
  }
}
