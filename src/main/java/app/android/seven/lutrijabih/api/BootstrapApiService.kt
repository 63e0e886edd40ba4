/*
 * Fetches the mobile bootstrap configuration from a fixed absolute URL, sending locale, company
 * id, app name and company name as custom headers. HTTP failures arrive as Single errors.
 */
package app.android.seven.lutrijabih.api

import app.android.seven.lutrijabih.sportsbook.mapper.BootstrapResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Header

interface BootstrapApiService {

    @GET("https://cms.platform.example/v1/mobile/bootstrap")
    fun getBootstrap(
        @Header("X-Nsft-SCD-Locale") language: String,
        @Header("X-Nsft-SCD-Company-Id") companyId: String,
        @Header("X-Nsft-SCD-App-Name") appName: String,
        @Header("X-Nsft-SCD-Company-Name") cName: String
    ): Single<BootstrapResponse>
}
