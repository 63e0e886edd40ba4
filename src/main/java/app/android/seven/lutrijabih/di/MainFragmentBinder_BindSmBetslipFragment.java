/*
 * Binds the injector for SmBetslipFragment, whose subcomponent takes SmBetslipModule from the pmsm
 * package and LoginServiceModule from the sportsbook package.
 */
package app.android.seven.lutrijabih.di;

import app.android.seven.lutrijabih.pmsm.module.SmBetslipModule;
import app.android.seven.lutrijabih.pmsm.view.fragment.SmBetslipFragment;
import app.android.seven.lutrijabih.sportsbook.module.LoginServiceModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MainFragmentBinder_BindSmBetslipFragment.SmBetslipFragmentSubcomponent.class
)
public abstract class MainFragmentBinder_BindSmBetslipFragment {
  private MainFragmentBinder_BindSmBetslipFragment() {}

  /**
   * The factory is stored in the parent's map of injector factories under SmBetslipFragment.class,
   * and dagger.android looks it up there by the fragment's runtime class.
   */
  @Binds
  @IntoMap
  @ClassKey(SmBetslipFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SmBetslipFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {
      SmBetslipModule.class,
      LoginServiceModule.class
  })
  public interface SmBetslipFragmentSubcomponent extends AndroidInjector<SmBetslipFragment> {
    // Calling create(fragment) on this factory builds a fresh subcomponent for that fragment.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SmBetslipFragment> {}
  }
}
