/*
 * Holds the shared string and number values used across the module. These cover request JSON keys,
 * plugin and game identifiers, config parameter names, intent extras and MIME types. It also holds
 * ticket status strings and a default betslip payload. Being const, each value is inlined at
 * compile time wherever it is referenced. Renaming a value changes what the app sends or matches,
 * so each one must stay in step with the other side.
 */
package app.android.seven.lutrijabih.pmsm.utils

object MainAppConstants {


    const val LOAD_DATA = "load_new_data"

    //Common
    const val LANGUAGE_KEY = "language"
    /**
     * A second, shorter key for the language field, kept alongside LANGUAGE_KEY.
     */
    const val LANGUAGE_KEY_2 = "lang"
    const val ID = "id"
    const val ACTIVITY_ALERT = 480
    const val DRAWABLE_LEFT = 1
    const val DRAWABLE_RIGHT = 2
    const val DRAWABLE_TOP = 3
    const val TEXT_HTML = "text/html;"
    const val APP_VERSION_INTENT = "application/vnd.android.package-archive"
    /**
     * The {file_name} and {product_name} placeholders are meant to be replaced before the URL is
     * used.
     */
    const val AMAZON_BASE_URL =
        "https://s3-eu-west-1.amazonaws.com/example-bucket/sportbetting/{file_name}/{product_name}"
    /**
     * These three keys are the ones Helper writes into its format and language JSON objects.
     */
    const val DEFAULT_KEY = "default"
    const val EVENTS_KEY = "events"
    const val MARKETS_KEY = "markets"
    const val OUTCOMES_KEY = "outcomes"

    //General config parameters
    const val GENERAL_DELIVERY_CHANNEL = "delivery-channel"
    const val GENERAL_COMPANY = "company"
    const val GENERAL_ENVIRONMENT = "env"
    const val GENERAL_SCM = "scm"
    const val GENERAL_SERVER_URL = "serverUrl"
    const val GENERAL_URL = "url"

    //Json keys
    const val MODE_KEY = "mode"
    const val TYPE_KEY = "type"
    const val TICKET = "ticket"
    const val TICKET_COUNT = "1000"
    const val DATA_KEY = "data"
    const val DATA_STRUCTURE = "flat"
    const val PLUGIN_KEY = "plugin"
    const val SUBSCRIBE_KEY = "subscribe"
    const val DEVICE_UUID_KEY = "deviceUuid"
    const val PUNTER_KEY = "punterUuid"
    const val ROUTING_KEY = "routingKey"
    const val RECONNECT_DISTRIBUTION_SOCKET = "reconnect_distribution_socket_on_pm_sm"

    //Plugin games
    const val PLUGIN_GAME_PREMATCH = "prematch"
    const val PLUGIN_GAME_LIVE = "live"
    const val PLUGIN_GAME_N6 = "next6"
    const val PLUGIN_GAME_L6 = "lucky6"
    const val PLUGIN_GAME_RACES = "race"
    const val PLUGIN_GAME_LX = "luckyx"

    //Game names
    const val GAME_PREMATCH_BETTING = "PreMatchBetting"
    const val GAME_LIVE_BETTING = "LiveBetting"

    const val TICKET_REQUEST = "ticket_request"
    const val TICKET_REBET_REQUEST = "ticket_rebet_request"

    const val USER_BETSLIP_ENTRY = "user_betslip_entry"

    const val ANDROID_SUNSET_PROMPT = "android-sunset-prompt"
    const val CHECK_FOR_UPDATES_SM = "check_for_updates_on_pm_sm"
    const val SHOW_REBET = "show_rebet"
    const val DISABLE_PAY_IN_SM = "disable_pay_in_sm"

    const val PLATFORM = "Mobile"
    const val SHORT_PLATFORM = "mob"
    const val OFFER_TEMPLATE = "MOBILE_OVERVIEW"
    const val PAYMENT_METHOD = "VirtualMoney"
    const val CHARSET = "charset=UTF-8"

    const val SPORTSBOOK_SM = "SportsbookSM"

    /**
     * Evaluates to 720.
     */
    const val MAX_INACTIVITY_TIME = 12 * 60

    const val DELIVERY_PLATFORM_ID = 4

    const val STATUS_OPEN = "OPEN"
    const val STATUS_WON = "WON"
    const val STATUS_WON_OVERDUE = "WON_OVERDUE"
    const val STATUS_HALF_WON = "HALFWON"
    const val STATUS_LOST = "LOST"
    const val STATUS_VOID = "VOID"
    const val STATUS_HALF_LOST = "HALFLOST"
    const val STATUS_CLOSED = "CLOSED"
    const val STATUS_REJECTED = "REJECTED"
    /**
     * Two separate paid-out status strings exist, and a status check that should cover payout has
     * to test both.
     */
    const val STATUS_PAIDOUT = "PAIDOUT"
    const val STATUS_PAYEDOUT = "PAYEDOUT"


    const val EXTRA_TICKET_DETAILS = "ticket_details"

    /**
     * A betslip with zero stake and no chosen systems. Its one available system has one
     * combination and is not selected. Independent bets are zero bankers and one non-banker, for a
     * total of one.
     */
    const val PMSM_BETSLIP_EMPTY_PAYIN =
        "{\"stakeAmount\":0,\"selectedSystems\":[],\"availableSelectedSystems\":[{\"selectedSystems\":[1],\"numberOfCombinations\":1,\"selected\":false}],\"independentBets\":{\"banker\":0,\"nonBanker\":1,\"total\":1}}"

}
