/*
 * Dagger Factory that supplies UserApiService by passing a Retrofit to
 * LoginServiceModule.provideLoginService. get() fetches the Retrofit first and then calls the
 * module method, storing nothing between calls.
 */
package app.android.seven.lutrijabih.sportsbook.module;

import app.android.seven.lutrijabih.api.UserApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LoginServiceModule_ProvideLoginServiceFactory implements Factory<UserApiService> {
  private final LoginServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public LoginServiceModule_ProvideLoginServiceFactory(LoginServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApiService get() {
    // The Retrofit is resolved eagerly on each call, so building it happens before the service is
    // created.
    return provideLoginService(module, retrofitProvider.get());
  }

  public static LoginServiceModule_ProvideLoginServiceFactory create(LoginServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new LoginServiceModule_ProvideLoginServiceFactory(module, retrofitProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module method returns null.
   */
  public static UserApiService provideLoginService(LoginServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginService(retrofit));
  }
}
