/*
 * Registers a Dagger subcomponent for RestrictionPreferenceFragment and adds its factory to the
 * map of AndroidInjector factories keyed by fragment class. dagger-android looks that factory up
 * when the fragment requests injection, then builds a subcomponent with
 * RestrictionPreferenceModule and LoginServiceModule installed.
 */
package app.android.seven.lutrijabih.di;

import app.android.seven.lutrijabih.sportsbook.module.LoginServiceModule;
import app.android.seven.lutrijabih.sportsbook.module.RestrictionPreferenceModule;
import app.android.seven.lutrijabih.sportsbook.view.fragment.RestrictionPreferenceFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module which provides all required dependencies about
 * {@link RestrictionPreferenceFragment}
 */
@dagger.Module(
        subcomponents =
                SettingsFragmentBinder_BindRestrictionPreferenceFragment
                        .RestrictionPreferenceFragmentSubcomponent.class)
public abstract class SettingsFragmentBinder_BindRestrictionPreferenceFragment {
    /**
     * The class only holds abstract binding declarations, so it is never instantiated.
     */
    private SettingsFragmentBinder_BindRestrictionPreferenceFragment() {
    }

    /**
     * Adds the subcomponent factory to the map under the RestrictionPreferenceFragment key. Dagger
     * rejects the graph if another module binds the same key.
     */
    @ClassKey(RestrictionPreferenceFragment.class)
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RestrictionPreferenceFragmentSubcomponent.Factory builder);

    /**
     * Subcomponent which creates  needed dependencies for
     * {@link RestrictionPreferenceFragment}
     */
    @Subcomponent(modules = {
            RestrictionPreferenceModule.class,
            LoginServiceModule.class})
    public interface RestrictionPreferenceFragmentSubcomponent
            extends AndroidInjector<RestrictionPreferenceFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RestrictionPreferenceFragment> {
        }
    }
}
