/*
 * Supplies PromotionsApi to Dagger. Each get call passes the Retrofit instance from its provider
 * to AppPromotionsModule.providePromotionsService. The module object is held directly rather than
 * through a provider, so every call reuses the same module instance.
 */
package app.android.seven.lutrijabih.sportsbook.module;

import app.android.seven.lutrijabih.api.PromotionsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppPromotionsModule_ProvidePromotionsServiceFactory
    implements Factory<PromotionsApi> {
  private final AppPromotionsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppPromotionsModule_ProvidePromotionsServiceFactory(
      AppPromotionsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PromotionsApi get() {
    return providePromotionsService(module, retrofitProvider.get());
  }

  public static AppPromotionsModule_ProvidePromotionsServiceFactory create(
      AppPromotionsModule module, Provider<Retrofit> retrofitProvider) {
    return new AppPromotionsModule_ProvidePromotionsServiceFactory(module, retrofitProvider);
  }

  public static PromotionsApi providePromotionsService(
      AppPromotionsModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // missing service fails here and not later at its first use.
    return Preconditions.checkNotNullFromProvides(instance.providePromotionsService(retrofit));
  }
}
