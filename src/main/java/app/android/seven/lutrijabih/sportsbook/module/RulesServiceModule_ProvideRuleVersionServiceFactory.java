/*
 * Dagger Factory for RulesVersionApiService, made by RulesServiceModule.provideRuleVersionService
 * from a Retrofit. get() resolves the Retrofit from its provider and hands it to the module
 * method, then null-checks the service; nothing is stored between calls.
 */
package app.android.seven.lutrijabih.sportsbook.module;

import app.android.seven.lutrijabih.api.RulesVersionApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RulesServiceModule_ProvideRuleVersionServiceFactory implements Factory<RulesVersionApiService> {
  private final RulesServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RulesServiceModule_ProvideRuleVersionServiceFactory(RulesServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RulesVersionApiService get() {
    // The Retrofit is fetched on every call, before the module method runs, so which instance
    // arrives depends on that binding's scope.
    return provideRuleVersionService(module, retrofitProvider.get());
  }

  public static RulesServiceModule_ProvideRuleVersionServiceFactory create(RulesServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new RulesServiceModule_ProvideRuleVersionServiceFactory(module, retrofitProvider);
  }

  /**
   * The component can call this directly; checkNotNullFromProvides throws NullPointerException if
   * the module returns null.
   */
  public static RulesVersionApiService provideRuleVersionService(RulesServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideRuleVersionService(retrofit));
  }
}
