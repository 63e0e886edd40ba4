/*
 * Registers a Dagger subcomponent for UpdatePersonalDataFragment and adds its factory to the
 * class-keyed map of AndroidInjector factories. When the fragment is injected, the subcomponent is
 * built with UpdatePersonalModule and LoginServiceModule.
 */
package app.android.seven.lutrijabih.di;

import app.android.seven.lutrijabih.sportsbook.module.LoginServiceModule;
import app.android.seven.lutrijabih.sportsbook.module.UpdatePersonalModule;
import app.android.seven.lutrijabih.sportsbook.view.fragment.UpdatePersonalDataFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents =
                SettingsFragmentBinder_BindUpdatePersonalUserFragment
                        .UpdatePersonalDataFragmentSubcomponent.class)
public abstract class SettingsFragmentBinder_BindUpdatePersonalUserFragment {
    /**
     * The class only carries abstract binding declarations, so it is never instantiated.
     */
    private SettingsFragmentBinder_BindUpdatePersonalUserFragment() {
    }

    /**
     * The map key is UpdatePersonalDataFragment.class; a duplicate key bound by another module
     * makes the graph fail to build.
     */
    @ClassKey(UpdatePersonalDataFragment.class)
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UpdatePersonalDataFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = {
            UpdatePersonalModule.class,
            LoginServiceModule.class})
    public interface UpdatePersonalDataFragmentSubcomponent
            extends AndroidInjector<UpdatePersonalDataFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UpdatePersonalDataFragment> {
        }
    }
}
