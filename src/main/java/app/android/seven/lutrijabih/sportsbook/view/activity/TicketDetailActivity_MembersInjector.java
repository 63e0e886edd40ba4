/*
 * Fills TicketDetailActivity's injected fields: the Android injector through the base activity's
 * injector, then the ticket details presenter, then a SharedPreferences instance. All three come
 * from providers read at injection time, and the two static helpers can each set one field without
 * them.
 */
package app.android.seven.lutrijabih.sportsbook.view.activity;

import android.content.SharedPreferences;

import app.android.seven.lutrijabih.sportsbook.presenter.TicketDetailsPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class TicketDetailActivity_MembersInjector implements MembersInjector<TicketDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<TicketDetailsPresenter> presenterProvider;

  /**
   * Supplies SharedPreferences itself, not an Editor, so any writes need an editor obtained from
   * it.
   */
  private final Provider<SharedPreferences> sharedPreferenceProvider;

  public TicketDetailActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<TicketDetailsPresenter> presenterProvider, Provider<SharedPreferences> sharedPreferenceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
  }

  public static MembersInjector<TicketDetailActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<TicketDetailsPresenter> presenterProvider, Provider<SharedPreferences> sharedPreferenceProvider) {
    return new TicketDetailActivity_MembersInjector(androidInjectorProvider, presenterProvider, sharedPreferenceProvider);
  }

  @Override
  public void injectMembers(TicketDetailActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // Taken from the provider at this moment. Calling injectMembers again may store a different
    // instance if the provider is unscoped.
    injectSharedPreference(instance, sharedPreferenceProvider.get());
  }

  /**
   * Field assignments are direct and unchecked, so the activity's fields must be package-visible.
   */
  public static void injectPresenter(TicketDetailActivity instance, TicketDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSharedPreference(TicketDetailActivity instance, SharedPreferences sharedPreference) {
    instance.sharedPreference = sharedPreference;
  }
}
