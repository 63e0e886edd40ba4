/*
 * Lets LotoBetslipFragment receive its dependencies through a class-keyed injector factory. Its
 * subcomponent brings together LottoBetslipModule, LottoServiceModule and LoginServiceModule.
 */
package app.android.seven.lutrijabih.di;

import app.android.seven.lutrijabih.lotto.module.LottoBetslipModule;
import app.android.seven.lutrijabih.lotto.module.LottoServiceModule;
import app.android.seven.lutrijabih.lotto.view.fragment.LotoBetslipFragment;
import app.android.seven.lutrijabih.sportsbook.module.LoginServiceModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainFragmentBinder_BindLotoBetslipFragment.LotoBetslipFragmentSubcomponent.class)
public abstract class MainFragmentBinder_BindLotoBetslipFragment {

    private MainFragmentBinder_BindLotoBetslipFragment() {}

    /**
     * The key is LotoBetslipFragment.class. The map value is the Factory Dagger generates for the
     * subcomponent below, reached when the fragment requests injection.
     */
    @Binds
    @IntoMap
    @ClassKey(LotoBetslipFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            LotoBetslipFragmentSubcomponent.Factory builder);

    /**
     * LottoServiceModule is also installed in the lotto offer subcomponent, but as siblings the
     * two do not share instances; each subcomponent builds its own.
     */
    @Subcomponent(
            modules = {LottoBetslipModule.class,
                    LottoServiceModule.class,
                    LoginServiceModule.class})

    public interface LotoBetslipFragmentSubcomponent extends AndroidInjector<LotoBetslipFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LotoBetslipFragment> {}
    }
}
