/*
 * Builds the ticket history API service through the module while putting off Retrofit creation.
 * get() wraps the Retrofit provider in a Dagger Lazy and passes it to the static method, so the
 * module decides when, or whether, Retrofit is actually obtained.
 */
package app.android.seven.lutrijabih.sportsbook.module;

import app.android.seven.lutrijabih.api.TicketHistoryApiService;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The Retrofit is the @Named("lazy_retro") one.
 */
public final class TicketHistoryServiceModule_ProvideTicketHistoryApiServiceFactory implements Factory<TicketHistoryApiService> {
  private final TicketHistoryServiceModule module;

  /**
   * Not read until the module calls get() on the Lazy built from it.
   */
  private final Provider<Retrofit> retrofitProvider;

  public TicketHistoryServiceModule_ProvideTicketHistoryApiServiceFactory(TicketHistoryServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TicketHistoryApiService get() {
    // A fresh Lazy is built on each call. It fetches Retrofit at most once and caches it, but a
    // later get() builds a new Lazy that fetches again.
    return provideTicketHistoryApiService(module, DoubleCheck.lazy(retrofitProvider));
  }

  public static TicketHistoryServiceModule_ProvideTicketHistoryApiServiceFactory create(TicketHistoryServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new TicketHistoryServiceModule_ProvideTicketHistoryApiServiceFactory(module, retrofitProvider);
  }

  public static TicketHistoryApiService provideTicketHistoryApiService(TicketHistoryServiceModule instance, Lazy<Retrofit> retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideTicketHistoryApiService(retrofit));
  }
}
