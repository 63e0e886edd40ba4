/*
 * Supplies LiveSendTicketApiService to Dagger. It wraps the Retrofit provider in a Lazy and
 * delegates to the module's provideLiveSendTicketApi. Retrofit is therefore only resolved if that
 * module method calls get() on the Lazy.
 */
package app.android.seven.lutrijabih.live.module;

import app.android.seven.lutrijabih.live.api.LiveSendTicketApiService;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LiveSendTicketServiceModule_ProvideLiveSendTicketApiFactory implements Factory<LiveSendTicketApiService> {
  private final LiveSendTicketServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public LiveSendTicketServiceModule_ProvideLiveSendTicketApiFactory(
      LiveSendTicketServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LiveSendTicketApiService get() {
    // A new Lazy is made on each get(), so Retrofit is memoized only within one call, not across
    // produced services.
    return provideLiveSendTicketApi(module, DoubleCheck.lazy(retrofitProvider));
  }

  public static LiveSendTicketServiceModule_ProvideLiveSendTicketApiFactory create(
      LiveSendTicketServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new LiveSendTicketServiceModule_ProvideLiveSendTicketApiFactory(module, retrofitProvider);
  }

  public static LiveSendTicketApiService provideLiveSendTicketApi(
      LiveSendTicketServiceModule instance, Lazy<Retrofit> retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null,
    // because the binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideLiveSendTicketApi(retrofit));
  }
}
