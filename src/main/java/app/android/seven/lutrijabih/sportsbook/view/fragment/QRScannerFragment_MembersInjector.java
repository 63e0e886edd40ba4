/*
 * Fills QRScannerFragment's injected fields. injectMembers first sets the Android injector through
 * the base fragment's injector, then a QRScannerPresenter drawn from the provider at that moment.
 */
package app.android.seven.lutrijabih.sportsbook.view.fragment;

import app.android.seven.lutrijabih.sportsbook.presenter.QRScannerPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class QRScannerFragment_MembersInjector implements MembersInjector<QRScannerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * ManuallyQrcodeScannerFragment's injector uses the same presenter type. Whether the two share
   * an instance depends on the providers passed in.
   */
  private final Provider<QRScannerPresenter> presenterProvider;

  public QRScannerFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<QRScannerPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QRScannerFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<QRScannerPresenter> presenterProvider) {
    return new QRScannerFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(QRScannerFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(QRScannerFragment instance, QRScannerPresenter presenter) {
    // Direct, unchecked write, so the field must stay package-visible.
    instance.presenter = presenter;
  }
}
