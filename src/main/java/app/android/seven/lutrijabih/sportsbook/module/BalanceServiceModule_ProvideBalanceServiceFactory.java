/*
 * Dagger Factory for BalanceApiService, built by BalanceServiceModule.provideBalanceService. It
 * hands the module a Lazy of Retrofit instead of a Retrofit, so creating the service does not
 * force the Retrofit to be built.
 */
package app.android.seven.lutrijabih.sportsbook.module;

import app.android.seven.lutrijabih.api.BalanceApiService;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BalanceServiceModule_ProvideBalanceServiceFactory implements Factory<BalanceApiService> {
  private final BalanceServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BalanceServiceModule_ProvideBalanceServiceFactory(BalanceServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BalanceApiService get() {
    // DoubleCheck.lazy wraps the provider so the Retrofit is resolved only when the module first
    // calls get() on the Lazy and is then reused by that Lazy; each get() of this factory makes a
    // fresh Lazy.
    return provideBalanceService(module, DoubleCheck.lazy(retrofitProvider));
  }

  public static BalanceServiceModule_ProvideBalanceServiceFactory create(BalanceServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new BalanceServiceModule_ProvideBalanceServiceFactory(module, retrofitProvider);
  }

  /**
   * A null service from the module is rejected with NullPointerException by
   * checkNotNullFromProvides.
   */
  public static BalanceApiService provideBalanceService(BalanceServiceModule instance, Lazy<Retrofit> retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideBalanceService(retrofit));
  }
}
