/*
 * Supplies ApplicationUpdateApiService to Dagger. Each get call reads a Retrofit from its provider
 * and asks the stored ApplicationUpdateServiceModule to build the service from it. Like the other
 * Retrofit-backed factories, it keeps the module directly and the Retrofit behind a provider, so
 * the module is fixed at creation while the Retrofit is looked up at each call.
 */
package app.android.seven.lutrijabih.sportsbook.module;

import app.android.seven.lutrijabih.api.ApplicationUpdateApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationUpdateServiceModule_ProvideApplicationUpdateServiceFactory implements Factory<ApplicationUpdateApiService> {
  private final ApplicationUpdateServiceModule module;

  /**
   * Only resolved inside get, so creating the factory does not require a Retrofit to exist yet.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationUpdateServiceModule_ProvideApplicationUpdateServiceFactory(
      ApplicationUpdateServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApplicationUpdateApiService get() {
    return provideApplicationUpdateService(module, retrofitProvider.get());
  }

  public static ApplicationUpdateServiceModule_ProvideApplicationUpdateServiceFactory create(
      ApplicationUpdateServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationUpdateServiceModule_ProvideApplicationUpdateServiceFactory(module, retrofitProvider);
  }

  public static ApplicationUpdateApiService provideApplicationUpdateService(
      ApplicationUpdateServiceModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a bad
    // module result fails at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationUpdateService(retrofit));
  }
}
