/*
 * Declares the Retrofit HTTP calls for the sports offer, ticket placement, ticket history and
 * cash-out, and holds no logic of its own. Calls with a relative path resolve against the Retrofit
 * base URL. Calls with an absolute URL, an @Url argument or a full URL in an encoded path go to
 * the host given there. Each call returns a Single that emits a Response even for non-2xx
 * statuses, so callers must check isSuccessful. Only network or parsing failures make the Single
 * error.
 */
package app.android.seven.lutrijabih.pmsm.api

import app.android.seven.lutrijabih.pmsm.mapper.CombiningMarketsData
import app.android.seven.lutrijabih.pmsm.mapper.PmSmDataTicket
import app.android.seven.lutrijabih.pmsm.mapper.TicketAcceptData
import app.android.seven.lutrijabih.pmsm.mapper.TicketCodeResponseDat
import app.android.seven.lutrijabih.pmsm.mapper.TicketGenerateData
import app.android.seven.lutrijabih.pmsm.mapper.TicketPendingData
import app.android.seven.lutrijabih.pmsm.response.CashOutData
import app.android.seven.lutrijabih.pmsm.response.EventData
import app.android.seven.lutrijabih.pmsm.response.EventsData
import app.android.seven.lutrijabih.pmsm.response.EventsSingleData
import app.android.seven.lutrijabih.pmsm.response.Meta
import app.android.seven.lutrijabih.pmsm.response.PmCashOutTicketBody
import app.android.seven.lutrijabih.pmsm.response.SmConfigResponse
import app.android.seven.lutrijabih.pmsm.response.TicketCashOutStatusData
import app.android.seven.lutrijabih.sportsbook.mapper.SMTicketHistoryResponse
import com.google.gson.JsonObject
import io.reactivex.Single
import org.json.JSONObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface SmApiService {

    /**
     * The relative path is appended to the base URL's path. A null filterTo or exclude is left out
     * of the query, and each JSONObject is sent as its string form.
     */
    @GET("api/v1/meta")
    fun getMeta(
        @Query("filter[from]") filterFrom: String,
        @Query("filter[to]") filterTo: String?,
        @Query("timezone") timezone: String,
        @Query("language") language: JSONObject,
        @Query("dataFormat") dataFormat: JSONObject,
        @Query("companyUuid") companyUuid: String,
        @Query("deliveryPlatformId") deliveryPlatformId: Int,
        @Query("dataStructure") dataStructure: String,
        @Query("offerTemplate") offerTemplate: String,
        @Query("exclude") exclude: String?
    ): Single<Response<Meta>>

    /**
     * The leading slash makes this path start at the host root and replaces any path the base URL
     * has, unlike the relative paths of getMeta and getMultipleEvents.
     */
    @GET("/api/v1/events")
    fun getEventsAll(
        @Query("filter[from]") filterFrom: String,
        @Query("filter[sportId]") filterBySportId: Int,
        @Query("language") language: JSONObject,
        @Query("timezone") timezone: String,
        @Query("companyUuid") companyUuid: String,
        @Query("dataFormat") dataFormat: JSONObject,
        @Query("deliveryPlatformId") deliveryPlatformId: Int,
        @Query("offerTemplate") offerTemplate: String
    ): Single<Response<EventsData>>

    @GET("/api/v1/events/{id}")
    fun getSingleEvent(
        @Path("id") id: Long,
        @Query("language") language: JSONObject,
        @Query("timezone") timezone: String,
        @Query("companyUuid") companyUuid: String,
        @Query("dataFormat") dataFormat: JSONObject
    ): Single<Response<EventData>>

    /**
     * Uses the same endpoint as getEventsAll, narrowed by market group, market and isSpecial. A
     * Kotlin caller that omits isSpecial sends 1.
     */
    @GET("/api/v1/events")
    fun getSpecialEvents(
        @Query("filter[from]") filterFrom: String,
        @Query("filter[sportId]") filterBySportId: Int,
        @Query("language") language: JSONObject,
        @Query("timezone") timezone: String,
        @Query("companyUuid") companyUuid: String,
        @Query("dataFormat") dataFormat: JSONObject,
        @Query("deliveryPlatformId") deliveryPlatformId: Int,
        @Query("filter[marketGroupId]") marketGroupId: Int,
        @Query("filter[marketId]") marketId: Int,
        @Query("filter[isSpecial]") isSpecial: Int = 1
    ): Single<Response<EventsData>>

    /**
     * The matchId text is percent-encoded into the path, and matchIdList goes into the id query
     * parameter, so the two values are independent.
     */
    @GET("api/v1/events/{matchId}")
    fun getMultipleEvents(
        @Path("matchId") matchId: String,
        @Query("id") matchIdList: String,
        @Query("language") language: JSONObject,
        @Query("timezone") timezone: String,
        @Query("companyUuid") companyUuid: String,
        @Query("dataFormat") dataFormat: JSONObject
    ): Single<Response<EventsSingleData>>

    @POST
    fun generateWebCode(
        @Url baseUrl: String,
        @Header("companyUuid") companyUUID: String,
        @Header("HTTP-X-SEVEN-CLUB-UUID") cUUID: String,
        @Header("HTTP-X-NAB-PRODUCTNAME") name: String,
        @Header("HTTP-X-NAB-DP") platform: String,
        @Header("SEVEN-LOCALE") locale: String,
        @Body ticketData: TicketGenerateData
    ): Single<Response<TicketCodeResponseDat>>

    /**
     * Only the companyUuid header varies. The fixed absolute URL bypasses the base URL.
     */
    @GET("https://sm-gateway.example/web/config")
    fun getCombiningMarkets(
        @Header("companyUuid") companyUuid: String
    ): Single<Response<CombiningMarketsData>>

    @HTTP(method = "DELETE", path = "{sm_base_url}re-offer-tickets", hasBody = true)
    fun rejectTicket(
        @Path(
            value = "sm_base_url",
            encoded = true
        ) smGatewayUrl: String,
        @Header("companyUuid") companyUuid: String,
        @Body ticket: JsonObject
    ): Single<Response<TicketCodeResponseDat>>

    /**
     * playerUUID is inserted without percent-encoding. Each entry in options becomes one query
     * parameter, and an empty map adds none.
     */
    @GET("https://sm-report.example/api/punter/{player_uuid}/tickets")
    fun getLastTickets(
        @Path(
            value = "player_uuid",
            encoded = true
        ) playerUUID: String,
        @QueryMap options: Map<String, String>,
        @Header("companyUuid") companyUuid: String
    ): Single<Response<SMTicketHistoryResponse>>

    //PM
    @GET("https://ticket-services.example/web/tickets/request/{requestUuid}/product/SportsbookSM/check.json")
    fun checkTicketStatus(
        @Path(value = "requestUuid") requestUuid: String,
        @Header("HTTP-X-SEVEN-CLUB-UUID") clubUuid: String,
        @Header("HTTP-X-NAB-DP") platform: String,
        @Header("Authorization") bearer: String,
        @Header("SEVEN-LOCALE") language: String
    ): Single<Response<PmSmDataTicket>>

    /**
     * sendTicket and acceptTicket post to the same endpoint with the same headers and the same
     * requestUuid query, and differ only in body type. Authorization is sent exactly as passed, so
     * any scheme prefix must already be in the string.
     */
    @POST("https://ticket-services.example/web/tickets/add.json")
    fun sendTicket(
        @Header("HTTP-X-NAB-DP") platform: String,
        @Header("HTTP-X-SEVEN-CLUB-UUID") clubUuid: String,
        @Header("SEVEN-LOCALE") language: String,
        @Header("Authorization") bearer: String,
        @Header("SEVEN-TP-TOKEN") tpToken: String,
        @Query("requestUuid") requestUuid: String,
        @Body ticket: TicketGenerateData
    ): Single<Response<TicketPendingData>>

    /**
     * The header order differs from sendTicket, but this does not change the request, because
     * headers are matched by name.
     */
    @POST("https://ticket-services.example/web/tickets/add.json")
    fun acceptTicket(
        @Header("HTTP-X-NAB-DP") platform: String,
        @Header("HTTP-X-SEVEN-CLUB-UUID") clubUuid: String,
        @Header("Authorization") bearer: String,
        @Header("SEVEN-LOCALE") language: String,
        @Header("SEVEN-TP-TOKEN") tpToken: String,
        @Query("requestUuid") requestUuid: String,
        @Body ticket: TicketAcceptData
    ): Single<Response<TicketPendingData>>

    /**
     * Takes no arguments, because the whole address is fixed in the annotation.
     */
    @GET("https://config-service.example/v1/apps/APP_ID_PLACEHOLDER/settings/config")
    fun getSmConfig(): Single<Response<SmConfigResponse>>

    /**
     * Authorization and filtering come only from the Authorization string and the options map,
     * with each map entry becoming a query parameter.
     */
    @GET("https://sm-cashout.example/client/api/v1/tickets/punter")
    fun getSMCashOutTickets(
        @Header("Authorization") authorization: String,
        @QueryMap options: Map<String, String>
    ): Single<Response<CashOutData>>

    /**
     * Sends a PUT with requestUuid as a query parameter and the cash-out request as the body. The
     * response carries the cash-out status.
     */
    @PUT("https://ticket-services.example/app.php/web/tickets/cashout.json")
    fun putCashOutAnPMTicket(
        @Query(value = "requestUuid") requestUuid: String,
        @Header("SEVEN-LOCALE") language: String,
        @Header("HTTP-X-SEVEN-CLUB-UUID") tenantId: String,
        @Header("HTTP-X-NAB-DP") deliveryPlatform: String,
        @Header("Authorization") authorization: String,
        @Body cashOutRequest: PmCashOutTicketBody
    ): Single<Response<TicketCashOutStatusData>>

}
