/*
 * Registers how MainActivity gets its dependencies. The map entry below ties the activity's class
 * to the factory of a subcomponent whose modules supply what the activity, and whatever
 * MainFragmentBinder declares, can inject.
 */
package app.android.seven.lutrijabih.di;

import app.android.seven.lutrijabih.sportsbook.module.BalanceServiceModule;
import app.android.seven.lutrijabih.sportsbook.module.MainModule;
import app.android.seven.lutrijabih.sportsbook.view.activity.MainActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilderModule_BindMainActivity.MainActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindMainActivity {

    private ActivityBuilderModule_BindMainActivity() {}

    /**
     * Adds the subcomponent factory to the class-keyed multibound map of injector factories. A
     * dispatching injector reads this map to find the injector for a MainActivity instance.
     */
    @Binds
    @IntoMap
    @ClassKey(MainActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            MainActivitySubcomponent.Factory builder);

    /**
     * MainFragmentBinder is installed inside this subcomponent, so anything it declares can draw
     * on bindings from MainModule and BalanceServiceModule as well as the parent graph.
     */
    @Subcomponent(
            modules = {
                    MainModule.class,
                    MainFragmentBinder.class,
                    BalanceServiceModule.class,
            })
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MainActivity> {}
    }
}
