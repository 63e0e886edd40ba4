/*
 * Gives SettingsActivity an injector factory in the class-keyed multibinding map. Its subcomponent
 * installs only SettingsFragmentBinder.
 */
package app.android.seven.lutrijabih.di;

import app.android.seven.lutrijabih.sportsbook.view.activity.SettingsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilderModule_BindSettingsActivity.SettingsActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindSettingsActivity {

    /**
     * The private constructor keeps the class from being instantiated; it only carries
     * declarations that Dagger reads.
     */
    private ActivityBuilderModule_BindSettingsActivity() {}

    @Binds
    @IntoMap
    @ClassKey(SettingsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SettingsActivitySubcomponent.Factory builder);

    /**
     * Any binding that SettingsFragmentBinder does not provide must come from the parent component
     * that includes this module, since a subcomponent inherits its parent's bindings.
     */
    @Subcomponent(modules = SettingsFragmentBinder.class)
    public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SettingsActivity> {}
    }
}
