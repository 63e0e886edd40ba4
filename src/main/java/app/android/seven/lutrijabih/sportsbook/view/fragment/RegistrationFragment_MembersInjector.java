/*
 * Fills RegistrationFragment's injected fields from two providers: the Android injector, through
 * the base fragment's injector, then the registration presenter in the registrationPresenter
 * field. Each value is read at injection time.
 */
package app.android.seven.lutrijabih.sportsbook.view.fragment;

import app.android.seven.lutrijabih.sportsbook.presenter.RegistrationPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class RegistrationFragment_MembersInjector implements MembersInjector<RegistrationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Read on each injectMembers call. Whether a recreated fragment gets the same presenter depends
   * on the provider's scope.
   */
  private final Provider<RegistrationPresenter> registrationPresenterProvider;

  public RegistrationFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<RegistrationPresenter> registrationPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.registrationPresenterProvider = registrationPresenterProvider;
  }

  public static MembersInjector<RegistrationFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<RegistrationPresenter> registrationPresenterProvider) {
    return new RegistrationFragment_MembersInjector(androidInjectorProvider, registrationPresenterProvider);
  }

  @Override
  public void injectMembers(RegistrationFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectRegistrationPresenter(instance, registrationPresenterProvider.get());
  }

  public static void injectRegistrationPresenter(RegistrationFragment instance, RegistrationPresenter registrationPresenter) {
    // Direct write with no null check, so the fragment must keep this field visible to this
    // package.
    instance.registrationPresenter = registrationPresenter;
  }
}
