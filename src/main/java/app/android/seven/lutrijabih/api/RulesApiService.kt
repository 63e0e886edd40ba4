/*
 * Fetches rules from a URL supplied per call; non-2xx replies become Single errors.
 */
package app.android.seven.lutrijabih.api

import app.android.seven.lutrijabih.sportsbook.mapper.RulesResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Url

interface RulesApiService {

    @GET
    fun getRules(@Url url:String): Single<RulesResponse>
}
