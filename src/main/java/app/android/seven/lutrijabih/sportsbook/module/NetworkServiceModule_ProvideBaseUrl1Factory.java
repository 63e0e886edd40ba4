/*
 * Dagger Factory that produces a base URL string from the Application through
 * NetworkServiceModule.provideBaseUrl1. It is the only URL factory here that takes an input
 * besides the module, so the string is worked out on each get() from the Application it is given.
 */
package app.android.seven.lutrijabih.sportsbook.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the @Named("LAZY_BASE_URL") string.
 */
public final class NetworkServiceModule_ProvideBaseUrl1Factory implements Factory<String> {
  private final NetworkServiceModule module;

  private final Provider<Application> applicationProvider;

  public NetworkServiceModule_ProvideBaseUrl1Factory(NetworkServiceModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public String get() {
    // The Application is resolved from its provider on each call before the module method runs.
    return provideBaseUrl1(module, applicationProvider.get());
  }

  public static NetworkServiceModule_ProvideBaseUrl1Factory create(NetworkServiceModule module, Provider<Application> applicationProvider) {
    return new NetworkServiceModule_ProvideBaseUrl1Factory(module, applicationProvider);
  }

  /**
   * A null URL from the module is turned into a NullPointerException by checkNotNullFromProvides,
   * so consumers such as the Retrofit factories never receive null.
   */
  public static String provideBaseUrl1(NetworkServiceModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUrl1(application));
  }
}
