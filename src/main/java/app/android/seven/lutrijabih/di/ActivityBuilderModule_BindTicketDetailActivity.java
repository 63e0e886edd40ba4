/*
 * Registers TicketDetailActivity for injection by mapping its class to a subcomponent factory.
 * That subcomponent draws on the ticket details and ticket history service modules, plus whatever
 * the enclosing component provides.
 */
package app.android.seven.lutrijabih.di;

import app.android.seven.lutrijabih.sportsbook.module.TicketDetailsModule;
import app.android.seven.lutrijabih.sportsbook.module.TicketHistoryServiceModule;
import app.android.seven.lutrijabih.sportsbook.view.activity.TicketDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilderModule_BindTicketDetailActivity.TicketDetailActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindTicketDetailActivity {

    private ActivityBuilderModule_BindTicketDetailActivity() {}

    @Binds
    @IntoMap
    @ClassKey(TicketDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            TicketDetailActivitySubcomponent.Factory builder);

    /**
     * Each injection of a TicketDetailActivity creates a fresh subcomponent through the factory.
     * Bindings scoped to it therefore belong to that one activity instance.
     */
    @Subcomponent(modules = {TicketDetailsModule.class, TicketHistoryServiceModule.class})
    public interface TicketDetailActivitySubcomponent extends AndroidInjector<TicketDetailActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TicketDetailActivity> {}
    }
}
