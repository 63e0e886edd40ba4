/*
 * Gives SmEventFragment a dagger.android injector backed by a subcomponent with SmEventModule as
 * its only module.
 */
package app.android.seven.lutrijabih.di;

import app.android.seven.lutrijabih.pmsm.module.SmEventModule;
import app.android.seven.lutrijabih.pmsm.view.fragment.SmEventFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MainFragmentBinder_BindSmEventFragment.SmEventFragmentSubcomponent.class
)
public abstract class MainFragmentBinder_BindSmEventFragment {
  /**
   * The module is never instantiated; Dagger reads only its annotations.
   */
  private MainFragmentBinder_BindSmEventFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SmEventFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SmEventFragmentSubcomponent.Factory builder);

  /**
   * Any dependency the fragment needs beyond SmEventModule must come from the parent component,
   * since no other module is installed here.
   */
  @Subcomponent(modules = SmEventModule.class)
  public interface SmEventFragmentSubcomponent extends AndroidInjector<SmEventFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SmEventFragment> {}
  }
}
