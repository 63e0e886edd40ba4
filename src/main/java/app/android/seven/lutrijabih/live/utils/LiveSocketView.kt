package app.android.seven.lutrijabih.live.utils

import app.android.seven.lutrijabih.sportsbook.mapper.BootstrapInfo
import org.json.JSONException

/**
 * Every sending method needs setSocket to have been called first. Until setStateParsed(true), only
 * state and ticketUpdate messages are published.
 */
interface LiveSocketView {

  /**
   * Creates the socket, emits the subscribe message, sets the listeners and connects
   */
  fun setSocket(bInfo: BootstrapInfo)

  /**
   * Closes the connection to socket
   */
  fun closeConnection()

  /**
   * Sets whether the global state has been parsed
   */
  fun setStateParsed(isParsed: Boolean)

  fun subscribeMatch(matchIdList: List<Int>)

  fun unsubscribeMatches(matchIdList: List<Int>)

  fun subscribeBets(betsIdList: List<String>)

  @Throws(JSONException::class)
  fun unsubscribeBets(betsIdList: List<String>)

  fun addPayer(uuid: String)

  fun logOutPlayer()
}
