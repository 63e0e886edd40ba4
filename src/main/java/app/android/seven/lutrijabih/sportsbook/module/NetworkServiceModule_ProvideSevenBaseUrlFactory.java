/*
 * Dagger Factory with only the module as input: get() returns
 * NetworkServiceModule.provideSevenBaseUrl() and keeps nothing between calls.
 */
package app.android.seven.lutrijabih.sportsbook.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the @Named("sm_distribution_url") string.
 */
public final class NetworkServiceModule_ProvideSevenBaseUrlFactory implements Factory<String> {
  private final NetworkServiceModule module;

  public NetworkServiceModule_ProvideSevenBaseUrlFactory(NetworkServiceModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideSevenBaseUrl(module);
  }

  public static NetworkServiceModule_ProvideSevenBaseUrlFactory create(NetworkServiceModule module) {
    return new NetworkServiceModule_ProvideSevenBaseUrlFactory(module);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null, so the
   * Retrofit built from this URL never receives null.
   */
  public static String provideSevenBaseUrl(NetworkServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSevenBaseUrl());
  }
}
