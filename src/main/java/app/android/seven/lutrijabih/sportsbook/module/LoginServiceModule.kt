/*
 * Creates the Retrofit-backed UserApiService from the default, unnamed Retrofit instance used for
 * login calls.
 */
package app.android.seven.lutrijabih.sportsbook.module

import app.android.seven.lutrijabih.api.UserApiService

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class LoginServiceModule {

    @Provides
    fun provideLoginService(retrofit: Retrofit): UserApiService =
        retrofit.create(UserApiService::class.java)
}
