/*
 * Creates WalletApiService from the injected Retrofit; the provider is unscoped, so each request
 * calls create again.
 */
package app.android.seven.lutrijabih.sportsbook.module

import app.android.seven.lutrijabih.api.WalletApiService

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
internal class WalletServiceModule {

    @Provides
    fun provideWalletApiService(retrofit: Retrofit): WalletApiService{
        return retrofit.create(WalletApiService::class.java)
    }
}
