/*
 * Dagger Factory with only the module as input: get() returns
 * NetworkServiceModule.provideHttpLoggingInterceptor(), keeping no interceptor between calls.
 */
package app.android.seven.lutrijabih.sportsbook.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkServiceModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final NetworkServiceModule module;

  public NetworkServiceModule_ProvideHttpLoggingInterceptorFactory(NetworkServiceModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoggingInterceptor(module);
  }

  public static NetworkServiceModule_ProvideHttpLoggingInterceptorFactory create(NetworkServiceModule module) {
    return new NetworkServiceModule_ProvideHttpLoggingInterceptorFactory(module);
  }

  /**
   * The component can call this directly; checkNotNullFromProvides throws NullPointerException if
   * the module returns null, so an injected HttpLoggingInterceptor is never null.
   */
  public static HttpLoggingInterceptor provideHttpLoggingInterceptor(NetworkServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpLoggingInterceptor());
  }
}
