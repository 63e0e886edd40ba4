/*
 * Fills PayoutActivity's injected fields. injectMembers supplies the Android injector through the
 * base activity's own injector, then the payout presenter, each taken from its provider on that
 * call.
 */
package app.android.seven.lutrijabih.sportsbook.view.activity;

import app.android.seven.lutrijabih.sportsbook.presenter.PayoutProcessPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PayoutActivity_MembersInjector implements MembersInjector<PayoutActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PayoutProcessPresenter> presenterProvider;

  public PayoutActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<PayoutProcessPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PayoutActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<PayoutProcessPresenter> presenterProvider) {
    return new PayoutActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PayoutActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each injection asks the provider again, so calling injectMembers twice may replace the
    // presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PayoutActivity instance, PayoutProcessPresenter presenter) {
    // Direct field write, so the field must stay visible to this package, and the value is stored
    // without a null check.
    instance.presenter = presenter;
  }
}
