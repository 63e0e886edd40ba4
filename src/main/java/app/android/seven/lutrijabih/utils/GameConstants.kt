/*
 * Holds the string keys, header names, API paths, amounts, IDs and lists that other code shares,
 * all in one companion object. The const values are inlined at compile time. The three lists are
 * created once, when the companion loads, and are read-only. The heading comments mark which block
 * each value belongs to.
 */
package app.android.seven.lutrijabih.utils

class GameConstants{
    companion object{

        // Shared preferences
        const val SERVICE_ALIVE = "serviceAlive"
        const val CATEGORIES_KEY = "categories"
        const val TOURNAMENTS_KEY = "tournaments"
        const val MATCHES_KEY = "matches"
        const val BETS_KEY = "bets"
        const val TEAMS_KEY = "teams"
        const val PLAYER_KEY = "player"
        const val UUID_KEY = "uuid"
        const val REQUIRE_STATE_KEY = "requireState"
        const val TYPE_KEY = "type"
        const val CPV_KEY = "cpv"
        const val USER_ID_KEY = "id"
        const val USER_TOKEN_KEY = "token"
        const val USER_STRATEGY_KEY = "authStrategy"
        const val LOGIN_KEY = "login"
        const val LANGUAGE_KEY = "language"
        const val MESSAGE_KEY = "message"
        const val ENCODING_KEY = "encoding"
        const val SUBSCRIBE_KEY = "subscribe"
        const val LOGOUT_KEY = "logout"
        const val DATA_KEY = "data"
        const val PROTOCOL_KEY = "protocol"
        const val DATA_GROUP_KEY = "dataGroup"
        const val AUTO_SUBSCRIBE_KEY = "autoSubscribe"
        const val SUBSCRIBE_BETS_KEY = "subscribeBets"
        const val SUBSCRIBE_MATCHES_KEY = "subscribeMatches"
        const val UNSUBSCRIBE_MATCHES_KEY = "unsubscribeMatches"
        const val UNSUBSCRIBE_BETS_KEY = "unsubscribeBets"
        const val SUBSCRIBE_MODE_KEY = "subscribeMode"
        const val CONTENT_ENCODING_KEY = "contentEncoding"
        const val SUBSCRIBE_OPTIONS_KEY = "subscribeOptions"
        const val BET_COUNT_KEY = "betCount"
        const val FULL_BET_META_KEY = "fullBetMeta"
        const val TOP_SPORT_BETS =  "topSportBets"
        const val DEFAULT_KEY = "default"
        const val PRODUCT_KEY = "product"
        const val PRODUCT_INSTANCE_KEY = "productInstance"
        const val DELIVERY_PLATFORM_KEY = "deliveryPlatform"
        /**
         * The two encoding names differ only by a suffix, and "deflate64".startsWith("deflate") is
         * true, so compare with equals rather than a prefix check.
         */
        const val DEFLATE_64 = "deflate64"
        const val DEFLATE = "deflate"

        // Values
        const val LIVE =  "live"
        const val SCOUT = "scout"

        // Preferences
        const val IS_CASH_OUT_FILTER_ACTIVE = "is_cash_out_filter_active"
        const val BASE_URL = "base_url"
        /**
         * These paths hold no host; LIVE_USER_LOGIN starts with a slash and the rules paths do
         * not, which matters when they are joined to a base URL.
         */
        const val LIVE_USER_LOGIN = "/users/b2b/authenticate.json"
        const val RULES_API = "prematch/getRules"
        const val RULES_VERSION_API = "prematch/getRulesLastVersion"

        // Amount keys
        const val INITIAL_PAYIN_AMOUNT = 1.0
        const val PMSM_BETSILP_PAYIN_MIN = 1.0

        // Headers
        const val SEVEN_LOCALE_KEY = "SEVEN-LOCALE"
        const val HEADER_HTTP_X_NAB_PRODUCTNAME= "HTTP-X-NAB-PRODUCTNAME"
        const val HEADER_HTTP_X_NAB_DP= "HTTP-X-NAB-DP"
        const val HEADER_AUTHORIZATION = "Authorization"
        const val HEADER_ACCESS_TOKEN_KEY = "Access-Token"
        const val HEADER_SEVEN_TP_TOKEN = "SEVEN-TP-TOKEN"
        const val HEADER_HTTP_X_SEVEN_CLUB_UUID = "HTTP-X-SEVEN-CLUB-UUID"
        const val HEADER_HTTP_X_NAB_PRODUCTINSTANCE_ID = "HTTP-X-NAB-PRODUCTINSTANCE-ID"

        // APP Settings
        const val DELIVERY_PLATFORM = "Mobile"
        const val PAYMENT_METHOD = "VirtualMoney"


        // Extras
        const val PRODUCT_NAME = "SampleApp.apk"
        const val SOCCER_ID = 1
        const val TENNIS_ID = 5
        const val LOTTO_ID_RULE_TYPE = 62
        /**
         * The trailing space lets callers write BEARER + token, which gives "Bearer abc" for the
         * token abc, the usual Authorization value.
         */
        const val BEARER = "Bearer "
        const val PROTOCOL_SIO_1 = "sio1"
        const val BETSLIP_TAG_LOTTO = "lotto"
        const val BETSLIP_TAG_DRAW_GAMES = "draw_games"
        const val BETSLIP_TAG_LIVE = "live"
        const val BETSLIP_TAG_ESRECKE = "e_srecke"
        const val BETSLIP_TAG_PM = "pre_match"
        const val CHANNEL = "channel"

        // Tax
        const val TAX_PAYIN_PERCENTAGE = 5.0
        const val TAX_PAYOUT_PERCENTAGE = 10.0

        // Key types
        const val PAY_IN_KEY = "2"
        const val WEB_CODE_KEY = "3"
        const val APP_LANGUAGE = "bs"
        const val APP_VERSION_INTENT_TYPE = "application/vnd.android.package-archive"


        // Bet Type keys
        const val TICKET_TYPE_COMBO = "1"
        const val TICKET_TYPE_SYSTEM = "2"
        const val TICKET_TYPE_ODDS = "3"

        //Floating Note constants
        const val TWO_STEP_VERIFICATION = "two_step_verification"
        const val ACCEPT_AYN_CHANGES = "accept_any_changes"
        const val ACCEPT_HIGH_CHANGES = "accept_high_changes"

        /**
         * These are read-only Int lists, so membership checks use contains; for example
         * liveSpecialSportList.contains(4) is true and contains(5) is false.
         */
        val liveScoutEventsList = listOf(
            30,
            40,
            43,
            45,
            50,
            60,
            90,
            124,
            154,
            161,
            666,
            1012,
            1019,
            1024,
            1025,
            1033,
            1035,
            1037,
            1041,
            1046,
            1049,
            1085
        )

        val liveSpecialSportList = listOf(
            4,
            19,
            20,
            31,
            37
        )

        /**
         * Its single entry equals LOTTO_ID_RULE_TYPE.
         */
        val rulesTypeList = listOf(
            62,
        )

        //movable view
        const val LIVE_NAME = "LiveBetting"

        const val SM_NAME = "SportsbookSM"

    }
}
