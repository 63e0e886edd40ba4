/*
 * Sets SettingsActivity's androidInjector field from a single provider. Unlike the other activity
 * injectors in this package, it writes the activity's own field rather than going through a
 * base-class injector.
 */
package app.android.seven.lutrijabih.sportsbook.view.activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public SettingsActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<SettingsActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new SettingsActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectAndroidInjector(SettingsActivity instance, DispatchingAndroidInjector<Object> androidInjector) {
    // Plain assignment with no null check, so the field must be visible to this package.
    instance.androidInjector = androidInjector;
  }
}
