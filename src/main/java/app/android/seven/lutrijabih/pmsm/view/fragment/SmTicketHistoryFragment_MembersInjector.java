/*
 * Fills the injected fields of an SmTicketHistoryFragment after the fragment already exists,
 * because Android creates fragments itself and Dagger cannot use their constructors. injectMembers
 * sets three values in a fixed order: the Android injector through the DaggerFragment helper, the
 * presenter through the BaseFragment helper, and then the fragment's own sharedPreference field.
 * Each value is taken from its provider at the moment injectMembers runs.
 */
package app.android.seven.lutrijabih.pmsm.view.fragment;

import android.content.SharedPreferences;

import app.android.seven.lutrijabih.base.BaseFragment_MembersInjector;
import app.android.seven.lutrijabih.pmsm.presenter.SmTicketHistoryPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SmTicketHistoryFragment_MembersInjector implements MembersInjector<SmTicketHistoryFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SmTicketHistoryPresenter> presenterProvider;

  private final Provider<SharedPreferences> sharedPreferenceProvider;

  public SmTicketHistoryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SmTicketHistoryPresenter> presenterProvider,
      Provider<SharedPreferences> sharedPreferenceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
  }

  public static MembersInjector<SmTicketHistoryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SmTicketHistoryPresenter> presenterProvider,
      Provider<SharedPreferences> sharedPreferenceProvider) {
    return new SmTicketHistoryFragment_MembersInjector(androidInjectorProvider, presenterProvider, sharedPreferenceProvider);
  }

  /**
   * Members inherited from the superclasses are filled before the fragment's own field, so the
   * presenter is already in place when sharedPreference is set.
   */
  @Override
  public void injectMembers(SmTicketHistoryFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectSharedPreference(instance, sharedPreferenceProvider.get());
  }

  /**
   * Assigns the field directly, so sharedPreference must not be private and must be visible from
   * this package.
   */
  public static void injectSharedPreference(SmTicketHistoryFragment instance,
      SharedPreferences sharedPreference) {
    instance.sharedPreference = sharedPreference;
  }
}
