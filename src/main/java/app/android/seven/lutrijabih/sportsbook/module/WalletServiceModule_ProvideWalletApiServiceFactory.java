/*
 * Builds the wallet API service from the module and a Retrofit instance. get() pulls Retrofit from
 * its provider at once on every call, then the static method asks the module for the service and
 * rejects a null result.
 */
package app.android.seven.lutrijabih.sportsbook.module;

import app.android.seven.lutrijabih.api.WalletApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class WalletServiceModule_ProvideWalletApiServiceFactory implements Factory<WalletApiService> {
  private final WalletServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public WalletServiceModule_ProvideWalletApiServiceFactory(WalletServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WalletApiService get() {
    // Retrofit is resolved before the module runs, so any failure in creating it surfaces here
    // rather than on first API use.
    return provideWalletApiService(module, retrofitProvider.get());
  }

  public static WalletServiceModule_ProvideWalletApiServiceFactory create(WalletServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new WalletServiceModule_ProvideWalletApiServiceFactory(module, retrofitProvider);
  }

  public static WalletApiService provideWalletApiService(WalletServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideWalletApiService(retrofit));
  }
}
