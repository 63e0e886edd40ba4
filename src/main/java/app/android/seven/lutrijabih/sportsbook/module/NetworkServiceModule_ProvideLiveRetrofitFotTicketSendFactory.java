/*
 * Dagger Factory that builds a Retrofit from a base URL string alone, through
 * NetworkServiceModule.provideLiveRetrofitFotTicketSend. Unlike the other Retrofit factories in
 * this package it takes no Call.Factory, so whichever HTTP client this Retrofit uses is chosen
 * inside the module method.
 */
package app.android.seven.lutrijabih.sportsbook.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies the @Named("lazy_live_trusted") Retrofit; baseUrl is the @Named("LAZY_BASE_URL") string.
 */
public final class NetworkServiceModule_ProvideLiveRetrofitFotTicketSendFactory implements Factory<Retrofit> {
  private final NetworkServiceModule module;

  private final Provider<String> baseUrlProvider;

  public NetworkServiceModule_ProvideLiveRetrofitFotTicketSendFactory(NetworkServiceModule module, Provider<String> baseUrlProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    // The base URL is resolved from its provider on every call, before the module method runs.
    return provideLiveRetrofitFotTicketSend(module, baseUrlProvider.get());
  }

  public static NetworkServiceModule_ProvideLiveRetrofitFotTicketSendFactory create(NetworkServiceModule module, Provider<String> baseUrlProvider) {
    return new NetworkServiceModule_ProvideLiveRetrofitFotTicketSendFactory(module, baseUrlProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module method returns null, so
   * this Retrofit binding is never null.
   */
  public static Retrofit provideLiveRetrofitFotTicketSend(NetworkServiceModule instance, String baseUrl) {
    return Preconditions.checkNotNullFromProvides(instance.provideLiveRetrofitFotTicketSend(baseUrl));
  }
}
