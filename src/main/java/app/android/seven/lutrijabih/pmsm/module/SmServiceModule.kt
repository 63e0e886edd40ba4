/*
 * Dagger module that builds the SmApiService client from the Retrofit instance named
 * lazy_pm_retro.
 */
package app.android.seven.lutrijabih.pmsm.module

import app.android.seven.lutrijabih.pmsm.api.SmApiService

import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.Reusable

import javax.inject.Named

import retrofit2.Retrofit

@Module()
class SmServiceModule {

    @Provides
    @Reusable
    fun providePrematchApiService(
        @Named("lazy_pm_retro") retrofit: Lazy<Retrofit>
    ): SmApiService {
        // Lazy defers building Retrofit until this first get(), and later get() calls return that
        // same instance.
        return retrofit.get().create(SmApiService::class.java)
    }
}
