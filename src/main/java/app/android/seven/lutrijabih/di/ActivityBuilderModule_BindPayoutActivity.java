/*
 * Connects PayoutActivity to its own injector. A map entry keyed by the activity class points at
 * the factory of a subcomponent built from payout, wallet service and balance service modules.
 */
package app.android.seven.lutrijabih.di;

import app.android.seven.lutrijabih.sportsbook.module.BalanceServiceModule;
import app.android.seven.lutrijabih.sportsbook.module.PayoutActivityModule;
import app.android.seven.lutrijabih.sportsbook.module.WalletServiceModule;
import app.android.seven.lutrijabih.sportsbook.view.activity.PayoutActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilderModule_BindPayoutActivity.PayoutActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindPayoutActivity {

    private ActivityBuilderModule_BindPayoutActivity() {}

    /**
     * The key is PayoutActivity.class, so only that activity type looks up this factory. Dagger
     * supplies the builder parameter from the subcomponent declared below.
     */
    @Binds
    @IntoMap
    @ClassKey(PayoutActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PayoutActivitySubcomponent.Factory builder);

    @Subcomponent(modules = {PayoutActivityModule.class, WalletServiceModule.class, BalanceServiceModule.class})
    public interface PayoutActivitySubcomponent extends AndroidInjector<PayoutActivity> {
        // create receives the PayoutActivity instance and binds it, so modules in this
        // subcomponent may depend on the activity itself.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PayoutActivity> {}
    }
}
