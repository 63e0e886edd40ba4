/*
 * Fetches one promotional article as a full Response, so callers can read the status before using
 * the parsed ArticleResponse.
 */
package app.android.seven.lutrijabih.api

import app.android.seven.lutrijabih.sportsbook.mapper.ArticleResponse

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface PromotionsApi {
    /**
     * Both path values go in unescaped, so gravityUrl must end in a slash: base "b/" and article
     * "x" give "b/v1/web/articles/x".
     */
    @GET("{gravity_url}v1/web/articles/{article_name}")
    fun getArticle(
        @Path("gravity_url", encoded = true) gravityUrl: String,
        @Path("article_name", encoded = true) article: String,
        @Header("X-Nsft-SCD-Company-Id") companyID: String,
        @Header("X-Nsft-SCD-Locale") locale: String
    ): Single<Response<ArticleResponse>>
}
