/*
 * Dagger Factory that builds a Retrofit from a Call.Factory and a base URL string through
 * NetworkServiceModule.provideRetrofit. get() resolves the call factory first, then the URL,
 * passes both to the module and null-checks what comes back; no Retrofit is kept between calls.
 */
package app.android.seven.lutrijabih.sportsbook.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Call;

import retrofit2.Retrofit;

/**
 * Supplies the unqualified Retrofit; baseUrl is the @Named("baseUrl") string.
 */
public final class NetworkServiceModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkServiceModule module;

  private final Provider<Call.Factory> callProvider;

  private final Provider<String> baseUrlProvider;

  public NetworkServiceModule_ProvideRetrofitFactory(NetworkServiceModule module, Provider<Call.Factory> callProvider, Provider<String> baseUrlProvider) {
    this.module = module;
    this.callProvider = callProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    // The HTTP client and URL are both fetched on every call, so a failure in either surfaces here
    // before the module runs.
    return provideRetrofit(module, callProvider.get(), baseUrlProvider.get());
  }

  public static NetworkServiceModule_ProvideRetrofitFactory create(NetworkServiceModule module, Provider<Call.Factory> callProvider, Provider<String> baseUrlProvider) {
    return new NetworkServiceModule_ProvideRetrofitFactory(module, callProvider, baseUrlProvider);
  }

  /**
   * The component can call this directly; checkNotNullFromProvides throws NullPointerException
   * when the module returns null.
   */
  public static Retrofit provideRetrofit(NetworkServiceModule instance, Call.Factory call, String baseUrl) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(call, baseUrl));
  }
}
