/*
 * Supplies AppVersionApiService to Dagger. get reads a Retrofit from its provider and asks the
 * stored AppVersionServiceModule to build the service from it.
 */
package app.android.seven.lutrijabih.sportsbook.module;

import app.android.seven.lutrijabih.api.AppVersionApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppVersionServiceModule_ProvideAppVersionServiceFactory implements Factory<AppVersionApiService> {
  private final AppVersionServiceModule module;

  /**
   * Read on every get call, so the service is built from whatever Retrofit the provider returns at
   * that time, and not from a copy stored when the factory was created.
   */
  private final Provider<Retrofit> retrofitProvider;

  public AppVersionServiceModule_ProvideAppVersionServiceFactory(AppVersionServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppVersionApiService get() {
    return provideAppVersionService(module, retrofitProvider.get());
  }

  public static AppVersionServiceModule_ProvideAppVersionServiceFactory create(
      AppVersionServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new AppVersionServiceModule_ProvideAppVersionServiceFactory(module, retrofitProvider);
  }

  public static AppVersionApiService provideAppVersionService(AppVersionServiceModule instance,
      Retrofit retrofit) {
    // A null return from the module method becomes a NullPointerException here, before the service
    // reaches any caller.
    return Preconditions.checkNotNullFromProvides(instance.provideAppVersionService(retrofit));
  }
}
