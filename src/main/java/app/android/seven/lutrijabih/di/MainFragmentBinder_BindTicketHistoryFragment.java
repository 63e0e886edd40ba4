/*
 * Wires TicketHistoryFragment to a subcomponent combining TicketHistoryModule with
 * TicketHistoryServiceModule, the latter also used by the QR scanner's subcomponent. Its factory
 * is keyed by TicketHistoryFragment.class in the map dagger.android consults.
 */
package app.android.seven.lutrijabih.di;

import app.android.seven.lutrijabih.sportsbook.module.TicketHistoryModule;
import app.android.seven.lutrijabih.sportsbook.module.TicketHistoryServiceModule;
import app.android.seven.lutrijabih.sportsbook.view.fragment.TicketHistoryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MainFragmentBinder_BindTicketHistoryFragment.TicketHistoryFragmentSubcomponent.class
)
public abstract class MainFragmentBinder_BindTicketHistoryFragment {
  private MainFragmentBinder_BindTicketHistoryFragment() {}

  /**
   * The parameter name builder is only a label. The bound type is the subcomponent Factory, which
   * Dagger provides because the subcomponent is declared above.
   */
  @Binds
  @IntoMap
  @ClassKey(TicketHistoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TicketHistoryFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {
      TicketHistoryModule.class,
      TicketHistoryServiceModule.class
  })
  public interface TicketHistoryFragmentSubcomponent extends AndroidInjector<TicketHistoryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TicketHistoryFragment> {}
  }
}
