/*
 * Loads live configuration from a URL chosen at call time through @Url, sending the locale in a
 * SEVEN-LOCALE header.
 */
package app.android.seven.lutrijabih.api

import app.android.seven.lutrijabih.live.maper.LiveConfigResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

interface LiveConfigApiService {

    @GET
    fun getLiveConfig(@Url url:String , @Header("SEVEN-LOCALE") acceptLanguage: String): Single<LiveConfigResponse>
}
