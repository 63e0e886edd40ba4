/*
 * Hooks PayinFragment into class-keyed injection. The entry below gives the dispatching injector a
 * factory for a subcomponent built from PayinFragmentModule and LoginServiceModule.
 */
package app.android.seven.lutrijabih.di;

import app.android.seven.lutrijabih.sportsbook.module.LoginServiceModule;
import app.android.seven.lutrijabih.sportsbook.module.PayinFragmentModule;
import app.android.seven.lutrijabih.sportsbook.view.fragment.PayinFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainFragmentBinder_BindPayinFragment.PayinFragmentSubcomponent.class)
public abstract class MainFragmentBinder_BindPayinFragment {

    private MainFragmentBinder_BindPayinFragment() {}

    /**
     * Dagger supplies the builder argument as the nested Factory and adds it to the multibound map
     * under PayinFragment.class.
     */
    @Binds
    @IntoMap
    @ClassKey(PayinFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PayinFragmentSubcomponent.Factory builder);

    @Subcomponent(
            modules = {
                    PayinFragmentModule.class,
                    LoginServiceModule.class,


            })
    public interface PayinFragmentSubcomponent extends AndroidInjector<PayinFragment> {
        // create receives the fragment and binds it, so PayinFragmentModule may take the fragment
        // itself as a dependency.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PayinFragment> {}
    }
}
