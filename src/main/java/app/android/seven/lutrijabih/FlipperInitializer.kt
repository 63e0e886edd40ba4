/*
 * Gives callers an init that does nothing and an OkHttp interceptor that passes each request on
 * and returns its response as is.
 */
package app.android.seven.lutrijabih

import android.content.Context
import okhttp3.Interceptor

object FlipperInitializer {
    fun init(context: Context) {
    }

    fun getNetworkInterceptor(context: Context): Interceptor {
        // Passes every request through unchanged.
        return Interceptor { chain ->
            chain.proceed(chain.request())
        }
    }
}
