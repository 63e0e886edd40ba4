/*
 * Streams an app update package from a fixed download host, with two path values filling the last
 * two URL segments.
 */
package app.android.seven.lutrijabih.api

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Streaming

interface ApplicationUpdateApiService {

    @Streaming
    @GET("https://downloads.example/android/sportbetting/{file_name}/{product_name}")
    fun downloadNewAppUpdate(@Path("file_name") file_name:String,@Path("product_name") product_name:String):Single<Response<ResponseBody>>

}
