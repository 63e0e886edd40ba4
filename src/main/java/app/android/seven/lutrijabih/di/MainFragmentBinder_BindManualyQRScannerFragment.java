/*
 * Registers ManuallyQrcodeScannerFragment for injection. The map entry leads to a subcomponent
 * built from ManualyQrScannerModule and TicketHistoryServiceModule, the same ticket history module
 * the ticket detail activity uses.
 */
package app.android.seven.lutrijabih.di;

import app.android.seven.lutrijabih.sportsbook.module.ManualyQrScannerModule;
import app.android.seven.lutrijabih.sportsbook.module.TicketHistoryServiceModule;
import app.android.seven.lutrijabih.sportsbook.view.fragment.ManuallyQrcodeScannerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainFragmentBinder_BindManualyQRScannerFragment.ManuallyQrcodeScannerFragmentSubcomponent.class)
public abstract class MainFragmentBinder_BindManualyQRScannerFragment {

    private MainFragmentBinder_BindManualyQRScannerFragment() {}

    /**
     * The key is the fragment's class, ManuallyQrcodeScannerFragment, not the module's name.
     * Dagger supplies the builder as this subcomponent's Factory.
     */
    @Binds
    @IntoMap
    @ClassKey(ManuallyQrcodeScannerFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ManuallyQrcodeScannerFragmentSubcomponent.Factory builder);

    /**
     * Both modules share one graph alongside the parent's bindings, so any type the fragment
     * injects must be provided exactly once across them.
     */
    @Subcomponent(modules = {ManualyQrScannerModule.class, TicketHistoryServiceModule.class})
    public interface ManuallyQrcodeScannerFragmentSubcomponent
            extends AndroidInjector<ManuallyQrcodeScannerFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ManuallyQrcodeScannerFragment> {}
    }
}
