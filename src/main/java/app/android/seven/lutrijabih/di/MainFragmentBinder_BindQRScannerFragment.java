/*
 * Supplies QRScannerFragment's injector: a subcomponent whose bindings come from QrScannerModule
 * and TicketHistoryServiceModule, with its factory registered under the fragment's class.
 */
package app.android.seven.lutrijabih.di;

import app.android.seven.lutrijabih.sportsbook.module.QrScannerModule;
import app.android.seven.lutrijabih.sportsbook.module.TicketHistoryServiceModule;
import app.android.seven.lutrijabih.sportsbook.view.fragment.QRScannerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MainFragmentBinder_BindQRScannerFragment.QRScannerFragmentSubcomponent.class
)
public abstract class MainFragmentBinder_BindQRScannerFragment {
  private MainFragmentBinder_BindQRScannerFragment() {}

  @Binds
  @IntoMap
  @ClassKey(QRScannerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(QRScannerFragmentSubcomponent.Factory builder);

  /**
   * A new subcomponent is created for each injection, combining these two modules with whatever
   * the parent component exposes.
   */
  @Subcomponent(modules = {
      QrScannerModule.class,
      TicketHistoryServiceModule.class
  })
  public interface QRScannerFragmentSubcomponent extends AndroidInjector<QRScannerFragment> {
    // The factory receives the fragment instance itself, which becomes available as a binding
    // inside the subcomponent.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QRScannerFragment> {}
  }
}
