/*
 * Dagger Factory that supplies RulesApiService by passing a Retrofit to
 * RulesServiceModule.provideRulesService. get() resolves the Retrofit, calls the module and
 * null-checks the result, keeping no service between calls.
 */
package app.android.seven.lutrijabih.sportsbook.module;

import app.android.seven.lutrijabih.api.RulesApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RulesServiceModule_ProvideRulesServiceFactory implements Factory<RulesApiService> {
  private final RulesServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RulesServiceModule_ProvideRulesServiceFactory(RulesServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RulesApiService get() {
    // The Retrofit is resolved eagerly on each call, before the service is created.
    return provideRulesService(module, retrofitProvider.get());
  }

  public static RulesServiceModule_ProvideRulesServiceFactory create(RulesServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new RulesServiceModule_ProvideRulesServiceFactory(module, retrofitProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module method returns null.
   */
  public static RulesApiService provideRulesService(RulesServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideRulesService(retrofit));
  }
}
