/*
 * Declares a Retrofit GET that reads a live ticket's status from a caller-supplied URL. It wraps
 * the full Response, so the HTTP code and the possibly null LiveTicketUpdateData body both stay
 * readable.
 */
package app.android.seven.lutrijabih.live.api

import app.android.seven.lutrijabih.live.maper.LiveTicketUpdateData
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

interface LiveTicketCheckApiService {

    @GET
    fun ticketStatusCheck(
        @Url ticketCheckUrl: String,
        @Header("HTTP-X-NAB-DP") platform: String,
        @Header("SEVEN-LOCALE") language: String,
        @Header("HTTP-X-SEVEN-CLUB-UUID") cUuid: String,
        @Header("Authorization") token: String,
        ): Single<Response<LiveTicketUpdateData>>
}
