/*
 * Builds BalanceApiService from a lazily injected Retrofit. Because get() is called at once,
 * Retrofit is created when this service is first provided.
 */
package app.android.seven.lutrijabih.sportsbook.module

import app.android.seven.lutrijabih.api.BalanceApiService

import dagger.Lazy
import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class BalanceServiceModule {

    @Provides
    fun provideBalanceService(retrofit: Lazy<Retrofit>): BalanceApiService =
        retrofit.get().create(BalanceApiService::class.java)
}
