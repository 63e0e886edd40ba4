/*
 * Supplies SmApiService for Dagger by calling the module's providePrematchApiService with the
 * Retrofit wrapped in a Lazy. This lets the module defer building Retrofit until the service first
 * needs it.
 */
package app.android.seven.lutrijabih.pmsm.module;

import app.android.seven.lutrijabih.pmsm.api.SmApiService;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The Retrofit is the @Named("lazy_pm_retro") one.
 */
public final class SmServiceModule_ProvidePrematchApiServiceFactory implements Factory<SmApiService> {
  private final SmServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SmServiceModule_ProvidePrematchApiServiceFactory(SmServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SmApiService get() {
    // DoubleCheck.lazy makes the provider run at most once for each Lazy, and only when get() is
    // first called on it.
    return providePrematchApiService(module, DoubleCheck.lazy(retrofitProvider));
  }

  public static SmServiceModule_ProvidePrematchApiServiceFactory create(SmServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new SmServiceModule_ProvidePrematchApiServiceFactory(module, retrofitProvider);
  }

  public static SmApiService providePrematchApiService(SmServiceModule instance, Lazy<Retrofit> retrofit) {
    // Throws NullPointerException if the module's method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePrematchApiService(retrofit));
  }
}
