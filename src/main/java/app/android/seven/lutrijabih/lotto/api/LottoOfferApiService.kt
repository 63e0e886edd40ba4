/*
 * Declares the Retrofit endpoints for lotto filters, offer and ticket submission. Each call
 * returns an RxJava Single wrapping the whole Retrofit Response, so callers can read the HTTP
 * status as well as the Gson-decoded body.
 */
package app.android.seven.lutrijabih.lotto.api

import app.android.seven.lutrijabih.lotto.mapper.LottoAddTicketResponse
import app.android.seven.lutrijabih.lotto.mapper.LottoFiltersData
import app.android.seven.lutrijabih.lotto.mapper.LottoOfferResponse
import app.android.seven.lutrijabih.lotto.mapper.LottoTicket

import io.reactivex.Single

import java.util.HashMap

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface LottoOfferApiService {

    @GET("slam/lotto/getFilters")
    fun getFilters(): Single<Response<List<LottoFiltersData>>>

    @POST("slam/lotto/addTicket")
    fun addTicket(@Body ticket: LottoTicket): Single<Response<LottoAddTicketResponse>>

    /**
     * Each map entry is sent as one query parameter, so the caller picks the offer filters.
     */
    @GET("slam/lotto/getOffer")
    fun getOffer(
            @QueryMap mapParams: HashMap<String, String>
    ): Single<Response<LottoOfferResponse>>

    @GET("slam/lotto/getResultFilters")
    fun getResultFilters(): Single<Response<List<LottoFiltersData>>>
}
