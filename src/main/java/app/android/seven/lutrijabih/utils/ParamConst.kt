/*
 * Holds compile-time constants shared across the app: request parameter names, game type values,
 * ticket and payout status strings, sport IDs, stored-user keys and paging settings. Because they
 * are const vals in an object, each value is inlined wherever it is used. Editing one value
 * therefore changes every key or comparison built from it at once, so a value must keep matching
 * whatever it is sent to or compared against.
 */
package app.android.seven.lutrijabih.utils

object ParamConst {

    /* Params */
    const val ACCESS_TOKEN = "accessToken"
    const val REFRESH_TOKEN = "refreshToken"
    const val PARAM_TOKEN = "token"

    /* API Params */
    const val PARAM_TH_GAME_TYPE = "game_type"
    const val PARAM_TH_TICKET_STATUS = "ticket_status"
    const val PARAM_TH_OFFSET = "offset"
    const val PARAM_TH_LIMIT = "limit"
    const val PARAM_TH_USER_AGENT = "user_agent"
    const val PARAM_TH_USER_IP = "user_ip"
    const val PARAM_TD_TICKET_HASH = "ticket_hash"
    const val PARAM_TD_TICKET_GAME_TYPE = "ticket_game_type"
    /**
     * SEVEN_TOKEN and SEVEN_ID use camelCase, unlike the snake_case request names above them.
     */
    const val SEVEN_TOKEN = "sevenAccessToken"
    const val SEVEN_ID = "sevenId"
    /* Game types */
    const val GAME_TYPE_LOTTO = "LOTTO"
    const val GAME_TYPE_LIVE = "LIVE"
    const val GAME_TYPE_SPORT = "SPORT"

    /* Remeber user */
    const val REMEMBER_USER = "remember_me"
    const val REMEMBER_USERNAME = "username"

    /* Ticket type statuses */
    const val TICKET_STATUS_ALL = "ALL"
    const val TICKET_STATUS_OPEN = "OPEN"
    const val TICKET_STATUS_WON = "WON"
    const val TICKET_STATUS_LOST = "LOST"
    const val TICKET_STATUS_CASHOUTED = "CASHOUTED"
    const val TICKET_STATUS_WEB_CODE = "WEB_CODE"
    const val TICKET_STATUS_VOID = "VOID"
    const val TICKET_STATUS_HALF_WON = "HALFWON"
    const val TICKET_STATUS_HALF_LOST = "HALFLOST"

    /* Players uid */
    const val PLAYERS_UID = "uid"

    /* User params*/
    const val USER_NAME = "userName"
    const val USER_UUID = "Uuid"
    const val USER_FIRST_NAME = "firstName"
    const val USER_LAST_NAME = "lastName"
    const val USER_UID = "userUid"

    /* Payin Params */
    const val PAYIN_VAUCHER_CODE = "vaucherCode"
    const val PAYIN_PHONE_NUM = "PhoneNumber"
    const val PAYIN_AMOUNT = "Amount"
    const val PAYIN_VAUCHER_TYPE = "voucherType"
    const val PAYIN_SECURITY_CODE = "secCode"

    /* Payout Params */
    const val PAYOUT_TYPE = "payoutType"
    const val PAYOUT_AMOUNT = "amount"
    const val PAYOUT_DATE = "payoutDate"
    const val PAYOUT_BRANCH_CODE = "branchCode"

    /* Sports id's*/
    const val BASKETBALL_ID = "2"
    const val HANDBALL_ID = "5"
    const val BASEBALL_ID = "10"
    const val WATERPOLO_ID = "19"
    const val MOTO_SPORTS_ID = "23"
    const val BOXING_ID = "36"
    const val MMA_ID = "45"
    const val FOOTBALL_ID = "1"

    /* Available for betting */
    const val AVAILABLE_FOR_BETTING = "availableForBetting"

    /* Payout Status */
    const val STATUS_PAYEDOUT = "PAYEDOUT"
    const val STATUS_PAIDOUT = "PAIDOUT"

    /* Paging Params*/
    const val PARAM_PAGE_SIZE = "pageSize"
    const val PARAM_PAGE = "page"
    /**
     * Unlike the string keys around them, these two are Int values, and both are 10.
     */
    const val PARAM_PAGE_SIZE_VALUE = 10
    const val PARAM_LIMIT_VALUE = 10

    /**
     * Offer query keys mix naming styles, as id_tournaments shows, so each must be used exactly as
     * written.
     */
    const val PARAM_PM_OFFER_DATE_FROM = "dateFrom"
    const val PARAM_PM_OFFER_DATE_TO = "dateTo"
    const val PARAM_PM_OFFER_SPORT_IDS = "sportIds"
    const val PARAM_PM_OFFER_TOURNAMENT_IDS = "id_tournaments"

}
