/*
 * Fills the two injected members of an UpdateContactDataFragment: the Android injector that its
 * DaggerFragment base uses, and its contact presenter. create or the constructor stores one
 * Provider for each. injectMembers then takes one value from each provider and assigns them in
 * order, the base class member first and the fragment's own field second.
 */
package app.android.seven.lutrijabih.sportsbook.view.fragment;

import app.android.seven.lutrijabih.sportsbook.presenter.UpdateContactDataPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class UpdateContactDataFragment_MembersInjector implements MembersInjector<UpdateContactDataFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UpdateContactDataPresenter> contactPresenterProvider;

  public UpdateContactDataFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UpdateContactDataPresenter> contactPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.contactPresenterProvider = contactPresenterProvider;
  }

  public static MembersInjector<UpdateContactDataFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UpdateContactDataPresenter> contactPresenterProvider) {
    return new UpdateContactDataFragment_MembersInjector(androidInjectorProvider, contactPresenterProvider);
  }

  @Override
  public void injectMembers(UpdateContactDataFragment instance) {
    // The base-class field is set through DaggerFragment_MembersInjector, so this class never
    // touches that field directly.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectContactPresenter(instance, contactPresenterProvider.get());
  }

  /**
   * Static, so a caller can set the presenter on an existing fragment without building an injector
   * or a Provider.
   */
  public static void injectContactPresenter(UpdateContactDataFragment instance, UpdateContactDataPresenter contactPresenter) {
    instance.contactPresenter = contactPresenter;
  }
}
