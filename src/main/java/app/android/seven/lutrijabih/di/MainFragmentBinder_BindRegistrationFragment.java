/*
 * Lets dagger.android inject RegistrationFragment by pairing it with a subcomponent built from
 * RegistrationModule and LoginServiceModule; the binding below files that subcomponent's factory
 * under the fragment's class.
 */
package app.android.seven.lutrijabih.di;

import app.android.seven.lutrijabih.sportsbook.module.LoginServiceModule;
import app.android.seven.lutrijabih.sportsbook.module.RegistrationModule;
import app.android.seven.lutrijabih.sportsbook.view.fragment.RegistrationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MainFragmentBinder_BindRegistrationFragment.RegistrationFragmentSubcomponent.class
)
public abstract class MainFragmentBinder_BindRegistrationFragment {
  /**
   * The module is abstract with a private constructor, because only its annotations matter.
   */
  private MainFragmentBinder_BindRegistrationFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RegistrationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RegistrationFragmentSubcomponent.Factory builder);

  /**
   * RegistrationModule is also installed in the second registration screen's subcomponent, so
   * changes to its bindings affect both fragments.
   */
  @Subcomponent(modules = {
      RegistrationModule.class,
      LoginServiceModule.class
  })
  public interface RegistrationFragmentSubcomponent extends AndroidInjector<RegistrationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegistrationFragment> {}
  }
}
