/*
 * Supplies LottoOfferApiService for Dagger by calling the module's provideLottoApiService with a
 * lazily resolved Retrofit. The static create and provideLottoApiService methods let the service
 * be built either from the stored module and provider or from values passed in directly.
 */
package app.android.seven.lutrijabih.lotto.module;

import app.android.seven.lutrijabih.lotto.api.LottoOfferApiService;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LottoServiceModule_ProvideLottoApiServiceFactory implements Factory<LottoOfferApiService> {
  private final LottoServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public LottoServiceModule_ProvideLottoApiServiceFactory(LottoServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LottoOfferApiService get() {
    // DoubleCheck.lazy resolves the provider only when the module first calls get() on the Lazy,
    // and at most once for that Lazy.
    return provideLottoApiService(module, DoubleCheck.lazy(retrofitProvider));
  }

  public static LottoServiceModule_ProvideLottoApiServiceFactory create(LottoServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new LottoServiceModule_ProvideLottoApiServiceFactory(module, retrofitProvider);
  }

  public static LottoOfferApiService provideLottoApiService(LottoServiceModule instance, Lazy<Retrofit> retrofit) {
    // A null returned by the module throws NullPointerException here rather than reaching
    // injection sites.
    return Preconditions.checkNotNullFromProvides(instance.provideLottoApiService(retrofit));
  }
}
