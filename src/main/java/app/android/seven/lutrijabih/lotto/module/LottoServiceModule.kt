package app.android.seven.lutrijabih.lotto.module

import app.android.seven.lutrijabih.lotto.api.LottoOfferApiService

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

/**
 * A Dagger module for a Lotto offer services
 */
@Module
internal class LottoServiceModule {
    /**
     * Lazily provide a lotto API service; paired with a Retrofit that will create HTTP calls
     * lazily only when they are requested
     * @param retrofit A lazy Retrofit
     * @return A LottoOfferApiService with lotto api calls
     */
    @Provides
    fun provideLottoApiService(retrofit: dagger.Lazy<Retrofit>): LottoOfferApiService =
        retrofit.get().create(LottoOfferApiService::class.java)
}
