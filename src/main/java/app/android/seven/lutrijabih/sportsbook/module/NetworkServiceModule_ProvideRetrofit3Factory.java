/*
 * Dagger Factory that builds a Retrofit by handing a Call.Factory and a base URL string to
 * NetworkServiceModule.provideRetrofit3. get() resolves the call factory and then the URL, calls
 * the module method and null-checks the result, keeping no Retrofit between calls.
 */
package app.android.seven.lutrijabih.sportsbook.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Call;

import retrofit2.Retrofit;

/**
 * Supplies the @Named("lazy_pm_retro") Retrofit; baseUrl is the @Named("sm_distribution_url") string.
 */
public final class NetworkServiceModule_ProvideRetrofit3Factory implements Factory<Retrofit> {
  private final NetworkServiceModule module;

  private final Provider<Call.Factory> callProvider;

  private final Provider<String> baseUrlProvider;

  public NetworkServiceModule_ProvideRetrofit3Factory(NetworkServiceModule module, Provider<Call.Factory> callProvider, Provider<String> baseUrlProvider) {
    this.module = module;
    this.callProvider = callProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    // Both inputs are resolved on every call before the module method runs, not once at
    // construction.
    return provideRetrofit3(module, callProvider.get(), baseUrlProvider.get());
  }

  public static NetworkServiceModule_ProvideRetrofit3Factory create(NetworkServiceModule module, Provider<Call.Factory> callProvider, Provider<String> baseUrlProvider) {
    return new NetworkServiceModule_ProvideRetrofit3Factory(module, callProvider, baseUrlProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if provideRetrofit3 returns null, so this
   * Retrofit binding is never null.
   */
  public static Retrofit provideRetrofit3(NetworkServiceModule instance, Call.Factory call, String baseUrl) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit3(call, baseUrl));
  }
}
