/*
 * Creates the Retrofit interfaces for rules and rule versions from the injected Retrofit instance.
 */
package app.android.seven.lutrijabih.sportsbook.module

import app.android.seven.lutrijabih.api.RulesApiService
import app.android.seven.lutrijabih.api.RulesVersionApiService

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
internal class RulesServiceModule {

    /**
     * This provider is unscoped, so each injection site calls retrofit.create again and gets its
     * own proxy.
     */
    @Provides
    fun provideRulesService(retrofit: Retrofit): RulesApiService {
        return retrofit.create(RulesApiService::class.java)
    }

    @Provides
    fun provideRuleVersionService(retrofit: Retrofit): RulesVersionApiService {
        return retrofit.create(RulesVersionApiService::class.java)
    }

}
