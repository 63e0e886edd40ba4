/*
 * Registers a Dagger subcomponent for UpdateContactDataFragment and adds its factory to the
 * class-keyed map of AndroidInjector factories. When the fragment is injected, the subcomponent is
 * built with UpdateContactModule and LoginServiceModule.
 */
package app.android.seven.lutrijabih.di;

import app.android.seven.lutrijabih.sportsbook.module.LoginServiceModule;
import app.android.seven.lutrijabih.sportsbook.module.UpdateContactModule;
import app.android.seven.lutrijabih.sportsbook.view.fragment.UpdateContactDataFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents =
                SettingsFragmentBinder_BindUpdateContactUserFragment
                        .UpdateContactDataFragmentSubcomponent.class)
public abstract class SettingsFragmentBinder_BindUpdateContactUserFragment {
    /**
     * The class only carries abstract binding declarations, so it is never instantiated.
     */
    private SettingsFragmentBinder_BindUpdateContactUserFragment() {
    }

    /**
     * The map key is UpdateContactDataFragment.class; a second binding with that key elsewhere
     * makes the graph fail to build.
     */
    @ClassKey(UpdateContactDataFragment.class)
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UpdateContactDataFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = {
            UpdateContactModule.class,
            LoginServiceModule.class})
    public interface UpdateContactDataFragmentSubcomponent extends AndroidInjector<UpdateContactDataFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UpdateContactDataFragment> {
        }
    }
}
