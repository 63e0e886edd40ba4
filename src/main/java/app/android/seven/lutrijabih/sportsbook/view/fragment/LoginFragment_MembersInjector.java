/*
 * Fills LoginFragment's injected fields from four providers. injectMembers sets, in order, the
 * Android injector through the base fragment's injector, the login presenter, the
 * SharedPreferences and an editor, reading each value from its provider at that moment. The static
 * helpers write one field each, so a single dependency can be set without the providers.
 */
package app.android.seven.lutrijabih.sportsbook.view.fragment;

import android.content.SharedPreferences;

import app.android.seven.lutrijabih.sportsbook.presenter.LoginPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LoginPresenter> loginPresenterProvider;

  private final Provider<SharedPreferences> sharedPreferenceProvider;

  /**
   * The Editor comes from its own provider, and nothing here ties it to the preferences injected
   * just before it. Changes made through it are saved only when apply() or commit() is called.
   */
  private final Provider<SharedPreferences.Editor> sharedPreferencesEditorProvider;

  public LoginFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<LoginPresenter> loginPresenterProvider, Provider<SharedPreferences> sharedPreferenceProvider, Provider<SharedPreferences.Editor> sharedPreferencesEditorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.loginPresenterProvider = loginPresenterProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.sharedPreferencesEditorProvider = sharedPreferencesEditorProvider;
  }

  public static MembersInjector<LoginFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<LoginPresenter> loginPresenterProvider, Provider<SharedPreferences> sharedPreferenceProvider, Provider<SharedPreferences.Editor> sharedPreferencesEditorProvider) {
    return new LoginFragment_MembersInjector(androidInjectorProvider, loginPresenterProvider, sharedPreferenceProvider, sharedPreferencesEditorProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectLoginPresenter(instance, loginPresenterProvider.get());
    injectSharedPreference(instance, sharedPreferenceProvider.get());
    // This is the last step: once it runs, all four fields are set, with no null check on any
    // value.
    injectSharedPreferencesEditor(instance, sharedPreferencesEditorProvider.get());
  }

  /**
   * Direct assignments like the others, so these fields must stay package-visible.
   */
  public static void injectLoginPresenter(LoginFragment instance, LoginPresenter loginPresenter) {
    instance.loginPresenter = loginPresenter;
  }

  public static void injectSharedPreference(LoginFragment instance, SharedPreferences sharedPreference) {
    instance.sharedPreference = sharedPreference;
  }

  public static void injectSharedPreferencesEditor(LoginFragment instance, SharedPreferences.Editor sharedPreferencesEditor) {
    instance.sharedPreferencesEditor = sharedPreferencesEditor;
  }
}
