/*
 * Declares account calls resolved against the Retrofit base URL for balance, token refresh,
 * session tokens and personal data. Each returns the full Response with an untyped body, so
 * callers check the status and interpret the body themselves.
 */
package app.android.seven.lutrijabih.api

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface BalanceApiService {

    @GET("slam/balance")
    fun getBallance(@Header("Authorization") accessToken: String): Single<Response<Any>>

    @GET("slap/mobile/refreshToken")
    fun refreshToken(@Query("refreshToken") rToken: String): Single<Response<Any>>


    @GET("slap/mobile/getUserSessionTokens")
    fun getRestOfTokens(@Header("Authorization") rToken: String): Single<Response<Any>>

    @GET("slap/mobile/getUserPersonalData")
    fun getUserPersonalData(@Header("Authorization") accessToken: String): Single<Response<Any>>
}
