/*
 * Supplies SharedPreferences to Dagger. get fetches the Application from its provider and passes
 * it to ApplicationModule.provideSharedPreference, and throws NullPointerException if that call
 * returns null. The result has the type that the editor binding and the ticket history fragment's
 * sharedPreference field take.
 */
package app.android.seven.lutrijabih.sportsbook.module;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSharedPreferenceFactory implements Factory<SharedPreferences> {
  private final ApplicationModule module;

  /**
   * Asked on every get call, so this binding cannot be built until an Application is available.
   */
  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvideSharedPreferenceFactory(ApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreference(module, applicationProvider.get());
  }

  public static ApplicationModule_ProvideSharedPreferenceFactory create(ApplicationModule module,
      Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvideSharedPreferenceFactory(module, applicationProvider);
  }

  public static SharedPreferences provideSharedPreference(ApplicationModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreference(application));
  }
}
