/*
 * Fills SplashScreenActivity's injected fields from three providers. injectMembers sets the
 * Android injector through the base activity's injector, then the splash presenter, then a
 * SharedPreferences editor, pulling each from its provider at that moment. The two static helpers
 * each assign a single field, so one value can also be injected directly.
 */
package app.android.seven.lutrijabih.sportsbook.view.activity;

import android.content.SharedPreferences;

import app.android.seven.lutrijabih.sportsbook.presenter.SplashPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SplashPresenter> splashPresenterProvider;

  /**
   * This is an Editor, not the preferences themselves. Changes made through it are saved only when
   * apply() or commit() is called on it.
   */
  private final Provider<SharedPreferences.Editor> sharedPreferencesEditorProvider;

  public SplashScreenActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<SplashPresenter> splashPresenterProvider, Provider<SharedPreferences.Editor> sharedPreferencesEditorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.splashPresenterProvider = splashPresenterProvider;
    this.sharedPreferencesEditorProvider = sharedPreferencesEditorProvider;
  }

  public static MembersInjector<SplashScreenActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<SplashPresenter> splashPresenterProvider, Provider<SharedPreferences.Editor> sharedPreferencesEditorProvider) {
    return new SplashScreenActivity_MembersInjector(androidInjectorProvider, splashPresenterProvider, sharedPreferencesEditorProvider);
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each provider is asked again on every call, so whether the activity gets a shared presenter
    // depends on the provider's scoping.
    injectSplashPresenter(instance, splashPresenterProvider.get());
    injectSharedPreferencesEditor(instance, sharedPreferencesEditorProvider.get());
  }

  /**
   * Direct field writes with no null check, so both fields must stay visible to this package.
   */
  public static void injectSplashPresenter(SplashScreenActivity instance, SplashPresenter splashPresenter) {
    instance.splashPresenter = splashPresenter;
  }

  public static void injectSharedPreferencesEditor(SplashScreenActivity instance, SharedPreferences.Editor sharedPreferencesEditor) {
    instance.sharedPreferencesEditor = sharedPreferencesEditor;
  }
}
