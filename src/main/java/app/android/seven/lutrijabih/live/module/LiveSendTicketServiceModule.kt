/*
 * Supplies LiveSendTicketApiService as a Retrofit proxy built from the Retrofit named
 * "lazy_live_trusted", and the Lazy wrapper defers building that Retrofit until this provider
 * first runs.
 */
package app.android.seven.lutrijabih.live.module

import app.android.seven.lutrijabih.live.api.LiveSendTicketApiService

import dagger.Lazy
import dagger.Module
import dagger.Provides

import javax.inject.Named

import retrofit2.Retrofit

@Module
class LiveSendTicketServiceModule {

    @Provides
    fun provideLiveSendTicketApi(@Named("lazy_live_trusted") retrofit: Lazy<Retrofit>): LiveSendTicketApiService =
        retrofit.get().create(LiveSendTicketApiService::class.java)

}
