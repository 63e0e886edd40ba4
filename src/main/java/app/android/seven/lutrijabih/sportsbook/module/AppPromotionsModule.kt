/*
 * Creates the Retrofit-backed PromotionsApi from the default, unnamed Retrofit instance.
 */
package app.android.seven.lutrijabih.sportsbook.module

import app.android.seven.lutrijabih.api.PromotionsApi

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class AppPromotionsModule {

    @Provides
    fun providePromotionsService(retrofit: Retrofit): PromotionsApi =
        retrofit.create(PromotionsApi::class.java)
}
