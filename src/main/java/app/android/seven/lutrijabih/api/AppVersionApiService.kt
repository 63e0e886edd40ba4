/*
 * Fetches the published app version description from a fixed absolute URL into AppVersionData; a
 * non-2xx reply becomes a Single error.
 */
package app.android.seven.lutrijabih.api

import app.android.seven.lutrijabih.sportsbook.mapper.AppVersionData

import io.reactivex.Single

import retrofit2.http.GET

interface AppVersionApiService {

    //AppVersionUpdate
    @GET("https://downloads.example/android/sportbetting/APP_Production/app_version_production.json")
    fun getOnlineAppVersion(
    ): Single<AppVersionData>

}
