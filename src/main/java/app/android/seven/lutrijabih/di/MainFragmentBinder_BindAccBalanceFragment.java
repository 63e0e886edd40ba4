/*
 * Lets AccBalanceFragment receive its dependencies by mapping the fragment class to a subcomponent
 * factory. The subcomponent combines AccBalanceModule with LoginServiceModule.
 */
package app.android.seven.lutrijabih.di;

import app.android.seven.lutrijabih.sportsbook.module.AccBalanceModule;
import app.android.seven.lutrijabih.sportsbook.module.LoginServiceModule;
import app.android.seven.lutrijabih.sportsbook.view.fragment.AccBalanceFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainFragmentBinder_BindAccBalanceFragment.AccBalanceFragmentSubcomponent.class)
public abstract class MainFragmentBinder_BindAccBalanceFragment {

    private MainFragmentBinder_BindAccBalanceFragment() {}

    /**
     * Each class key may appear only once in the map across the whole graph, so a second binding
     * for AccBalanceFragment would fail to compile.
     */
    @Binds
    @IntoMap
    @ClassKey(AccBalanceFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AccBalanceFragmentSubcomponent.Factory builder);

    /**
     * LoginServiceModule is also listed in sibling fragment subcomponents. Sibling subcomponents
     * do not see each other's bindings, so each one resolves the module on its own.
     */
    @Subcomponent(
            modules = {
                    AccBalanceModule.class,
                    LoginServiceModule.class
            })
    public interface AccBalanceFragmentSubcomponent extends AndroidInjector<AccBalanceFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AccBalanceFragment> {}
    }
}
