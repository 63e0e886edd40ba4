/*
 * Builds the shared HTTP stack: one OkHttp call factory that rejects requests while offline, and
 * several Retrofit instances told apart by @Named qualifiers, each with its own base URL. Every
 * Retrofit decodes bodies with Gson and returns RxJava 2 types. The unnamed, "lazy_retro" and
 * "lazy_pm_retro" instances share the singleton call factory, so the offline check, the Flipper
 * interceptor, logging and the 60-second timeouts apply to all three.
 */
package app.android.seven.lutrijabih.sportsbook.module

import android.app.Application
import android.content.Context

import app.android.seven.lutrijabih.FlipperInitializer
import app.android.seven.lutrijabih.application.LutrijaBiHApp
import app.android.seven.lutrijabih.utils.LiveNetworkMonitor
import app.android.seven.lutrijabih.utils.NetworkMonitor
import app.android.seven.lutrijabih.utils.NoNetworkException

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.Call
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

@Module
class NetworkServiceModule {

    @Provides
    @Named("sm_distribution_url")
    fun provideSevenBaseUrl(): String = "https://distribution-api.example/"

    @Provides
    @Singleton
    fun provideFlipperNetworkInterceptor(context: Context): Interceptor {
        return FlipperInitializer.getNetworkInterceptor(context)
    }

    /**
     * Level NONE logs nothing, so raising the level here turns on logging for every client built
     * with this interceptor.
     */
    @Provides
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE)
        return httpLoggingInterceptor
    }

    @Provides
    @Named("baseUrl")
    fun provideBaseUrl(): String = "https://integrator-api.example/"

    /**
     * Read from the application object each time it is provided, so this cast needs the running
     * Application to be a LutrijaBiHApp.
     */
    @Provides
    @Named("LAZY_BASE_URL")
    fun provideBaseUrl1(application: Application): String {
        return (application as LutrijaBiHApp).getBase()
    }

    @Singleton
    @Provides
    fun provideOkHttp(
        interceptor: HttpLoggingInterceptor,
        networkInterceptor: Interceptor,
        networkMonitor: NetworkMonitor
    ): Call.Factory = OkHttpClient.Builder()
        // Fails fast when there is no network connection
        .addInterceptor(object : Interceptor {
            // Added first, so it runs before the Flipper and logging interceptors. While offline
            // it throws NoNetworkException, the request never goes out, and the error reaches the
            // caller. Otherwise it passes the request on unchanged.
            override fun intercept(chain: Interceptor.Chain): Response {
                when {
                    !networkMonitor.isConnected() -> throw NoNetworkException()
                    else -> return chain.proceed(chain.request())
                }
            }
        })
        .addInterceptor(networkInterceptor)
        .addInterceptor(interceptor)
        .readTimeout(60, TimeUnit.SECONDS)
        .connectTimeout(60, TimeUnit.SECONDS)
        .build()

    /**
     * Retrofit rejects a base URL whose path does not end in a slash, and both fixed URLs in this
     * module end in one.
     */
    @Singleton
    @Provides
    fun provideRetrofit(call: Call.Factory, @Named("baseUrl") baseUrl: String): Retrofit =
        Retrofit.Builder()
            .callFactory(call)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(baseUrl)
            .build()

    @Singleton
    @Provides
    @Named("lazy_retro")
    fun provideRetrofit2(call: Call.Factory, @Named("LAZY_BASE_URL") baseUrl: String): Retrofit =
        Retrofit.Builder()
            .callFactory(call)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(baseUrl)
            .build()

    @Singleton
    @Provides
    @Named("lazy_pm_retro")
    fun provideRetrofit3(
        call: Call.Factory,
        @Named("sm_distribution_url") baseUrl: String
    ): Retrofit =
        Retrofit.Builder()
            .callFactory(call)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(baseUrl)
            .build()

    /**
     * No call factory is set, so Retrofit makes its own default OkHttpClient. The offline check,
     * the interceptors and the 60-second timeouts above do not apply to this instance.
     */
    @Singleton
    @Provides
    @Named("lazy_live_trusted")
    fun provideLiveRetrofitFotTicketSend(@Named("LAZY_BASE_URL") baseUrl: String): Retrofit =
        Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(baseUrl)
            .build()
    /**
     * Supplies LiveNetworkMonitor as the NetworkMonitor that the offline check in provideOkHttp
     * queries before each request.
     */
    @Provides
    @Singleton
    fun provideNetworkMonitor(liveNetworkMonitor: LiveNetworkMonitor): NetworkMonitor {
        return liveNetworkMonitor
    }
}
