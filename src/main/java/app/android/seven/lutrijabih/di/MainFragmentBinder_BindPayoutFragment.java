/*
 * Declares how PayoutFragment gets its dependencies: a subcomponent built from PayoutModule and
 * LoginServiceModule, reached through a factory bound into the class-keyed injector map.
 */
package app.android.seven.lutrijabih.di;

import app.android.seven.lutrijabih.sportsbook.module.LoginServiceModule;
import app.android.seven.lutrijabih.sportsbook.module.PayoutModule;
import app.android.seven.lutrijabih.sportsbook.view.fragment.PayoutFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MainFragmentBinder_BindPayoutFragment.PayoutFragmentSubcomponent.class
)
public abstract class MainFragmentBinder_BindPayoutFragment {
  private MainFragmentBinder_BindPayoutFragment() {}

  /**
   * If the class key here did not match the fragment type, injecting PayoutFragment would fail
   * because no factory would be found for its class.
   */
  @Binds
  @IntoMap
  @ClassKey(PayoutFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PayoutFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {
      PayoutModule.class,
      LoginServiceModule.class
  })
  public interface PayoutFragmentSubcomponent extends AndroidInjector<PayoutFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PayoutFragment> {}
  }
}
