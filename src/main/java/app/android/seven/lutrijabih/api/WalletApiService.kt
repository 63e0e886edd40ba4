/*
 * Declares wallet calls against the Retrofit base URL for balance, pay-ins, payouts, branch codes,
 * and the payment, payout and transaction listings. Each takes the caller's complete Authorization
 * value and returns Response, so callers must check the status. The pay-in and OPA calls hand back
 * a raw ResponseBody for callers to parse, while the rest map to typed models.
 */
package app.android.seven.lutrijabih.api

import app.android.seven.lutrijabih.sportsbook.mapper.AccountBalanceResponse
import app.android.seven.lutrijabih.sportsbook.mapper.BranchCodes
import app.android.seven.lutrijabih.sportsbook.mapper.PaymentsResponse
import app.android.seven.lutrijabih.sportsbook.mapper.PayoutRequestResponse
import app.android.seven.lutrijabih.sportsbook.mapper.PayoutsResponse
import app.android.seven.lutrijabih.sportsbook.mapper.TransactionsResponse

import com.google.gson.JsonObject

import io.reactivex.Single

import java.util.HashMap

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface WalletApiService {

    /**
     * Uses the same endpoint as BalanceApiService.getBallance, but parses the reply into
     * AccountBalanceResponse rather than an untyped body.
     */
    @GET("slam/balance")
    fun getBalance(@Header("Authorization") accessToken: String): Single<Response<AccountBalanceResponse>>

    @POST("slam/voucherPayin")
    fun voucherPayIn(
        @Header("Authorization") accessToken: String,
        @Body payload: JsonObject
    ): Single<Response<ResponseBody>>

    @POST("slam/ABCPayin")
    fun abcPayIn(
        @Header("Authorization") accessToken: String,
        @Body payload: JsonObject
    ): Single<Response<ResponseBody>>

    @POST("slam/kliker")
    fun klikerPayIn(
        @Header("Authorization") accessToken: String,
        @Body payload: JsonObject
    ): Single<Response<ResponseBody>>

    @POST("slam/requestPayout")
    fun payoutRequest(
        @Header("Authorization") accessToken: String,
        @Body payload: JsonObject
    ): Single<Response<PayoutRequestResponse>>

    /**
     * The code is sent as the OpaQRCode query parameter, escaped by Retrofit.
     */
    @GET("slam/GetOPAStateCode")
    fun getOPAStatus(
        @Header("Authorization") accessToken: String,
        @Query("OpaQRCode") OpaQRCode: String
    ): Single<Response<ResponseBody>>

    /**
     * Unlike the JSON pay-ins, this call posts form fields, and Retrofit rejects a null key or
     * value in the map.
     */
    @FormUrlEncoded
    @POST("slam/OPAPayIn")
    fun opaPayIn(
        @Header("Authorization") accessToken: String,
        @FieldMap mapParams: HashMap<String, String>
    ): Single<Response<ResponseBody>>

    /**
     * The Int is sent as decimal text, so 50 becomes amount=50.
     */
    @GET("slam/branches")
    fun getBranchCodes(
        @Header("Authorization") accessToken: String,
        @Query("amount") amount: Int
    ): Single<Response<BranchCodes>>

    /**
     * Map entries become escaped query parameters, and an empty map adds none. The payouts and
     * transactions listings below work the same way.
     */
    @GET("slam/payments")
    fun getPayments(
        @Header("Authorization") accessToken: String, @QueryMap mapParams: HashMap<String, String>
    ): Single<Response<PaymentsResponse>>

    @GET("slam/payouts")
    fun getPayouts(
        @Header("Authorization") accessToken: String, @QueryMap mapParams: HashMap<String, String>
    ): Single<Response<PayoutsResponse>>

    @GET("slam/transactions")
    fun getTransactions(
        @Header("Authorization") accessToken: String, @QueryMap mapParams: HashMap<String, String>
    ): Single<Response<TransactionsResponse>>

}
