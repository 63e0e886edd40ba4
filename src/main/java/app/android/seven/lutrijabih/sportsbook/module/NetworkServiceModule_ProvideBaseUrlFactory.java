/*
 * Dagger Factory whose get() returns NetworkServiceModule.provideBaseUrl() with no other inputs,
 * and keeps nothing between calls.
 */
package app.android.seven.lutrijabih.sportsbook.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the @Named("baseUrl") string.
 */
public final class NetworkServiceModule_ProvideBaseUrlFactory implements Factory<String> {
  private final NetworkServiceModule module;

  public NetworkServiceModule_ProvideBaseUrlFactory(NetworkServiceModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideBaseUrl(module);
  }

  public static NetworkServiceModule_ProvideBaseUrlFactory create(NetworkServiceModule module) {
    return new NetworkServiceModule_ProvideBaseUrlFactory(module);
  }

  /**
   * The component can call this directly; checkNotNullFromProvides throws NullPointerException if
   * the module returns null.
   */
  public static String provideBaseUrl(NetworkServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUrl());
  }
}
