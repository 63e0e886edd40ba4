/*
 * Ties SplashScreenActivity to a subcomponent that has the largest module set among these activity
 * bindings: rules, app version, application update, bootstrap, live config and promotions
 * services, together with SplashModule. The class-keyed map entry lets the dispatching injector
 * find that subcomponent's factory when the activity asks to be injected.
 */
package app.android.seven.lutrijabih.di;

import app.android.seven.lutrijabih.sportsbook.module.AppPromotionsModule;
import app.android.seven.lutrijabih.sportsbook.module.AppVersionServiceModule;
import app.android.seven.lutrijabih.sportsbook.module.ApplicationUpdateServiceModule;
import app.android.seven.lutrijabih.sportsbook.module.BootstrapServiceModule;
import app.android.seven.lutrijabih.sportsbook.module.LiveConfigServiceModule;
import app.android.seven.lutrijabih.sportsbook.module.RulesServiceModule;
import app.android.seven.lutrijabih.sportsbook.module.SplashModule;
import app.android.seven.lutrijabih.sportsbook.view.activity.SplashScreenActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilderModule_ContributesSplashScreenAcivityInjector.SplashScreenActivitySubcomponent.class)
public abstract class ActivityBuilderModule_ContributesSplashScreenAcivityInjector {

    private ActivityBuilderModule_ContributesSplashScreenAcivityInjector() {}

    /**
     * If the parent component does not include this module, no factory exists under this class
     * key, and injecting the activity fails at runtime with an IllegalArgumentException.
     */
    @Binds
    @IntoMap
    @ClassKey(SplashScreenActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SplashScreenActivitySubcomponent.Factory builder);

    /**
     * All seven modules share one graph, so two of them providing the same type would be a
     * duplicate-binding error at compile time.
     */
    @Subcomponent(
            modules = {
                    SplashModule.class,
                    RulesServiceModule.class,
                    AppVersionServiceModule.class,
                    ApplicationUpdateServiceModule.class,
                    BootstrapServiceModule.class,
                    LiveConfigServiceModule.class,
                    AppPromotionsModule.class,
            })
    public interface SplashScreenActivitySubcomponent extends AndroidInjector<SplashScreenActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SplashScreenActivity> {}
    }
}
