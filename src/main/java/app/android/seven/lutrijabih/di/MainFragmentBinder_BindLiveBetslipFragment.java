/*
 * Registers LiveBetslipFragment for injection. Its subcomponent merges LiveBetslipModule, the live
 * ticket send and ticket check service modules, and LoginServiceModule, so the fragment's injected
 * members can come from any of the four.
 */
package app.android.seven.lutrijabih.di;

import app.android.seven.lutrijabih.live.module.LiveBetslipModule;
import app.android.seven.lutrijabih.live.module.LiveSendTicketServiceModule;
import app.android.seven.lutrijabih.live.module.LiveTikcetCheckServiceModule;
import app.android.seven.lutrijabih.live.view.fragment.LiveBetslipFragment;
import app.android.seven.lutrijabih.sportsbook.module.LoginServiceModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainFragmentBinder_BindLiveBetslipFragment.LiveBetslipFragmentSubcomponent.class)
public abstract class MainFragmentBinder_BindLiveBetslipFragment {

    private MainFragmentBinder_BindLiveBetslipFragment() {}

    /**
     * The map key is LiveBetslipFragment.class. When the fragment injects itself, the dispatching
     * injector uses this key to reach the factory declared below.
     */
    @Binds
    @IntoMap
    @ClassKey(LiveBetslipFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            LiveBetslipFragmentSubcomponent.Factory builder);

    /**
     * The four modules form one graph, so a type provided by more than one of them, or also by the
     * parent, would be rejected at compile time as a duplicate binding.
     */
    @Subcomponent(
            modules = {LiveBetslipModule.class,
                    LiveSendTicketServiceModule.class,
                    LiveTikcetCheckServiceModule.class,
                    LoginServiceModule.class})

    public interface LiveBetslipFragmentSubcomponent extends AndroidInjector<LiveBetslipFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LiveBetslipFragment> {}
    }
}
