/*
 * Registers LoginFragment for injection by mapping its class to a subcomponent factory. That
 * subcomponent combines LoginModule with LoginServiceModule on top of the parent's bindings.
 */
package app.android.seven.lutrijabih.di;

import app.android.seven.lutrijabih.sportsbook.module.LoginModule;
import app.android.seven.lutrijabih.sportsbook.module.LoginServiceModule;
import app.android.seven.lutrijabih.sportsbook.view.fragment.LoginFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainFragmentBinder_BindLoginFragment.LoginFragmentSubcomponent.class)
public abstract class MainFragmentBinder_BindLoginFragment {

    private MainFragmentBinder_BindLoginFragment() {}

    /**
     * Dagger fills the builder parameter with the subcomponent's Factory and places it in the
     * class-keyed map under LoginFragment.class.
     */
    @Binds
    @IntoMap
    @ClassKey(LoginFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            LoginFragmentSubcomponent.Factory builder);

    /**
     * Both modules resolve in one graph, so a type that LoginModule and LoginServiceModule both
     * provide would be a duplicate-binding error.
     */
    @Subcomponent(
            modules = {
                    LoginModule.class,
                    LoginServiceModule.class
            })
    public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LoginFragment> {}
    }
}
