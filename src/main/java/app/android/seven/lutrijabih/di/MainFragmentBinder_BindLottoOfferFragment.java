/*
 * Maps LottoOfferFragment to the factory of a subcomponent made from LottoOfferModule and
 * LottoServiceModule. The dispatching injector uses this entry to inject the fragment.
 */
package app.android.seven.lutrijabih.di;

import app.android.seven.lutrijabih.lotto.module.LottoOfferModule;
import app.android.seven.lutrijabih.lotto.module.LottoServiceModule;
import app.android.seven.lutrijabih.lotto.view.fragment.LottoOfferFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainFragmentBinder_BindLottoOfferFragment.LottoOfferFragmentSubcomponent.class)
public abstract class MainFragmentBinder_BindLottoOfferFragment {

    private MainFragmentBinder_BindLottoOfferFragment() {}

    /**
     * Dagger supplies the builder as the subcomponent's Factory and stores it under
     * LottoOfferFragment.class. Each class key may occur once in the whole graph.
     */
    @Binds
    @IntoMap
    @ClassKey(LottoOfferFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            LottoOfferFragmentSubcomponent.Factory builder);

    /**
     * A new subcomponent is created for each injection, so any bindings scoped to it belong to a
     * single fragment instance.
     */
    @Subcomponent(
            modules = {LottoOfferModule.class,
                    LottoServiceModule.class})
    public interface LottoOfferFragmentSubcomponent extends AndroidInjector<LottoOfferFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LottoOfferFragment> {}
    }
}
