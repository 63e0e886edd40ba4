/*
 * Registers DestructionPreferenceFragment with dagger.android. Its subcomponent installs
 * DestructionPreferenceModule and LoginServiceModule. The abstract binding below places the
 * subcomponent's factory in the injector map under the fragment's class, so injecting that
 * fragment creates one subcomponent and performs its member injection.
 */
package app.android.seven.lutrijabih.di;

import app.android.seven.lutrijabih.sportsbook.module.DestructionPreferenceModule;
import app.android.seven.lutrijabih.sportsbook.module.LoginServiceModule;
import app.android.seven.lutrijabih.sportsbook.view.fragment.DestructionPreferenceFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = SettingsFragmentBinder_BindDestructionPreferenceFragment.DestructionPreferenceFragmentSubcomponent.class
)
public abstract class SettingsFragmentBinder_BindDestructionPreferenceFragment {
  private SettingsFragmentBinder_BindDestructionPreferenceFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DestructionPreferenceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DestructionPreferenceFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {
      DestructionPreferenceModule.class,
      LoginServiceModule.class
  })
  public interface DestructionPreferenceFragmentSubcomponent extends AndroidInjector<DestructionPreferenceFragment> {
    // Dagger implements this factory; its create method takes the fragment and yields the
    // subcomponent.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DestructionPreferenceFragment> {}
  }
}
