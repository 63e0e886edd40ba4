/*
 * Gathers the app's fixed values in one companion object: service addresses, endpoint paths, query
 * and header names, date and time pattern strings, and ready-made org.threeten.bp formatters. Each
 * const val is a compile-time constant and is copied into every place that reads it. The
 * DateTimeFormatter fields are not const: they are built once, when the companion object is first
 * used, and because the library's formatters are immutable, one instance can be shared across
 * threads. Some addresses hold placeholders that callers must fill in before making a request.
 */
package app.android.seven.lutrijabih

import org.threeten.bp.format.DateTimeFormatter

class Constants {
    companion object {
        const val BASE_URL = "https://seven-integrator.operator.example/"
        /**
         * Stored as the text "5", unlike PARAM_LIMIT_VALUE, which is the Int 10, so it can go into
         * string-typed parameters without conversion.
         */
        const val LAST_TICKETS_LIMIT = "5"
        const val LOTTO_TICKET_URL = "https://kladionica.operator.example/api/"
        /**
         * Ends in '#', so anything appended after it becomes the URL fragment rather than part of
         * the query string.
         */
        const val SCOUT_URL =
            "https://sports-scout.platform-web.example/?company=lutrijabosnaihercegovina&companyUuid=YOUR_COMPANY_UUID&cpvUuid=YOUR_CPV_UUID&server=production&mode=android#"
        const val ESRECKE_URL = "https://e.operator.example/Lottery/Game/Lobby"
        const val DRAWING_GAMES_URL = "https://e.operator.example/Lottery/Home/Index"
        const val STATISTIC_URL = "https://s5.sir.sportradar.com/client/"
        const val TERMS_URL =
            "https://files.example/android/sportbetting/production/terms.html"
        const val MAIN_TICKET_CHECK_URL = "https://lotto-client.platform-web.example/ticket-check/#/"
        const val DB_NAME = "main_app_database_pro"
        const val APP_VERSION_FULL_URL =
            "https://files.example/android/sportbetting/production/version_production.json"
        const val AMAZON_FILE_NAME = "LUTRIJA_BIH_Production"
        const val SEVEN_APP_NAME = "lutrijabihde_mobile"
        const val SEVEN_CLUB_UUID = "YOUR_COMPANY_UUID"
        const val COMPANY_NAME = "lutrijabihde"
        /**
         * Pattern letters are case sensitive: MM is the month and mm is the minute, while HH is
         * the 24-hour clock from 00 to 23.
         */
        const val RESPONSE_DATE_FORMAT = "yyyy-MM-dd"
        const val RESPONSE_TIME_FORMAT = "HH:mm:ss"
        const val RESPONSE_DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm"
        /**
         * The quoted 'T' is literal text, and this is the same pattern that
         * FORMAT_YYYY_MM_DDTHHMMSS compiles below.
         */
        const val RESPONSE_DATE_TIME_FORMAT2 = "yyyy-MM-dd'T'HH:mm:ss"
        const val RESPONSE_DATE_TIME_FORMAT3 = "dd.MM.yyyy. HH:mm:ss"
        const val DATE_PREVIEW_FORMAT = "dd.MM.yyyy"
        const val DATE_TIME_PREVIEW_FORMAT = "dd.MM.yyyy. HH:mm"
        /**
         * EEE prints a short day name, and its spelling follows the formatter's locale.
         */
        const val PM_DATE_TIME_DISPLAY_FORMAT = "EEE, HH:mm"
        const val LOTTO_DATE_TIME_DISPLAY_FORMAT = "dd.MM.yyyy. EEE, HH:mm"
        const val LOTTO_DATE_TIME_PREVIEW_FORMAT = "dd.MM.yyyy. HH:mm"
        /**
         * Holds no year, so text in this form cannot be parsed back to a full date on its own.
         */
        const val LOTTO_DATE_TIME_RESULT_FILTER_FORMAT = "dd.MM."

        const val SPORTSBOOK_SM_PUBLIC_API =
            "https://sportsbook-sm-distribution-api.provider.example/"
        const val SB_SM_REPORTING_URL = "https://sportsbook-sm-report-ticket.operator.example"

        const val LIVE_TICKET_BASE_URL = "https://services-de.platform.example/app.php"
        const val PMSM_TICKET_CHECK_URL =
            "https://services-de.platform.example/web/tickets/request/{requestUuid}/product/SportsbookSM/check.json"
        const val PMSM_TICKET_ACCEPT_URL = "https://services-de.platform.example/web/tickets/add.json"
        /**
         * %s is a String.format slot, filled by one argument placed before the query part.
         */
        const val PMSM_TICKE_CHECK_URL =
            "https://smprematch.platform-web.example/prematch/ticket-preview/%s?companyName=lutrijabosnaihercegovina"
        const val GATEWAY_BASE_URL="https://sportsbook-sm-gateway.operator.example"
        const val PMSM_COMBINING_API="https://sportsbook-sm-gateway.operator.example/web/config"
        /**
         * {player_uuid} must be replaced with the punter's id before use.
         */
        const val PMSM_LAST_TICKETS="https://sportsbook-sm-report-ticket.operator.example/api/punter/{player_uuid}/tickets"
        const val PMSM_TICKET_SOCKET_URL="https://sportsbook-sm-ticket-socket.operator.example"
        const val PMSM_TICKET_URL="https://sportsbook-sm-ticket.operator.example/api/"
        const val PMSM_TICKET_ADD_URL="https://services-de.platform.example/web/tickets/add.json"
        const val PMSM_DISTRIBUTION_SOCKET_URL="https://sportsbook-sm-distribution-socket.provider.example"
        const val CASHOUT_SM_BASE_URL="https://sports-sm-cashout.operator.example"
        const val CASHOUT_SM_PARAMS="/client/distribution/sio2"
        const val PMSM_CASHOUT_TICKETS="https://services-de.platform.example/app.php/web/tickets/cashout.json"
        const val PMSM_CASHOUT_TICKETS_LIST="https://sports-sm-cashout.operator.example/client/api/v1/tickets/punter"
        const val PMSM_TICKET_CALCULATOR_SOCKET_URL="https://sportsbook-sm-ticket-calculator.operator.example"
        const val PMSM_CONFIG_URL="https://gravity-service.platform.example/v1/apps/lutrijabosnaihercegovina_smweb_iframe_app/settings/config"
        /**
         * Because this is a const Boolean, any check against it is fixed at compile time.
         */
        const val CLIENT_HAS_TICKET_HISTORY_CASHOUT=false


        const val GET_RECAPTCHA_IMAGE = "slap/mobile/getSecurityCodeImage"

        val FORMAT_YYYY_MM_DDTHHMMSS: DateTimeFormatter =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
        val FORMAT_YYYY_MM_DD: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        /**
         * The time is quoted literal text, so formatting any date prints 23:59:59 whatever its
         * actual time, and parsing accepts only that exact time.
         */
        val FORMAT_YYYY_MM_DDT235959: DateTimeFormatter =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'23:59:59")
        /**
         * Works like the end-of-day formatter above: the time part is always printed as 00:00:00.
         */
        val FORMAT_YYYY_MM_DDT000000: DateTimeFormatter =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'00:00:00")
        val FORMAT_YYYY_MM_DDHHMMSS: DateTimeFormatter =
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        val FORMAT_YYYY_MM_DD235959: DateTimeFormatter =
            DateTimeFormatter.ofPattern("yyyy-MM-dd 23:59:59")
        val FORMAT_YYYY_MM_DD000000: DateTimeFormatter =
            DateTimeFormatter.ofPattern("yyyy-MM-dd 00:00:00")
        /**
         * Needs an offset, so formatting a LocalDateTime with it throws, because that type has no
         * offset field.
         */
        val FORMAT_YYYY_MM_DDTHHMMSSZ: DateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME

        const val ACCESS_TOKEN = "access_token"

        const val PARAM_TOKEN = "token"

        const val PARAM_LIMIT_VALUE = 10
        const val GET_PM_OFFER="prematch/getOffer"
        const val PARAM_PM_OFFER_DATE_FROM = "dateFrom"
        const val PARAM_PM_OFFER_DATE_TO = "dateTo"
        const val PARAM_PM_OFFER_TOURNAMENT_IDS = "id_tournaments"
        const val PARAM_PM_OFFER_SPORT_IDS = "sportIds"

        const val PARAM_TH_LIMIT = "limit"
        const val PARAM_TH_OFFSET = "offset"
        const val PARAM_TH_USER_IP = "user_ip"
        const val PARAM_TH_USER_AGENT = "user_agent"
        const val PARAM_TH_GAME_TYPE = "game_type"
        const val PARAM_TH_TICKET_STATUS = "ticket_status"

        const val PARAM_TD_TICKET_HASH = "ticket_hash"
        const val PARAM_TD_TICKET_GAME_TYPE = "ticket_game_type"

        const val LT_BIH = "LT_BIH"
        const val LT_BIH_PRT = "LT_BIH_PRT"
        const val LT_BIH_BET = "LT_BIH_BET"

        const val HEADER_AUTHORIZATION = "Authorization"

        const val GRAVITY_URL = "https://gravity-service.platform.example/"

        /**
         * Can be const because both parts are compile-time strings, and it relies on GRAVITY_URL
         * ending in a slash.
         */
        const val BOOTSTRAP_FULL_URL =
            GRAVITY_URL + "v1/mobile/bootstrap"

    }
}
