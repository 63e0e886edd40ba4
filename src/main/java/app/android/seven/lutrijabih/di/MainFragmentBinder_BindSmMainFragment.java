/*
 * Registers SmMainFragment for injection through a subcomponent holding only SmMainModule, whose
 * factory is bound into the class-keyed injector map.
 */
package app.android.seven.lutrijabih.di;

import app.android.seven.lutrijabih.pmsm.module.SmMainModule;
import app.android.seven.lutrijabih.pmsm.view.fragment.SmMainFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MainFragmentBinder_BindSmMainFragment.SmMainFragmentSubcomponent.class
)
public abstract class MainFragmentBinder_BindSmMainFragment {
  private MainFragmentBinder_BindSmMainFragment() {}

  /**
   * Returning the factory as AndroidInjector.Factory<?> is what lets it share one map with
   * factories for other fragment types.
   */
  @Binds
  @IntoMap
  @ClassKey(SmMainFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SmMainFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = SmMainModule.class)
  public interface SmMainFragmentSubcomponent extends AndroidInjector<SmMainFragment> {
    /**
     * Dagger implements this interface; it takes the fragment instance and returns the
     * subcomponent that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SmMainFragment> {}
  }
}
