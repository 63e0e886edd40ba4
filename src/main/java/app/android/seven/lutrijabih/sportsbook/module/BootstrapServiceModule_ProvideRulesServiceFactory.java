/*
 * Dagger Factory that supplies BootstrapApiService by calling
 * BootstrapServiceModule.provideRulesService with a Retrofit. Each get() resolves the Retrofit
 * first and then calls the module method, and the factory stores nothing between calls.
 */
package app.android.seven.lutrijabih.sportsbook.module;

import app.android.seven.lutrijabih.api.BootstrapApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BootstrapServiceModule_ProvideRulesServiceFactory implements Factory<BootstrapApiService> {
  private final BootstrapServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BootstrapServiceModule_ProvideRulesServiceFactory(BootstrapServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BootstrapApiService get() {
    // The Retrofit is fetched eagerly here, before the module method runs, so a failure to build
    // it surfaces from this get().
    return provideRulesService(module, retrofitProvider.get());
  }

  public static BootstrapServiceModule_ProvideRulesServiceFactory create(BootstrapServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new BootstrapServiceModule_ProvideRulesServiceFactory(module, retrofitProvider);
  }

  /**
   * The component can call this directly; checkNotNullFromProvides throws NullPointerException if
   * the module returns null.
   */
  public static BootstrapApiService provideRulesService(BootstrapServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideRulesService(retrofit));
  }
}
