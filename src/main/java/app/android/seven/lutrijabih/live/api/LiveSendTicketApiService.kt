/*
 * Declares a Retrofit endpoint that posts a live ticket body with a request UUID, a source route
 * and seven headers, and emits the untyped response once through an RxJava Single.
 */
package app.android.seven.lutrijabih.live.api

import app.android.seven.lutrijabih.live.maper.LiveTicketSendBody
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface LiveSendTicketApiService {

    @POST
    fun sendTicket(
        @Url liveAddTicket: String,
        @Query("requestUuid") requestUuid: String,
        @Query("sourceRoute") source : String,
        @Header("HTTP-X-NAB-DP") platform: String,
        @Header("HTTP-X-NAB-PRODUCTINSTANCE-ID") companyProductId: String,
        @Header("HTTP-X-NAB-PRODUCTNAME") gameName: String,
        @Header("SEVEN-LOCALE") language: String,
        @Header("SEVEN-TP-TOKEN") tokenTP: String,
        @Header("HTTP-X-SEVEN-CLUB-UUID") cUuid: String,
        @Header("Authorization") token: String,
        @Body ticket: LiveTicketSendBody
        ): Single<Any>
}
