/*
 * Dagger Factory for LiveConfigApiService, produced by
 * LiveConfigServiceModule.provideLiveConfigService from a Retrofit. get() resolves the Retrofit
 * from its provider and passes it straight to the module method, keeping no instance of either
 * between calls.
 */
package app.android.seven.lutrijabih.sportsbook.module;

import app.android.seven.lutrijabih.api.LiveConfigApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LiveConfigServiceModule_ProvideLiveConfigServiceFactory implements Factory<LiveConfigApiService> {
  private final LiveConfigServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public LiveConfigServiceModule_ProvideLiveConfigServiceFactory(LiveConfigServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LiveConfigApiService get() {
    // The Retrofit is resolved on every call here, not once at construction, so which Retrofit
    // arrives depends on how that binding is scoped.
    return provideLiveConfigService(module, retrofitProvider.get());
  }

  public static LiveConfigServiceModule_ProvideLiveConfigServiceFactory create(LiveConfigServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new LiveConfigServiceModule_ProvideLiveConfigServiceFactory(module, retrofitProvider);
  }

  /**
   * The component can call this directly; checkNotNullFromProvides throws NullPointerException if
   * the module method returns null.
   */
  public static LiveConfigApiService provideLiveConfigService(LiveConfigServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideLiveConfigService(retrofit));
  }
}
