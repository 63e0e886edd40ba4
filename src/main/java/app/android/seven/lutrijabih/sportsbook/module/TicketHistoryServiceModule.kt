/*
 * Builds TicketHistoryApiService from the Retrofit qualified as lazy_retro.
 */
package app.android.seven.lutrijabih.sportsbook.module

import app.android.seven.lutrijabih.api.TicketHistoryApiService

import dagger.Lazy
import dagger.Module
import dagger.Provides

import javax.inject.Named

import retrofit2.Retrofit

@Module
internal class TicketHistoryServiceModule {

    /**
     * Lazy defers building that Retrofit, but the get() call here forces it on the first request
     * for this service.
     */
    @Provides
    fun provideTicketHistoryApiService(@Named("lazy_retro")retrofit: Lazy<Retrofit>): TicketHistoryApiService {
        return retrofit.get().create(TicketHistoryApiService::class.java)
    }
}
