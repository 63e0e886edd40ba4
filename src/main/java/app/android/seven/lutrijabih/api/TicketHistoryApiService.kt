/*
 * Gathers the ticket history calls for sports, SM reporting and lotto tickets. The sports and SM
 * calls use GET with headers, path values and query maps, while the base-URL and lotto calls post
 * form fields. Every call wraps its result in Response, so a non-2xx reply still emits and callers
 * must check isSuccessful before reading the body.
 */
package app.android.seven.lutrijabih.api

import app.android.seven.lutrijabih.sportsbook.mapper.SMTicketData
import app.android.seven.lutrijabih.sportsbook.mapper.SMTicketHistoryResponse
import app.android.seven.lutrijabih.sportsbook.mapper.TicketDetailResponse
import app.android.seven.lutrijabih.sportsbook.mapper.TicketHistoryData
import app.android.seven.lutrijabih.sportsbook.mapper.TicketHistoryResponse

import io.reactivex.Single

import java.util.HashMap

import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface TicketHistoryApiService {
    /**
     * Null header values are left out of the request. The id and query map go in without escaping,
     * so callers must pre-encode them.
     */
    @GET("https://services.platform.example/app.php/web/ticketsHistory/{id}")
    fun getSportHistoryList(
        @Header("HTTP-X-NAB-DP") nab_dp: String?,
        @Header("HTTP-X-SEVEN-CLUB-UUID") uuid: String?,
        @Header("Authorization") token: String?,
        @Header("SEVEN-LOCALE") locale: String?,
        @Path("id", encoded = true) id: String?,
        @QueryMap(encoded = true) mapParams: Map<String, String>?
    ):Single<Response<TicketHistoryData>>


    /**
     * The template adds the slash after SM_SERVER_URL, so that value should not end in one: "r"
     * and uuid "u" give "r/api/punter/u/tickets". Option values are escaped.
     */
    @GET("{sm_reporting_url}/api/punter/{playerUUID}/tickets")
    fun getSMTicketHistoryList(@Path("sm_reporting_url", encoded = true) SM_SERVER_URL:String,
                               @Path("playerUUID", encoded = true) playerUUID: String?,
                               @QueryMap options: Map<String, String>,
                               @Header("companyUuid") companyUUID:String?):Single<Response<SMTicketHistoryResponse>>

    @GET("https://services.platform.example/app.php/web/tickets/{ticket_hash}")
    fun getSMTicketDetails(@Path("ticket_hash") ticketHash:String,
                               @QueryMap params: Map<String, String>,
                                @Header("Authorization") token:String):Single<Response<SMTicketData>>

    /**
     * This path resolves against the Retrofit base URL, and each map value is sent as a form field
     * string.
     */
    @POST("prematch/getTicketList")
    @FormUrlEncoded
    fun getTicketList(@FieldMap mapParams: HashMap<String, Any>): Single<Response<TicketHistoryResponse>>


    /**
     * lottoSiteUrl must end in a slash because "v1/" follows it directly. getTicketDetails below
     * keeps the same rule.
     */
    @POST("{lotto_ticket_base_url}v1/user-tickets")
    @FormUrlEncoded
    fun getLottoHistoryList(@Path("lotto_ticket_base_url", encoded = true) lottoSiteUrl: String,
                            @FieldMap mapParams: HashMap<String, Any>
    ):Single<Response<TicketHistoryResponse>>

    @POST("{lotto_ticket_base_url}v1/user-ticket")
    @FormUrlEncoded
    fun getTicketDetails(@Path("lotto_ticket_base_url", encoded = true) lottoSiteUrl: String,
                         @FieldMap mapParams: HashMap<String, Any>
    ):Single<Response<TicketDetailResponse>>



}
