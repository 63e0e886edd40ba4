/*
 * Fills the two injectable fields of LutrijaBiHApp, activityInjector and sharedPreference, from
 * providers stored at construction. The constructor and create only keep the providers, so no
 * dependency is fetched until injectMembers runs. injectMembers then calls get() on each provider
 * and passes the results to the static setters.
 */
package app.android.seven.lutrijabih.application;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LutrijaBiHApp_MembersInjector implements MembersInjector<LutrijaBiHApp> {
  private final Provider<DispatchingAndroidInjector<Object>> activityInjectorProvider;

  private final Provider<SharedPreferences> sharedPreferenceProvider;

  public LutrijaBiHApp_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> activityInjectorProvider,
      Provider<SharedPreferences> sharedPreferenceProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
  }

  public static MembersInjector<LutrijaBiHApp> create(
      Provider<DispatchingAndroidInjector<Object>> activityInjectorProvider,
      Provider<SharedPreferences> sharedPreferenceProvider) {
    return new LutrijaBiHApp_MembersInjector(activityInjectorProvider, sharedPreferenceProvider);
  }

  @Override
  public void injectMembers(LutrijaBiHApp instance) {
    // The activity injector is set before shared preferences. Each injectMembers call asks both
    // providers again, so the values the fields receive depend on how those providers are scoped.
    injectActivityInjector(instance, activityInjectorProvider.get());
    injectSharedPreference(instance, sharedPreferenceProvider.get());
  }

  public static void injectActivityInjector(LutrijaBiHApp instance,
      DispatchingAndroidInjector<Object> activityInjector) {
    instance.activityInjector = activityInjector;
  }

  public static void injectSharedPreference(LutrijaBiHApp instance,
      SharedPreferences sharedPreference) {
    instance.sharedPreference = sharedPreference;
  }
}
