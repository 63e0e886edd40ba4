/*
 * Creates the Retrofit-backed AppVersionApiService from the default, unnamed Retrofit instance.
 */
package app.android.seven.lutrijabih.sportsbook.module

import app.android.seven.lutrijabih.api.AppVersionApiService

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class AppVersionServiceModule {

    @Provides
    fun provideAppVersionService(retrofit: Retrofit): AppVersionApiService =
        retrofit.create(AppVersionApiService::class.java)
}
