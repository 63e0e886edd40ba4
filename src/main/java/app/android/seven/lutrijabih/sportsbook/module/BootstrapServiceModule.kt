/*
 * Creates the Retrofit-backed BootstrapApiService from the default, unnamed Retrofit instance,
 * although the provider method is named after rules.
 */
package app.android.seven.lutrijabih.sportsbook.module

import app.android.seven.lutrijabih.api.BootstrapApiService

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class BootstrapServiceModule {

    @Provides
    fun provideRulesService(retrofit: Retrofit): BootstrapApiService =
        retrofit.create(BootstrapApiService::class.java)

}
