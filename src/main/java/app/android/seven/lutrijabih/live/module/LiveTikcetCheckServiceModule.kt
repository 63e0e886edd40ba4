/*
 * Supplies LiveTicketCheckApiService from the Retrofit named "lazy_retro"; the provider is
 * unscoped, so every injection calls it again and gets a fresh Retrofit proxy.
 */
package app.android.seven.lutrijabih.live.module

import app.android.seven.lutrijabih.live.api.LiveTicketCheckApiService

import dagger.Lazy
import dagger.Module
import dagger.Provides

import javax.inject.Named

import retrofit2.Retrofit

@Module
class LiveTikcetCheckServiceModule {

    @Provides
    fun providesTicketCheckApit(@Named("lazy_retro") retrofit: Lazy<Retrofit>) :LiveTicketCheckApiService{
       return  retrofit.get().create(LiveTicketCheckApiService::class.java)
    }
}
