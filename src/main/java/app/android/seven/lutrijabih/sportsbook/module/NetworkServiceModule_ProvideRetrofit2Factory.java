/*
 * Dagger Factory that builds a Retrofit by passing a Call.Factory and a base URL string to
 * NetworkServiceModule.provideRetrofit2. get() resolves both from their providers, the call
 * factory first, and returns the module's result after a null check; this class stores no Retrofit
 * between calls.
 */
package app.android.seven.lutrijabih.sportsbook.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Call;

import retrofit2.Retrofit;

/**
 * Supplies the @Named("lazy_retro") Retrofit; baseUrl is the @Named("LAZY_BASE_URL") string.
 */
public final class NetworkServiceModule_ProvideRetrofit2Factory implements Factory<Retrofit> {
  private final NetworkServiceModule module;

  private final Provider<Call.Factory> callProvider;

  private final Provider<String> baseUrlProvider;

  public NetworkServiceModule_ProvideRetrofit2Factory(NetworkServiceModule module, Provider<Call.Factory> callProvider, Provider<String> baseUrlProvider) {
    this.module = module;
    this.callProvider = callProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    // Both inputs are fetched on every call before the module method runs, so any failure in
    // building the HTTP client or URL surfaces from this get().
    return provideRetrofit2(module, callProvider.get(), baseUrlProvider.get());
  }

  public static NetworkServiceModule_ProvideRetrofit2Factory create(NetworkServiceModule module, Provider<Call.Factory> callProvider, Provider<String> baseUrlProvider) {
    return new NetworkServiceModule_ProvideRetrofit2Factory(module, callProvider, baseUrlProvider);
  }

  /**
   * The component can call this directly; checkNotNullFromProvides throws NullPointerException if
   * the module returns null.
   */
  public static Retrofit provideRetrofit2(NetworkServiceModule instance, Call.Factory call, String baseUrl) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit2(call, baseUrl));
  }
}
