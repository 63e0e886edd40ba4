package app.android.seven.lutrijabih.sportsbook.module

import app.android.seven.lutrijabih.api.LiveConfigApiService

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class LiveConfigServiceModule {

    /**
     * This is unscoped and uses the unqualified Retrofit, so requests go to the "baseUrl" host.
     */
    @Provides
    fun provideLiveConfigService(retrofit: Retrofit): LiveConfigApiService =
        retrofit.create(LiveConfigApiService::class.java)
}
