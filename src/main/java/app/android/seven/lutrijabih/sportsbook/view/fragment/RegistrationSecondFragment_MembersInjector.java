/*
 * Fills RegistrationSecondFragment's injected fields: the Android injector through the base
 * fragment's injector, then a RegistrationSecondPresenter in the presenter field, each read from
 * its provider during injectMembers.
 */
package app.android.seven.lutrijabih.sportsbook.view.fragment;

import app.android.seven.lutrijabih.sportsbook.presenter.RegistrationSecondPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class RegistrationSecondFragment_MembersInjector implements MembersInjector<RegistrationSecondFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Queried on each injectMembers call, so the provider's scope decides whether instances are
   * shared.
   */
  private final Provider<RegistrationSecondPresenter> presenterProvider;

  public RegistrationSecondFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<RegistrationSecondPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegistrationSecondFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<RegistrationSecondPresenter> presenterProvider) {
    return new RegistrationSecondFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RegistrationSecondFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Runs after the Android injector step, so both fields are set before injectMembers returns.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RegistrationSecondFragment instance, RegistrationSecondPresenter presenter) {
    // No null check is made on the value, and the field must be package-visible.
    instance.presenter = presenter;
  }
}
