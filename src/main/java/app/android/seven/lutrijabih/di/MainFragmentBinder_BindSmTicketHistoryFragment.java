/*
 * Registers SmTicketHistoryFragment with dagger.android. Its subcomponent draws on SmHistoryModule
 * and LoginServiceModule, and its factory is bound into the injector map under the fragment's
 * class.
 */
package app.android.seven.lutrijabih.di;

import app.android.seven.lutrijabih.pmsm.module.SmHistoryModule;
import app.android.seven.lutrijabih.pmsm.view.fragment.SmTicketHistoryFragment;
import app.android.seven.lutrijabih.sportsbook.module.LoginServiceModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MainFragmentBinder_BindSmTicketHistoryFragment.SmTicketHistoryFragmentSubcomponent.class
)
public abstract class MainFragmentBinder_BindSmTicketHistoryFragment {
  private MainFragmentBinder_BindSmTicketHistoryFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SmTicketHistoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SmTicketHistoryFragmentSubcomponent.Factory builder);

  /**
   * The injected fragment sees bindings from both modules plus those of the parent, so a type
   * bound in both modules would be a duplicate-binding error.
   */
  @Subcomponent(modules = {
      SmHistoryModule.class,
      LoginServiceModule.class
  })
  public interface SmTicketHistoryFragmentSubcomponent extends AndroidInjector<SmTicketHistoryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SmTicketHistoryFragment> {}
  }
}
