/*
 * Fills MainActivity's injected fields from two providers. injectMembers first hands the activity
 * its Android injector through the base activity's injector, then assigns the presenter. The
 * static helper lets that single field be set without the providers.
 */
package app.android.seven.lutrijabih.sportsbook.view.activity;

import app.android.seven.lutrijabih.sportsbook.presenter.MainActivityPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Read once per injectMembers call. Whether the same presenter comes back each time depends on
   * the provider.
   */
  private final Provider<MainActivityPresenter> mainActivityPresenterProvider;

  public MainActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<MainActivityPresenter> mainActivityPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mainActivityPresenterProvider = mainActivityPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<MainActivityPresenter> mainActivityPresenterProvider) {
    return new MainActivity_MembersInjector(androidInjectorProvider, mainActivityPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMainActivityPresenter(instance, mainActivityPresenterProvider.get());
  }

  public static void injectMainActivityPresenter(MainActivity instance, MainActivityPresenter mainActivityPresenter) {
    // Writes the field directly, so MainActivity must keep it non-private. No null check is made
    // on the value.
    instance.mainActivityPresenter = mainActivityPresenter;
  }
}
