/*
 * Dagger Factory that assembles a Call.Factory, the HTTP client type the Retrofit factories in
 * this package take, from three inputs: a logging interceptor, a plain Interceptor and a
 * NetworkMonitor. get() resolves all three from their providers and passes them, with the module,
 * to NetworkServiceModule.provideOkHttp, whose result is null-checked. The factory keeps no client
 * between calls.
 */
package app.android.seven.lutrijabih.sportsbook.module;

import app.android.seven.lutrijabih.utils.NetworkMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkServiceModule_ProvideOkHttpFactory implements Factory<Call.Factory> {
  private final NetworkServiceModule module;

  private final Provider<HttpLoggingInterceptor> interceptorProvider;

  /**
   * Held as the base Interceptor type, separate from the logging interceptor, so any Interceptor
   * binding can fill this slot.
   */
  private final Provider<Interceptor> networkInterceptorProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  public NetworkServiceModule_ProvideOkHttpFactory(NetworkServiceModule module, Provider<HttpLoggingInterceptor> interceptorProvider, Provider<Interceptor> networkInterceptorProvider, Provider<NetworkMonitor> networkMonitorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
    this.networkInterceptorProvider = networkInterceptorProvider;
    this.networkMonitorProvider = networkMonitorProvider;
  }

  @Override
  public Call.Factory get() {
    // The three providers are called in argument order before provideOkHttp runs, so if any of
    // them throws, the client is never built.
    return provideOkHttp(module, interceptorProvider.get(), networkInterceptorProvider.get(), networkMonitorProvider.get());
  }

  public static NetworkServiceModule_ProvideOkHttpFactory create(NetworkServiceModule module, Provider<HttpLoggingInterceptor> interceptorProvider, Provider<Interceptor> networkInterceptorProvider, Provider<NetworkMonitor> networkMonitorProvider) {
    return new NetworkServiceModule_ProvideOkHttpFactory(module, interceptorProvider, networkInterceptorProvider, networkMonitorProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if provideOkHttp returns null.
   */
  public static Call.Factory provideOkHttp(NetworkServiceModule instance, HttpLoggingInterceptor interceptor, Interceptor networkInterceptor, NetworkMonitor networkMonitor) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttp(interceptor, networkInterceptor, networkMonitor));
  }
}
