/*
 * Supplies LiveTicketCheckApiService to Dagger. It wraps the Retrofit provider in a Lazy and
 * delegates to the module's providesTicketCheckApit. Retrofit is resolved only when that module
 * method calls get() on the Lazy.
 */
package app.android.seven.lutrijabih.live.module;

import app.android.seven.lutrijabih.live.api.LiveTicketCheckApiService;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LiveTikcetCheckServiceModule_ProvidesTicketCheckApitFactory implements Factory<LiveTicketCheckApiService> {
  private final LiveTikcetCheckServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public LiveTikcetCheckServiceModule_ProvidesTicketCheckApitFactory(
      LiveTikcetCheckServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LiveTicketCheckApiService get() {
    // Each get() builds a fresh Lazy, so the memoized Retrofit lasts for that one call only.
    return providesTicketCheckApit(module, DoubleCheck.lazy(retrofitProvider));
  }

  public static LiveTikcetCheckServiceModule_ProvidesTicketCheckApitFactory create(
      LiveTikcetCheckServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new LiveTikcetCheckServiceModule_ProvidesTicketCheckApitFactory(module, retrofitProvider);
  }

  public static LiveTicketCheckApiService providesTicketCheckApit(
      LiveTikcetCheckServiceModule instance, Lazy<Retrofit> retrofit) {
    // A null result from the module method throws NullPointerException here rather than reaching
    // the caller, because the binding is non-nullable.
    return Preconditions.checkNotNullFromProvides(instance.providesTicketCheckApit(retrofit));
  }
}
