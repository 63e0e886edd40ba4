/*
 * Hooks ChangePasswordFragment into class-keyed injection. The entry below hands the dispatching
 * injector a factory for a subcomponent built from ChangePasswordFragmentModule and
 * LoginServiceModule.
 */
package app.android.seven.lutrijabih.di;

import app.android.seven.lutrijabih.sportsbook.module.ChangePasswordFragmentModule;
import app.android.seven.lutrijabih.sportsbook.module.LoginServiceModule;
import app.android.seven.lutrijabih.sportsbook.view.fragment.ChangePasswordFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainFragmentBinder_BindChangePasswordFragment.ChangePasswordFragmentSubcomponent.class)
public abstract class MainFragmentBinder_BindChangePasswordFragment {

    private MainFragmentBinder_BindChangePasswordFragment() {}

    /**
     * Dagger supplies the builder argument as the Factory of the nested subcomponent; application
     * code does not call this method.
     */
    @Binds
    @IntoMap
    @ClassKey(ChangePasswordFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ChangePasswordFragmentSubcomponent.Factory builder);

    @Subcomponent(
            modules = {
                    ChangePasswordFragmentModule.class,
                    LoginServiceModule.class
            })
    public interface ChangePasswordFragmentSubcomponent extends AndroidInjector<ChangePasswordFragment> {
        // Extending AndroidInjector.Factory means create takes the fragment and returns an
        // injector for it. This makes the fragment available as a binding inside its own graph.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChangePasswordFragment> {}
    }
}
