/*
 * Creates the Retrofit-backed ApplicationUpdateApiService from the default, unnamed Retrofit
 * instance, so it uses the shared offline-checking call factory.
 */
package app.android.seven.lutrijabih.sportsbook.module

import app.android.seven.lutrijabih.api.ApplicationUpdateApiService

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class ApplicationUpdateServiceModule {

    @Provides
    fun provideApplicationUpdateService(retrofit: Retrofit): ApplicationUpdateApiService =
        retrofit.create(ApplicationUpdateApiService::class.java)
}
