/*
 * Fills ManuallyQrcodeScannerFragment's injected fields: the Android injector through the base
 * fragment's injector, then a QRScannerPresenter. QRScannerFragment's injector uses the same
 * presenter type, though each injector reads from its own provider.
 */
package app.android.seven.lutrijabih.sportsbook.view.fragment;

import app.android.seven.lutrijabih.sportsbook.presenter.QRScannerPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ManuallyQrcodeScannerFragment_MembersInjector implements MembersInjector<ManuallyQrcodeScannerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Read on every injectMembers call. Whether both scanner fragments share one presenter depends
   * on the providers, not on this class.
   */
  private final Provider<QRScannerPresenter> presenterProvider;

  public ManuallyQrcodeScannerFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<QRScannerPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ManuallyQrcodeScannerFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<QRScannerPresenter> presenterProvider) {
    return new ManuallyQrcodeScannerFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ManuallyQrcodeScannerFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ManuallyQrcodeScannerFragment instance, QRScannerPresenter presenter) {
    // Unchecked direct write, so the field must be package-visible.
    instance.presenter = presenter;
  }
}
