/*
 * Registers a Dagger subcomponent for PayinOPAFragment so dagger.android can inject that fragment,
 * with bindings drawn from PayinOPAFragmentModule, WalletServiceModule and LoginServiceModule.
 */
package app.android.seven.lutrijabih.di;

import app.android.seven.lutrijabih.sportsbook.module.LoginServiceModule;
import app.android.seven.lutrijabih.sportsbook.module.PayinOPAFragmentModule;
import app.android.seven.lutrijabih.sportsbook.module.WalletServiceModule;
import app.android.seven.lutrijabih.sportsbook.view.fragment.PayinOPAFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here lets the parent component that includes this module build it.
 */
@dagger.Module(
  subcomponents = MainFragmentBinder_BindPayinOPAFragment.PayinOPAFragmentSubcomponent.class
)
public abstract class MainFragmentBinder_BindPayinOPAFragment {
  private MainFragmentBinder_BindPayinOPAFragment() {}

  /**
   * Puts the subcomponent factory into the multibound map keyed by PayinOPAFragment.class, which
   * is where dagger.android looks when that fragment asks to be injected.
   */
  @Binds
  @IntoMap
  @ClassKey(PayinOPAFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PayinOPAFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {
      PayinOPAFragmentModule.class,
      WalletServiceModule.class,
      LoginServiceModule.class
  })
  public interface PayinOPAFragmentSubcomponent extends AndroidInjector<PayinOPAFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PayinOPAFragment> {}
  }
}
