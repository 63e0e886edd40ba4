/*
 * Dagger Factory that builds an OkHttp Interceptor from the bound Context through
 * NetworkServiceModule.provideFlipperNetworkInterceptor. get() resolves the Context on every call
 * and asks the module for a new result, so this class keeps no interceptor instance itself.
 */
package app.android.seven.lutrijabih.sportsbook.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetworkServiceModule_ProvideFlipperNetworkInterceptorFactory implements Factory<Interceptor> {
  private final NetworkServiceModule module;

  private final Provider<Context> contextProvider;

  public NetworkServiceModule_ProvideFlipperNetworkInterceptorFactory(NetworkServiceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Interceptor get() {
    // The Context is fetched here, before the module method runs, not when the factory is built.
    return provideFlipperNetworkInterceptor(module, contextProvider.get());
  }

  public static NetworkServiceModule_ProvideFlipperNetworkInterceptorFactory create(NetworkServiceModule module, Provider<Context> contextProvider) {
    return new NetworkServiceModule_ProvideFlipperNetworkInterceptorFactory(module, contextProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module method returns null, so the
   * Interceptor binding is never null.
   */
  public static Interceptor provideFlipperNetworkInterceptor(NetworkServiceModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideFlipperNetworkInterceptor(context));
  }
}
