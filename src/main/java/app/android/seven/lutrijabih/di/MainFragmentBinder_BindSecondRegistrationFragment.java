/*
 * Registers RegistrationSecondFragment with dagger.android. It reuses the same pair of modules as
 * RegistrationFragment, but in its own subcomponent type keyed by
 * RegistrationSecondFragment.class.
 */
package app.android.seven.lutrijabih.di;

import app.android.seven.lutrijabih.sportsbook.module.LoginServiceModule;
import app.android.seven.lutrijabih.sportsbook.module.RegistrationModule;
import app.android.seven.lutrijabih.sportsbook.view.fragment.RegistrationSecondFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MainFragmentBinder_BindSecondRegistrationFragment.RegistrationSecondFragmentSubcomponent.class
)
public abstract class MainFragmentBinder_BindSecondRegistrationFragment {
  private MainFragmentBinder_BindSecondRegistrationFragment() {}

  /**
   * The ClassKey must name this concrete fragment class. Using a superclass or the first
   * registration fragment would route injection to the wrong factory or clash with an existing map
   * entry.
   */
  @Binds
  @IntoMap
  @ClassKey(RegistrationSecondFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RegistrationSecondFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {
      RegistrationModule.class,
      LoginServiceModule.class
  })
  public interface RegistrationSecondFragmentSubcomponent extends AndroidInjector<RegistrationSecondFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegistrationSecondFragment> {}
  }
}
