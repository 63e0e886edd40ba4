/*
 * Declares the login, registration, profile, limits, notification and password calls, all resolved
 * against the Retrofit base URL. Authenticated calls take the full Authorization header value from
 * the caller and send it unchanged. Every call returns Response, so a failure such as a 401 still
 * emits and must be caught through the status.
 */
package app.android.seven.lutrijabih.api

import app.android.seven.lutrijabih.sportsbook.mapper.AccountLimits
import app.android.seven.lutrijabih.sportsbook.mapper.AccountTurnoff
import app.android.seven.lutrijabih.sportsbook.mapper.NotificationTypeModels
import app.android.seven.lutrijabih.sportsbook.mapper.UpdateUserPersonalDataReq
import app.android.seven.lutrijabih.sportsbook.mapper.UserData

import com.google.gson.JsonObject

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Streaming

interface UserApiService {

    /**
     * Takes a raw JsonObject so the caller chooses the login fields. The reply body comes back
     * untyped.
     */
    @POST("slap/mobile/login")
    fun loginUser(@Body body: JsonObject): Single<Response<Any>>

    @POST("slap/mobile/register")
    fun registerUser(@Body user: UserData): Single<Response<Any>>

    @GET("slap/mobile/validateIdentificationNumber")
    fun firstStepRegistration(@Query("identificationNumber") idNumber: String): Single<Response<Any>>

    /**
     * The two validation steps post the same UserData type to different endpoints. Each path must
     * stay spelled exactly as the server expects.
     */
    @POST("slap/mobile/validateReqistrationFirstPart")
    fun getFirstStepOfRegistration(@Body user: UserData): Single<Response<Any>>

    @POST("slap/mobile/validateReqistrationSecondPart")
    fun getSecondStepRegistration(@Body user: UserData): Single<Response<Any>>

    /**
     * A null token drops the Authorization header entirely rather than sending an empty value.
     */
    @GET("slap/mobile/getMuncipalities")
    fun getMuncipalities(@Header("Authorization") accessToken: String?): Single<Response<Any>>


    @GET("slap/mobile/getSecurityCodeImage")
    @Streaming
    fun getCaptchaGit(): Single<Response<ResponseBody>>


    /**
     * This is declared identically in BalanceApiService. The refresh token travels as a query
     * parameter, not as a header.
     */
    @GET("slap/mobile/refreshToken")
    fun refreshToken(@Query("refreshToken") rToken: String): Single<Response<Any>>

    @GET("slap/mobile/getUserPersonalData")
    fun getUserPersonalData(@Header("Authorization") accessToken: String): Single<Response<Any>>

    @GET("slap/mobile/getUserContactData")
    fun getUserContactData(@Header("Authorization") accessToken: String): Single<Response<Any>>


    @GET("slap/mobile/getUserSessionTokens")
    fun getRestOfTokens(@Header("Authorization") rToken: String): Single<Response<Any>>

    @GET("slap/mobile/limits")
    fun getUserLimits(@Header("Authorization") accessToken: String): Single<Response<Any>>

    @GET("slap/mobile/accountTurnOff")
    fun getTurnoffAccount(@Header("Authorization") accessToken: String): Single<Response<Any>>


    /**
     * Posts an AccountTurnoff body to the path that getTurnoffAccount reads.
     */
    @POST("slap/mobile/accountTurnOff")
    fun requestTurnoffAccount(
        @Header("Authorization") accessToken: String,
        @Body accountTurnoff: AccountTurnoff,
    ): Single<Response<Any>>


    /**
     * Writes limits to the path that getUserLimits reads.
     */
    @POST("slap/mobile/limits")
    fun requestUserLimits(
        @Header("Authorization") accessToken: String,
        @Body accountLimit: AccountLimits,
    ): Single<Response<Any>>

    @GET("slap/mobile/notifications")
    fun getNotifications(@Header("Authorization") accessToken: String): Single<Response<Any>>

    @POST("slap/mobile/notifications")
    fun saveNotifications(
        @Header("Authorization") accessToken: String,
        @Body notification: NotificationTypeModels,
    ): Single<Response<Any>>


    @PUT("slap/mobile/updateUserContactData")
    fun updateUserContactData(
        @Header("Authorization") accessToken: String,
        @Body userData: UserData
    ): Single<Response<Any>>

    /**
     * Hits the same endpoint as updateUserContactData but takes a raw JsonObject, so callers can
     * send fields outside UserData.
     */
    @PUT("slap/mobile/updateUserContactData")
    fun updateUserContactData2(
        @Header("Authorization") accessToken: String,
        @Body userData: JsonObject
    ): Single<Response<Any>>

    @PUT("slap/mobile/updateUserPersonalData")
    fun updateUserPersonalData(
        @Header("Authorization") accessToken: String,
        @Body userData: UpdateUserPersonalDataReq
    ): Single<Response<Any>>


    /**
     * The JsonObject body lets callers shape the reset request, and no Authorization header is
     * sent.
     */
    @POST("slap/mobile/resetPassword")
    fun changePassword(
        @Body username: JsonObject
    ): Single<Response<Any>>

}
